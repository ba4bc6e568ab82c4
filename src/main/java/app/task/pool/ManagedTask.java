package app.task.pool;

import java.util.Arrays;

/**
 * A background task run by a {@link TaskController}: keyed by its class and parameters, so that
 * a duplicate submission is linked to the task already pending, and observed through listeners.
 */
public abstract class ManagedTask extends BackgroundTask {

    private TaskController controller;
    private final TaskListenerGroup listeners = new TaskListenerGroup();

    public static String buildKey(ManagedTask task, Object... params) {
        return task.getClass().getName() + Arrays.deepToString(params);
    }

    public void attachTo(TaskController controller) {
        this.controller = controller;
    }

    /**
     * This task duplicates the pending task ref: its listeners hear ref's events instead.
     */
    public void replaceWith(ManagedTask ref) {
        for (TaskListener l : listeners.getListeners()) {
            ref.addListener(l);
        }
    }

    public void addListener(TaskListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TaskListener listener) {
        listeners.remove(listener);
    }

    public void publishProgress(int percent, Object data) {
        if (controller != null) controller.publishProgress(getKey(), percent, data);
    }

    @Override
    public boolean execute() {
        listeners.onTaskStart(this, getParams());
        return super.execute();
    }

    @Override
    public void onPostExecute(Object[] result) {
        listeners.onTaskResult(this, result);
    }
}
