package app.task.pool;

/**
 * A task queue that forwards every call to another one; subclasses override what they decorate.
 */
public class ForwardingTaskQueue implements TaskQueue {

    private final TaskQueue delegate;

    public ForwardingTaskQueue(TaskQueue delegate) {
        this.delegate = delegate;
    }

    @Override
    public void enqueue(BackgroundTask task) {
        delegate.enqueue(task);
    }

    @Override
    public BackgroundTask submit(boolean background, String key, BackgroundTask task, Object... params) {
        return delegate.submit(background, key, task, params);
    }

    @Override
    public void remove(BackgroundTask entry) {
        delegate.remove(entry);
    }

    @Override
    public void clearAll() {
        delegate.clearAll();
    }

    @Override
    public BackgroundTask find(String key) {
        return delegate.find(key);
    }

    @Override
    public int count() {
        return delegate.count();
    }
}
