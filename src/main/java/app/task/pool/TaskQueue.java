package app.task.pool;

public interface TaskQueue {

    /**
     * Put the task on queue to be run.
     */
    void enqueue(BackgroundTask task);

    /**
     * Returns the task actually held under the key. TaskController treats a different instance as
     * an existing duplicate.
     */
    BackgroundTask submit(boolean background, String key, BackgroundTask task, Object... params);

    void remove(BackgroundTask entry);

    /**
     * Attempts to cancel all tasks under the current queue.
     */
    void clearAll();

    BackgroundTask find(String key);

    /**
     * @return The number of tasks currently managed.
     */
    int count();
}
