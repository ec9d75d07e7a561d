package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listeners filed by a key (a club id, a tournament id, a user id) that events are routed to: an
 * event reaches the listeners filed under the key it names. Subclasses say how a listener and an
 * event give their key and what an event does to the listeners. Listeners are compared with
 * equals; registering one twice keeps one copy.
 */
public abstract class AbstractIndexer {
    /**
     * Kept from the constructor for subclasses; the registry itself does not use it.
     */
    public final int flags;
    /**
     * Key (Long) to the list of listeners filed under it. Guarded by this object.
     */
    public final HashMap<Long, List> map = new HashMap<Long, List>();

    public AbstractIndexer(int flags) {
        this.flags = flags;
    }

    /**
     * The key a listener is filed under.
     */
    public abstract long keyOf(Object listener) throws RemoteException;

    /**
     * The key an event is routed by.
     */
    public abstract long extractId(ProtoMessage2 event);

    /**
     * Delivers the event to the listeners filed under its key (never an empty list); true when the
     * event was one this registry handles.
     */
    public abstract boolean dispatch(ProtoMessage2 event, List listeners);

    /**
     * Whether the listener still wants events; subclasses decide, the registry does not ask.
     */
    public abstract boolean canDispatch(Object listener) throws RemoteException;

    /**
     * Files the listener under its key. A listener whose key cannot be read is not filed.
     */
    public synchronized void register(Object listener) {
        if (listener == null) {
            return;
        }
        long key;
        try {
            key = keyOf(listener);
        } catch (RemoteException e) {
            Log.w("j0", "Can't register listener " + listener, e);
            return;
        }
        List listeners = map.get(key);
        if (listeners == null) {
            listeners = new ArrayList();
            map.put(key, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Takes the listener out; true when it was filed.
     */
    public synchronized boolean unregister(Object listener) {
        if (listener == null) {
            return false;
        }
        Long keyFound = null;
        for (java.util.Map.Entry<Long, List> entry : map.entrySet()) {
            if (entry.getValue().remove(listener)) {
                keyFound = entry.getKey();
                break;
            }
        }
        if (keyFound == null) {
            return false;
        }
        if (map.get(keyFound).isEmpty()) {
            map.remove(keyFound);
        }
        return true;
    }

    /**
     * Routes the event to the listeners filed under its key, on the calling thread and outside the
     * lock. False when none is filed there or the subclass does not handle the event.
     */
    public boolean handle(ProtoMessage2 event) {
        if (event == null) {
            return false;
        }
        long key = extractId(event);
        List listeners;
        synchronized (this) {
            List filed = map.get(key);
            if (filed == null || filed.isEmpty()) {
                return false;
            }
            listeners = new ArrayList(filed);
        }
        return dispatch(event, listeners);
    }
}
