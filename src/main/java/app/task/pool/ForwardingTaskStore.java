package app.task.pool;

import java.util.Collection;

/**
 * A task store that forwards every call to another one; subclasses override what they decorate.
 */
public class ForwardingTaskStore implements TaskStore {

    private final TaskStore delegate;

    public ForwardingTaskStore(TaskStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public BackgroundTask add(BackgroundTask task) {
        return delegate.add(task);
    }

    @Override
    public BackgroundTask remove(BackgroundTask task) {
        return delegate.remove(task);
    }

    @Override
    public boolean contains(BackgroundTask task) {
        return delegate.contains(task);
    }

    @Override
    public int count() {
        return delegate.count();
    }

    @Override
    public Collection<BackgroundTask> values() {
        return delegate.values();
    }

    @Override
    public BackgroundTask findByKey(String key) {
        return delegate.findByKey(key);
    }
}
