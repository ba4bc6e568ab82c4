package lib.base.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Forgets the activities of this class (they stay open). */
    public synchronized void removeActivity(Class<?> cls) {
        activities.removeIf(a -> a.getClass() == cls);
    }

    /** The most recently opened activity still open, or null. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The most recently opened activity of this class, or null. */
    public synchronized Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) return activities.get(i);
        }
        return null;
    }

    /** Finishes every activity but those of this class. */
    public synchronized void finishAllExcept(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() != cls) a.finish();
        }
    }
}
