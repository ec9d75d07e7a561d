package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Events the user should see in the infocenter (friendship requests and the like), kept by event
 * type while the service runs. An event is a Bundle; two events are the same when their string
 * and long values are equal. Listeners (Runnable) hear every change.
 */
public final class ClientState {
    public int status;
    public Object lock = new Object();
    // event type -> ArrayList<Bundle> of shown events
    public SparseArray entries = new SparseArray();
    // event type -> ArrayList<Bundle> of events added while status was not 0 (paused)
    public SparseArray pendingEntries = new SparseArray();
    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public void addEvent(int type, Bundle event) {
        synchronized (lock) {
            SparseArray target = status == 0 ? entries : pendingEntries;
            List<Bundle> list = listFor(target, type);
            removeSame(list, event);
            list.add(event);
        }
        notifyListeners();
    }

    public void removeEvent(int type, Bundle event) {
        boolean removed;
        synchronized (lock) {
            removed = removeSame(listFor(entries, type), event) | removeSame(listFor(pendingEntries, type), event);
        }
        if (removed) {
            notifyListeners();
        }
    }

    public void clearEvents(int type) {
        synchronized (lock) {
            entries.remove(type);
            pendingEntries.remove(type);
        }
        notifyListeners();
    }

    /** A copy of the events of the type. */
    public ArrayList<Bundle> getEvents(int type) {
        synchronized (lock) {
            return new ArrayList<>(listFor(entries, type));
        }
    }

    /** Number of events of all types. */
    public int getEventCount() {
        synchronized (lock) {
            int count = 0;
            for (int index = 0; index < entries.size(); index++) {
                count += ((List) entries.valueAt(index)).size();
            }
            return count;
        }
    }

    /** Sets the status; back at 0 the pending events are shown. */
    public void setStatus(int status) {
        synchronized (lock) {
            this.status = status;
            if (status == 0) {
                for (int index = 0; index < pendingEntries.size(); index++) {
                    List<Bundle> target = listFor(entries, pendingEntries.keyAt(index));
                    for (Bundle event : (List<Bundle>) pendingEntries.valueAt(index)) {
                        removeSame(target, event);
                        target.add(event);
                    }
                }
                pendingEntries.clear();
            }
        }
        notifyListeners();
    }

    public void addListener(Runnable listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (Object listener : listeners) {
            ((Runnable) listener).run();
        }
    }

    private static List<Bundle> listFor(SparseArray array, int type) {
        List<Bundle> list = (List<Bundle>) array.get(type);
        if (list == null) {
            list = new ArrayList<>();
            array.put(type, list);
        }
        return list;
    }

    private static boolean removeSame(List<Bundle> list, Bundle event) {
        boolean removed = false;
        for (int index = list.size() - 1; index >= 0; index--) {
            if (sameEvent(list.get(index), event)) {
                list.remove(index);
                removed = true;
            }
        }
        return removed;
    }

    /** Same when every key of b has an equal value in a (the removal bundle names the key). */
    private static boolean sameEvent(Bundle a, Bundle b) {
        for (String key : b.keySet()) {
            if (!Objects.equals(String.valueOf(a.get(key)), String.valueOf(b.get(key)))) {
                return false;
            }
        }
        return true;
    }
}
