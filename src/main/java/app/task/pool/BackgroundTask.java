package app.task.pool;

import android.os.Handler;

/**
 * Base class of a task that runs in the background.
 * <ul>
 * <li>Results are delivered through the handler when the task runs in the background.</li>
 * <li>Identified by a key, so that duplicates can be detected.</li>
 * </ul>
 * 
 * @see ManagedTask
 * 
 */
public abstract class BackgroundTask {

    private static final String BRACKETS = "<>";
    private static final int DEFAULT_FLAG = 1;

    public TaskRequest request;
    public TaskState state;

    /**
     * Handler used to deliver the results of background runs.
     */
    public Handler handler;

    public BackgroundTask() {
    }

    /**
     * Process in the background. To be overridden.
     *
     */
    abstract public Object[] runInBackground(Object[] passedParams);

    /*
     * Events
     */
    public void onCancelled(Object[] passedParams) {
    }

    public void onPostExecute(Object[] runtTimeInput) {
    }

    public void onProgress(int progress, Object data) {
    }

    public void onResult(Object[] runtTimeInput) {
    }

    public void onError(Throwable t) {
    }

    /*
     * Methods
     */
    public static void dispatch(final BackgroundTask instance, boolean completed, Object[] passedParams) {
        // Static entry point used by the Runnable that post() queues on the handler.
        instance.deliver(completed, passedParams);
    }

    /**
     * Deliver the result to the callbacks, or report the cancellation.
     *
     */
    private final void deliver(boolean completed, Object[] params) {
        // On completion onResult always runs before onPostExecute. A cancelled task gets only
        // onCancelled.
        if (completed) {
            onResult(params);
            onPostExecute(params);
        } else {
            onCancelled(params);
        }
    }

    /**
     * When running in the background and a handler is set, deliver through the handler;
     * otherwise deliver directly.
     *
     */
    private final void post(final boolean completed, final Object[] params) {
        // Callbacks go through the handler only when the request is in the background and a
        // handler is set. Otherwise they run at once on the calling thread.
        if (request.background && handler != null) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(BackgroundTask.this, completed, params);
                }
            });
        } else {
            deliver(completed, params);
        }
    }

    /**
     * @return True if the task runs in the background.
     */
    public boolean isBackground() {
        return request.background;
    }

    /**
     * Cancel the task
     */
    public void cancel() {
        // request and state are never set by the constructor. The owner must assign them before
        // any method that reads them is called.
        state.cancelled = true;
    }

    /**
     * @return True if the task was cancelled.
     */
    public boolean isCancelled() {
        return state.cancelled;
    }

    /**
     * Descriptive string of the task.
     *
     */
    public final String describe(boolean verbose) {
        StringBuilder sb = new StringBuilder();
        sb.append(request);

        if (verbose) {
            sb.append(" ").append(state);
        }

        return sb.toString();
    }

    /**
     * @return True if more than one attempt was made. Otherwise the task is
     * marked finished.
     */
    public boolean hasRetries() {
        // Side effect: with one attempt or none, the task is marked finished. execute() clears
        // that flag again at its start.
        final boolean moreAttempts = getAttempts() > 1;
        if (!moreAttempts) markFinished();
        return moreAttempts;
    }

    /**
     *
     * @return The key used for scheduling purposes.
     */
    public String getKey() {
        return request.key;
    }

    public Object[] getParams() {
        return request.params;
    }

    public void markFinished() {
        state.finished = true;
    }

    public final void postError(Object[] retryParams) {
        post(false, retryParams);
    }

    public final void postResult(Object[] result) {
        post(true, result);
    }

    public boolean execute() {
        // The attempt is counted before running. finished is reset so that an earlier
        // markFinished() does not stop this run from posting.
        state.attempts++;
        state.finished = false;

        /*
         * On failure, report the error, mark the task failed and post a null result.
         */
        Object[] result = null;
        try {
            result = runInBackground(request.params);
        } catch (Throwable e) {
            onError(e);
            state.failed = true;
        }

        /*
         * A task marked finished without failing posts nothing.
         */
        if (!state.failed && state.finished) return false;
        // A cancelled task reports through onCancelled even when it produced a result.
        if (state.cancelled) postError(result);
        else postResult(result);

        return true;
    }

    public int getAttempts() {
        return state.attempts;
    }

    @Override
    public String toString() {
        return describe(true);
    }

    public static class TaskRequest {

        public boolean background;
        public Object[] params;
        public String key;

        public TaskRequest(boolean background, String key, Object[] params) {

            this.background = background;
            this.key = key;
            this.params = params;
        }

        @Override
        public String toString() {

            StringBuilder sb = new StringBuilder();
            // Example: background true with key "abc" gives "B<T> K<abc>".
            sb.append("B").append(BRACKETS.charAt(0)).append(background ? "T" : "F").append(BRACKETS.charAt(1)).append(" ");
            sb.append("K").append(BRACKETS.charAt(0)).append(key).append(BRACKETS.charAt(1));

            return sb.toString();
        }
    }

    public static class TaskState {

        public boolean cancelled;
        public int attempts;
        public boolean finished;
        public boolean failed;

        @Override
        public String toString() {

            StringBuilder sb = new StringBuilder();

            // Only attempts and finished are shown, e.g. "C<2> P<F>". cancelled and failed do not
            // appear.
            sb.append("C").append(BRACKETS.charAt(0)).append(attempts).append(BRACKETS.charAt(1)).append(" ");
            sb.append("P").append(BRACKETS.charAt(0)).append(finished ? "T" : "F").append(BRACKETS.charAt(1));

            return sb.toString();
        }
    }
}
