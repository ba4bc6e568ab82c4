package app.task.pool;

/**
 * Manages the execution process oversees all task executions.
 *
 */
public class TaskController {
	private TaskQueue queue;
	private boolean disabled = false;
	
	// ---------------------------------------------------------------------------------------------

    public TaskController(TaskQueue manager) {
        this.queue = manager;

        // account for idle checks
        ManagerRegistry.register(this);
    }
    
	// Public methods -------------------------------------------------------------------------------

    /**
     * Cancel the task with the given key, if any.
     */
    public void cancel(String key) {
    	final BackgroundTask found = queue.find(key);
    	
        if(found != null) {
        	// This only sets the flag. A running task still completes runInBackground and then
        	// reports through onCancelled.
        	found.cancel();
        }
    }

	/**
	 * Cancel all managed tasks.
	 */
    public void cancelAll() {
    	queue.clearAll();
    }

    /**
     *
     * @return Number of currently managed tasks.
     */
    public int count() {
        return queue.count();
	}
    
    /**
     * Queue the given task to be executed. Ignored once shut down.
     */
    public void schedule(ManagedTask t) {
    	// After shutdown, scheduled tasks are dropped without notice.
    	if(disabled) return;
    	
        queue.enqueue(t);
    }
    
    /**
     * Run the given task in the background.
	 *
	 * @return Key of the task, or null once shut down.
     */
    public String executeTask(ManagedTask task, Object... params) {
    	return run(true, task, params);
    }
    
    /**
     * Submit the given task under a key built from its parameters. If another
     * task is already registered for that key, the given task is linked to it.
     *
     * @param background True. Run in the background.
     *
     * @return Key of the task, or null once shut down.
	 */
    public String run(final boolean background, ManagedTask task, Object... params) {
    	if(disabled) return null;
    	
    	// The task is attached even when it ends up linked to an already registered task.
    	task.attachTo(this);
    	
        /* Generate the key of the task. */
        final String key = ManagedTask.buildKey(task, params);

        ManagedTask ref = (ManagedTask) queue.submit(background, key, task, params);
        // For a duplicate key the queue returns the existing task. The new one is linked to it
        // instead of running separately.
        if (ref != task) task.replaceWith(ref);

        return key;
    }
    
    /**
     * @param key The key of the scheduled and pending task.
     *
     * @return True. The indicated task is already scheduled for execution or
     * running.
     */
    public boolean isPending(String key) {
    	return queue.find(key) != null;
    }
    
    /**
     * Relay progress to the task with the given key, if any.
     *
     */
    public void publishProgress(String key, int percent, Object data) {
    	final BackgroundTask found = queue.find(key);
    	if (found != null) {
    		// Progress is delivered on the caller's thread, not through the task's handler.
    		found.onProgress(percent, data);
    	}
    }
    
    /**
     * Disable the controller and cancel all its tasks.
     *
     */
    public void shutdown() {
    	// The flag is set before cancelling, so nothing new is accepted while tasks are cleared.
    	// No method resets it.
    	disabled = true;
    	
        cancelAll();
    }
}
