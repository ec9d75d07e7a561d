package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

/**
 * Subscriber of one chat of the messaging binder (IStorageService.subscribe with the chat's
 * address): given the chat's messages on subscription, then each new one. Calls come on the
 * messaging service's thread.
 */
public interface IStorageSubscriber extends IInterface {
    /** The messages the chat holds, oldest first. */
    void onMessages(List<IMessage> messages) throws RemoteException;

    /** A message added to the chat (received or sent). */
    void onMessage(IMessage message) throws RemoteException;

    /** Whether the chat can send: false while offline or, for a room, while not joined. */
    void onStateChanged(boolean enabled) throws RemoteException;
}
