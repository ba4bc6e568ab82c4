package app.task.pool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the managed tasks by key; adding a key already held returns the task that holds it.
 */
public class KeyedTaskStore implements TaskStore {

    private final Map<String, BackgroundTask> tasks = new LinkedHashMap<String, BackgroundTask>();

    @Override
    public synchronized BackgroundTask add(BackgroundTask task) {
        BackgroundTask held = tasks.get(task.getKey());
        if (held != null) return held;
        tasks.put(task.getKey(), task);
        return task;
    }

    @Override
    public synchronized BackgroundTask remove(BackgroundTask task) {
        return tasks.get(task.getKey()) == task ? tasks.remove(task.getKey()) : null;
    }

    @Override
    public synchronized boolean contains(BackgroundTask task) {
        return tasks.get(task.getKey()) == task;
    }

    @Override
    public synchronized int count() {
        return tasks.size();
    }

    @Override
    public synchronized Collection<BackgroundTask> values() {
        return new ArrayList<BackgroundTask>(tasks.values());
    }

    @Override
    public synchronized BackgroundTask findByKey(String key) {
        return tasks.get(key);
    }
}
