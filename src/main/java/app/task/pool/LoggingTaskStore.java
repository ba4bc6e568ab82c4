/*
 * Wraps a TaskStore passed to the superclass, adding log calls to add and remove while returning
 * the superclass's result unchanged.
 */
package app.task.pool;

public class LoggingTaskStore extends ForwardingTaskStore {
	 
	public LoggingTaskStore(TaskStore delegate) {
        super(delegate);
    }

    // Overridden methods --------------------------------------------------------------------------

    @Override
    public BackgroundTask add(BackgroundTask t) {
        BackgroundTask ref = super.add(t);
        // Logs only when add returns the same object it was given, not when it returns another
        // task.
        if (ref == t) log("register " + ref.describe(false));

        return ref;
    }

    @Override
    public BackgroundTask remove(BackgroundTask t) {
        BackgroundTask ref = super.remove(t);
        // A null from remove means nothing is logged.
        if (ref != null) log("unregister " + ref.describe(false));

        return ref;
    }

    private final void log(String m) {
        // logging is disabled
    }
}
