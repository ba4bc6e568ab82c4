package app.task.pool;

import java.util.concurrent.Executor;

/**
 * Chooses the executor a background task runs on.
 */
public abstract class ExecutorStrategy {

    public abstract Executor getExecutor(BackgroundTask task);
}
