/*
 * Passes each TaskListener callback on to every listener from getListeners, in that collection's
 * order, with the same task and params.
 */
package app.task.pool;

public class TaskListenerGroup extends ListenerGroup<TaskListener> implements TaskListener {

	@Override
	public void onTaskResult(BackgroundTask task, Object[] params) {
		for (TaskListener l : getListeners()) {
			l.onTaskResult(task, params);
		}
	}

	@Override
	public void onTaskStart(BackgroundTask task, Object[] params) {
		for (TaskListener l : getListeners()) {
			l.onTaskStart(task, params);
		}
	}

}
