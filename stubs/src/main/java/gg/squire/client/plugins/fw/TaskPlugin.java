// Host client stand-in: plugin framework and its event bus.
package gg.squire.client.plugins.fw;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;

public abstract class TaskPlugin {
    private final List<Task> running = new ArrayList<>();
    private final List<Object> subscribers = new ArrayList<>();

    protected abstract List<Class<? extends Task>> tasks();

    public void start() {
        Injector injector = Guice.createInjector(binder -> binder.bind((Class<TaskPlugin>) getClass()).toInstance(this));
        tasks().forEach(type -> running.add(injector.getInstance(type)));
        running.sort(Comparator.comparingInt(task -> -task.getClass().getAnnotation(TaskDesc.class).priority()));
        subscribers.add(this);
        running.stream().filter(task -> task.getClass().getAnnotation(TaskDesc.class).register()).forEach(subscribers::add);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (event instanceof GameTick) {
            running.stream().anyMatch(Task::run);
        }
    }

    public void shutDown() {
        subscribers.clear();
    }
}
