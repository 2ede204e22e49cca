// Host client stand-in: log.
package gg.squire.client.util;

public class Log {
    public static void info(String message) {
        System.out.println(message);
    }
}
