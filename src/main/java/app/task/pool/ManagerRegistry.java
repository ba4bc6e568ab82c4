package app.task.pool;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks existing task managers, allowing access to all instances and (dis-)abling their operations.
 *
 */
public class ManagerRegistry {
	
	/**
	 * Weak references, so registering does not keep a controller alive. Cleared entries are pruned
	 * whenever the list is walked.
	 */
	private static List<WeakReference<TaskController>> managers = new ArrayList<WeakReference<TaskController>>();

	
	/**
	 * @return True if no registered manager has pending tasks.
	 * 
	 */
	public static boolean isIdle() {
		return allManagersIdle();
	}
	
	private static void stopManagers(boolean empty) {
    	synchronized (managers) {
			for (int i = 0; i < managers.size(); i++) {
				final TaskController ref = (TaskController) managers.get(i).get();

				if (ref != null) {
					ref.shutdown();
				} else {
					// Removing while walking by index. The i-- makes sure the element that shifts
					// into slot i is not skipped.
					managers.remove(i);
					i--;
				}
			}

	        // runWhenIdle passes false, so shut-down managers stay listed and are still counted by
	        // the idle checks.
	        if (empty) managers.clear();
    	}
    }

    // ---------------------------------------------------------------------------------------------

    private static boolean allManagersIdle() {
    	synchronized (managers) {
			for (int i = 0; i < managers.size(); i++) {
				final TaskController ref = (TaskController) managers.get(i).get();

				if (ref != null) {
					/*
					 * Check if tasks are still pending.
					 */
					if (ref.count() > 0) return false;
				} else {
					managers.remove(i);
					i--;
				}
			}

    		return true;
    	}
    }

    // ---------------------------------------------------------------------------------------------

    public static void register(TaskController manager) {
    	synchronized (managers) {
            managers.add(new WeakReference<TaskController>(manager));
        }
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * <ul>
     *
     * <li> shuts down the managers, so they start no additional tasks </li>
     * <li> waits the specified amount of attempts for the managed tasks to finish </li>
     * </ul>
     *
     * Runs the given action once idle or once the attempts are used up.
     *
     */
    public static void runWhenIdle(final Context context, final Runnable action, final int maxAttempts, final int delayMs) {
    	// Stopping first cancels the managers' tasks and makes them refuse new ones, so the idle
    	// state can be reached.
    	stopManagers(false);
		HandlerProvider.get(context).postDelayed(new Runnable() {
			public int attempts;

			public void run() {
				// attempts only grows while not idle. With maxAttempts 3 the action runs at the
				// latest on the fourth check, about 4 × delayMs after the call.
				if (isIdle() || attempts++ >= maxAttempts) {
					action.run();
				} else {
					HandlerProvider.get(context).postDelayed(this, delayMs);
				}
			}
		}, delayMs);
    }
}
