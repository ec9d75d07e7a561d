package unnamed;

import java.util.ArrayList;

/**
 * Listeners of a service. Adding and removing are synchronized on the list; notify through a
 * snapshot so a listener may unsubscribe while being called.
 */
public class ListenerList {
    public final int kind;
    public final ArrayList listeners = new ArrayList();

    public ListenerList(int kind) {
        this.kind = kind;
    }

    /** Adds the listener unless present; false when it was already there. */
    public synchronized boolean register(Object listener) {
        if (listener == null || listeners.contains(listener)) {
            return false;
        }
        listeners.add(listener);
        return true;
    }

    /** Removes the listener; false when it was not there. */
    public synchronized boolean unregister(Object listener) {
        return listeners.remove(listener);
    }

    public final boolean addListener(Object listener) {
        return register(listener);
    }

    public final boolean removeListener(Object listener) {
        return unregister(listener);
    }

    /** A copy of the listeners, to call them without holding the lock. */
    public synchronized ArrayList snapshot() {
        return new ArrayList(listeners);
    }

    public synchronized boolean isEmpty() {
        return listeners.isEmpty();
    }

    public synchronized void clear() {
        listeners.clear();
    }
}
