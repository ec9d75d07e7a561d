/*
 * Routes user status events to PlayerStatusListeners and tracks which users are playing. keyOf
 * gives a listener's player id and extractId a document's userId. dispatch acts only on documents
 * carrying a status event: type 42 records the user in statusStore and calls onPlayerOnline on
 * every listener given, type 43 removes the user and calls onPlayerOffline, and any other type is
 * reported as not handled.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;

import java.util.Iterator;
import java.util.List;

public final class UserStatusListener extends AbstractIndexer {
    public final GameTableManager tracker;
    /** User id to TRUE while the user plays; guarded by this registry. */
    public final LongSparseArray<Boolean> statusStore = new LongSparseArray<Boolean>();

    public UserStatusListener(GameTableManager owner) {
        super(0);
        this.tracker = owner;
    }

    @Override
    public final long keyOf(Object listener) throws RemoteException {
        return ((PlayerStatusListener) listener).getPlayerId();
    }

    @Override
    public final long extractId(ProtoMessage2 eventContainer) {
        return ((Document) eventContainer).userId;
    }

    @Override
    public final boolean dispatch(ProtoMessage2 eventContainer, List listeners) {
        Document document = (Document) eventContainer;
        if (document.hasStatusEvent) {
            int eventType = document.eventType;
            LongSparseArray<Boolean> store = this.statusStore;

            try {
                if (eventType == 42) {
                    // The store is updated before any listener is called, so it reflects the event
                    // even if a listener fails.
                    store.put(document.userId, Boolean.TRUE);
                    Iterator iterator = listeners.iterator();

                    while(iterator.hasNext()) {
                        PlayerStatusListener listenerObj = (PlayerStatusListener)iterator.next();
                        listenerObj.onPlayerOnline();
                    }
                } else if (eventType == 43) {
                    store.remove(document.userId);
                    Iterator iterator = listeners.iterator();

                    while(iterator.hasNext()) {
                        PlayerStatusListener listenerObj = (PlayerStatusListener)iterator.next();
                        listenerObj.onPlayerOffline();
                    }
                } else {
                    // Status events of any other type are left unhandled.
                    return false;
                }
            } catch (RemoteException e) {
                Log.e("j0", "Error during handling user status event (eventType=" + EventTypeNames.userStatusEventName(eventType) + ")");
            }

            return true;
        }
        // Documents without a status event are not handled here.
        return false;
    }

    @Override
    public final boolean canDispatch(Object listenerObj) {
        PlayerStatusListener listener = (PlayerStatusListener) listenerObj;
        // Returns false for every listener.
        return false;
    }
}
