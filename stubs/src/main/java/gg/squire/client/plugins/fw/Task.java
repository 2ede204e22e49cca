// Host client stand-in: task.
package gg.squire.client.plugins.fw;

import java.util.concurrent.locks.LockSupport;

public abstract class Task {
    public abstract boolean run();

    protected void sleep(int millis) {
        LockSupport.parkNanos(millis * 1_000_000L);
    }
}
