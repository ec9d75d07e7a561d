/*
 * Binder side of the VIP service: views register handlers keyed by their view id, get the cached
 * status at once and later updates through notifyStatus. Level and privilege queries ask the
 * loader for the levels answer and wrap its records. Every access to the listeners map is
 * synchronized on the map itself, while handler callbacks run outside that lock.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;

import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.services.vip.IVipStatusLevelRec;
import com.renlano.client.android.services.vip.IVipStatusPrivilegeRec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The VIP service's binder. It keeps the status handlers of the views by user id and hands each
 * of them the status of its user as soon as the service knows it.
 */
public final class VipStatusRequest extends Binder implements VipStatusRegistry {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.vip.aidl.IVipService";

    public final VipStatusLoader loader;
    /** Handlers by user id; each value is an ArrayList of IVipStatusListener. */
    public final LongSparseArray listeners = new LongSparseArray();

    public VipStatusRequest(VipStatusLoader loader) {
        this.loader = loader;
        // Attaching this object under the descriptor lets queryLocalInterface hand it straight to
        // callers in the same process instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void registerVipStatusHandler(IVipStatusListener handler) throws RemoteException {
        // Handlers are grouped by their view id; registering the same handler twice for that id is
        // ignored by the contains check.
        long userId = handler.getViewId();
        synchronized (listeners) {
            ArrayList handlers = (ArrayList) listeners.get(userId);
            if (handlers == null) {
                handlers = new ArrayList();
                listeners.put(userId, handlers);
            }
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
        // The cache is read after the handler is in the map and outside the lock, so the callback,
        // which may be a remote call, never runs while listeners is held.
        IVipStatus known = loader.vipCache.get(userId);
        if (known != null) {
            handler.onVipStatusChanged(known);
        }
    }

    @Override
    public final void unregisterVipStatusHandler(IVipStatusListener handler) throws RemoteException {
        long userId = handler.getViewId();
        synchronized (listeners) {
            ArrayList handlers = (ArrayList) listeners.get(userId);
            if (handlers != null) {
                handlers.remove(handler);
                // Deleting the key once its list is empty keeps the array from holding empty
                // lists.
                if (handlers.isEmpty()) {
                    listeners.delete(userId);
                }
            }
        }
    }

    /**
     * Hands a user's new status to the handlers of that user. A handler whose process is gone is
     * dropped.
     */
    public final void notifyStatus(long userId, IVipStatus status) {
        ArrayList handlers;
        synchronized (listeners) {
            ArrayList current = (ArrayList) listeners.get(userId);
            if (current == null) {
                return;
            }
            // Delivering from a copy lets handlers register or unregister during the callbacks,
            // and the binder calls run without holding the lock.
            handlers = new ArrayList(current);
        }
        for (Iterator it = handlers.iterator(); it.hasNext();) {
            IVipStatusListener handler = (IVipStatusListener) it.next();
            try {
                handler.onVipStatusChanged(status);
            } catch (RemoteException e) {
                Log.w("VipService", "Can't deliver the VIP status of user #" + userId, e);
                // The failed handler is removed from the live list, not the copy; if that list was
                // deleted meanwhile, nothing is removed.
                synchronized (listeners) {
                    ArrayList current = (ArrayList) listeners.get(userId);
                    if (current != null) {
                        current.remove(handler);
                    }
                }
            }
        }
    }

    @Override
    public final List<IVipStatusLevelRec> getVipStatusLevels() {
        // Each call asks the loader again; a null answer is passed on as null.
        VipStatusLevelsResponse response = loader.requestVipStatusLevels();
        if (response == null) {
            return null;
        }
        ArrayList<IVipStatusLevelRec> levels = new ArrayList<>(response.levels.size());
        for (Iterator it = response.levels.iterator(); it.hasNext();) {
            levels.add(new IVipStatusLevelRec((VipLevel) it.next()));
        }
        return levels;
    }

    /**
     * The privileges of a level (1 to 5) as the levels answer lists them.
     */
    @Override
    public final List getVipPrivileges(int vipLevel) {
        VipStatusLevelsResponse response = loader.requestVipStatusLevels();
        if (response == null) {
            return null;
        }
        ArrayList privileges = new ArrayList();
        for (Iterator it = response.levels.iterator(); it.hasNext();) {
            VipLevel level = (VipLevel) it.next();
            // Only levels whose maxBet equals the requested number contribute; the rows of each
            // such level are appended in order, and an empty list means none matched.
            if (level.maxBet != vipLevel) {
                continue;
            }
            for (Iterator rows = level.privileges.iterator(); rows.hasNext();) {
                privileges.add(new IVipStatusPrivilegeRec((PrivilegeRow) rows.next()));
            }
        }
        return privileges;
    }
}
