package app.task.pool;

/**
 * Optional listener for the results of the executed task.
 * 
 */
public interface TaskListener {
	  
	/**
	 * Both callbacks receive the task together with an array of parameters.
	 */
	void onTaskStart(BackgroundTask task, Object[] params);
	void onTaskResult(BackgroundTask task, Object[] params);
}
