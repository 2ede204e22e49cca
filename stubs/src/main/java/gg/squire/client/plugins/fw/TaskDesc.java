// Host client stand-in: task description.
package gg.squire.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc {
    String name();

    int priority() default 0;

    boolean register() default false;
}
