package app.task.pool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of listeners that a composite listener forwards its events to.
 */
public class ListenerGroup<T> {

    private final List<T> listeners = new CopyOnWriteArrayList<T>();

    public void add(T listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public List<T> getListeners() {
        return listeners;
    }
}
