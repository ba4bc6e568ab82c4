package app.task.pool;

import android.os.Handler;

/**
 * Runs the tasks of a store: background ones on the strategy's executor, with their results
 * delivered through the handler, the others in the caller's thread.
 */
public class ExecutorTaskQueue implements TaskQueue {

    private final TaskStore store;
    private final ExecutorStrategy strategy;
    private final Handler handler;

    public ExecutorTaskQueue(TaskStore store, ExecutorStrategy strategy, Handler handler) {
        this.store = store;
        this.strategy = strategy;
        this.handler = handler;
    }

    @Override
    public void enqueue(final BackgroundTask task) {
        (task.isBackground() ? strategy.getExecutor(task) : TaskExecutor.SERIAL_EXECUTOR).execute(new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    store.remove(task);
                    task.postError(task.getParams());
                    return;
                }
                task.execute();
                store.remove(task);
            }
        });
    }

    @Override
    public BackgroundTask submit(boolean background, String key, BackgroundTask task, Object... params) {
        task.request = new BackgroundTask.TaskRequest(background, key, params);
        task.state = new BackgroundTask.TaskState();
        task.handler = handler;
        BackgroundTask held = store.add(task);
        if (held == task) enqueue(task);
        return held;
    }

    @Override
    public void remove(BackgroundTask entry) {
        store.remove(entry);
    }

    @Override
    public void clearAll() {
        for (BackgroundTask task : store.values()) {
            task.cancel();
        }
    }

    @Override
    public BackgroundTask find(String key) {
        return store.findByKey(key);
    }

    @Override
    public int count() {
        return store.count();
    }
}
