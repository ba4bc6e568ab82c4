package app.task.pool;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Allow tasks to be rate-limited (i.e. execute no more than every "x seconds")
 *
 */
public class TaskThrottle {

    /**
     * Last run times in whole seconds since the epoch. The map is static and shared by every
     * caller.
     */
    private static Map<String, Long> lastRunTimes = new HashMap<String, Long>();

    // ---------------------------------------------------------------------------------------------

    public interface Tagged {
        String tag();
    }

    public abstract static class ValueTask<T> implements Tagged {

    	public abstract T call();

        @Override
        public String tag() {
            return getClass().getSimpleName();
        }
    }

    public abstract static class VoidTask implements Tagged {

    	public abstract void run();

        @Override
        public String tag() {
            return getClass().getSimpleName();
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static String keyOf(Tagged task) {
    	// All instances of one class with the same tag share a single throttle slot.
    	return task.getClass().getName() + "#" + task.tag();
    }

    /**
     * Reset stale information
     *
     */
    public static void reset() {
    	// After this, every task runs on its next call.
    	lastRunTimes.clear();
    }

    // ---------------------------------------------------------------------------------------------

    /**
     *
     * @return Throttled result or default.
     */
    public static <T> T callThrottled(ValueTask<T> task, final int frequencyInS, T defaultValue) {
    	final String key = keyOf(task);

        Long lastRuntime = lastRunTimes.get(key);
        // Example: frequency 60, last run at 1000 s. A call at 1059 returns the default, and a
        // call at 1060 runs.
        final long ts = new Date().getTime() / 1000;

        // A frequency of zero or less never throttles.
        if (lastRuntime == null || ts - lastRuntime.longValue() >= frequencyInS) {
            /*
             * No recent run recorded.
             */
    		lastRunTimes.put(key, ts);
    		return task.call();
        } else {
            /*
             * Record found. Run executed recently. Abort!
             */
        	return defaultValue;
        }
    }

    /**
     *
     * @return True if the task was run.
     */
    public static boolean runThrottled(VoidTask task, final int frequencyInS) {
    	final String key = keyOf(task);

        Long lastRuntime = lastRunTimes.get(key);
        final long ts = new Date().getTime() / 1000;

        // Same rule as callThrottled: the time is recorded before run(), and a frequency of zero
        // or less never throttles.
        if (lastRuntime == null || ts - lastRuntime.longValue() >= frequencyInS) {
            /*
             * No recent run recorded.
             */
    		lastRunTimes.put(key, ts);
    		task.run();
    		return true;
        } else {
            /*
             * Record found. Run executed recently. Abort!
             */
        	return false;
        }
    }
}
