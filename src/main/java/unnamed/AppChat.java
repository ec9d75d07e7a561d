package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

/**
 * One conversation of the message store: a private chat with a contact (or, as AppRoom, a chat
 * room). It keeps its messages in memory (the store also writes them to its database), counts the
 * ones nobody has seen yet and tells its subscribers of each new message and of whether it can
 * send.
 */
public class AppChat {

    public final UnreadMessageManager store;
    /** Bare address, as the server sends it. */
    public final String jid;
    public String thread;
    /** The contact's nick or the room's name. */
    public String name;
    public final ArrayList<IMessage> messages = new ArrayList<>();
    public int unreadCount;
    public boolean online;
    public final ArrayList<IStorageSubscriber> subscribers = new ArrayList<>();

    public AppChat(UnreadMessageManager store, String jid, String thread, String name) {
        this.store = store;
        this.jid = jid;
        this.thread = thread;
        this.name = name;
        this.online = store.isDirty;
    }

    /** Whether a message can be sent now. */
    public boolean isEnabled() {
        return online;
    }

    public void setOnline(boolean online) {
        boolean changed = this.online != online;
        this.online = online;
        if (changed) {
            updateState();
        }
    }

    /** Tells the subscribers whether the chat can send. */
    public void updateState() {
        boolean enabled = isEnabled();
        for (IStorageSubscriber subscriber : new ArrayList<>(subscribers)) {
            try {
                subscriber.onStateChanged(enabled);
            } catch (RemoteException e) {
                Log.w("re1", "Chat subscriber failed: " + subscriber);
            }
        }
    }

    /** Adds the message and hands it to the subscribers; false when nobody was watching. */
    public boolean addMessage(IMessage message) {
        messages.add(message);
        boolean seen = false;
        for (IStorageSubscriber subscriber : new ArrayList<>(subscribers)) {
            try {
                subscriber.onMessage(message);
                seen = true;
            } catch (RemoteException e) {
                Log.w("re1", "Chat subscriber failed: " + subscriber);
            }
        }
        return seen;
    }

    @Override
    public String toString() {
        return jid + " (" + name + ")";
    }
}
