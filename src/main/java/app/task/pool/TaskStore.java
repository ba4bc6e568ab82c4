/*
 * Declares a store of background tasks that can be counted, viewed as a collection and searched by
 * key.
 */
package app.task.pool;

import java.util.Collection;

public interface TaskStore {

    BackgroundTask add(BackgroundTask tsk);
    BackgroundTask remove(BackgroundTask task);

    boolean contains(BackgroundTask tsk);

    int count();

    /**
     * @return Iterable view of all entries.
     */
    Collection<BackgroundTask> values();

	BackgroundTask findByKey(String key);
}
