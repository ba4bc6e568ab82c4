/*
 * Wraps a TaskQueue passed to the superclass and builds a verbose task description on every
 * enqueue before passing the task on.
 */
package app.task.pool;

public class LoggingQueue extends ForwardingTaskQueue {

    public LoggingQueue(TaskQueue delegate) {
        super(delegate);
    }
	
	// Overridden ----------------------------------------------------------------------------------

    @Override
    public void enqueue(BackgroundTask t) {
        // The verbose form adds the attempt count and finished flag to the key and background
        // flag.
        log("reschedule " + t.describe(true));
        super.enqueue(t);
    }

    private final void log(String m) {
        // logging is disabled
    }
}
