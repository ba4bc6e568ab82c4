/*
 * Hands back the one Executor given at construction for every task, whatever the task.
 */
package app.task.pool;

import java.util.concurrent.Executor;

public class SingleExecutorStrategy extends ExecutorStrategy {

	private Executor executor;
	
	public SingleExecutorStrategy(Executor executor) {
		this.executor = executor;
	}
	
	@Override
	public Executor getExecutor(BackgroundTask task) {
		return executor;
	}
}
