package unnamed;

import java.util.ArrayList;

/**
 * The listeners of the tournaments list subscription. Callers lock on the registry while they
 * walk the list.
 */
public final class TournamentListRegistry {
    public final ArrayList listeners = new ArrayList();

    public synchronized void register(TournamentListEventsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized boolean unregister(TournamentListEventsListener listener) {
        return listeners.remove(listener);
    }
}
