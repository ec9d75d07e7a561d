package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Observer registered with the messaging binder (IStorageService.registerObserver): told of the
 * chats with unread messages and of every chat that gets a new message. Calls come on the
 * messaging service's thread.
 */
public interface IStorageObserver extends IInterface {
    /**
     * The addresses of all chats that hold unread messages; sent on registration and after each
     * change.
     */
    void onUnreadChats(List<String> jids) throws RemoteException;

    /**
     * The chat with this address got a new message (or was opened; on registration, each open
     * chat); name is the contact's nick. A table's room is not told.
     */
    void onChatUpdated(String jid, String name) throws RemoteException;
}
