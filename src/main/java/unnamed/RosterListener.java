package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Listener of the user's roster (contacts, friends and their presence) held by the messaging
 * service. Called on the service's thread.
 */
public interface RosterListener extends IInterface {
    /**
     * A contact's presence changed; diffMask tells what changed.
     */
    void onPresenceChanged(IPresence presence, int diffMask) throws RemoteException;

    void onRosterEntryAdded(IRosterEntry entry) throws RemoteException;

    void onRosterEntryChanged(IRosterEntry entry) throws RemoteException;

    /**
     * The contact with this address left the roster.
     */
    void onRosterEntryRemoved(String jid) throws RemoteException;
}
