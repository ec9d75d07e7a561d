package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.views.ChatNotificationButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Drives the chat button's "!" badge: it observes the messaging binder's chat list and shows the
 * badge while any chat holds unread messages. entries holds those chats by lower-cased address;
 * it is changed on the button's thread only (binder calls are posted to handler, TaskRunner3
 * kinds 22 and 23 call handleMessage).
 */
public final class ChatNotifier implements IStorageObserver {

    public HashMap<String, Boolean> entries;
    public Thread mainThread;
    public Handler handler;
    public ChatNotificationButton button;
    public IStorageService chatService;

    /** Switches the messaging binder; null stops observing and hides the badge. */
    public void setChatService(IStorageService service) {
        if (service == chatService) {
            return;
        }
        IStorageService old = chatService;
        chatService = service;
        if (old != null) {
            try {
                old.unregisterObserver(this);
            } catch (RemoteException e) {
                Log.w("re1", "Can't stop observing the chats", e);
            }
        }
        clearEntries();
        if (service != null) {
            try {
                service.registerObserver(this);
            } catch (RemoteException e) {
                Log.w("re1", "Can't observe the chats", e);
            }
        }
    }

    /** A chat with unread messages: the badge is shown. */
    public void handleMessage(String jid) {
        entries.put(jid.toLowerCase(Locale.ROOT), Boolean.TRUE);
        updateButton();
    }

    public void clearEntries() {
        if (Thread.currentThread() != mainThread) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    clearEntries();
                }
            });
            return;
        }
        entries.clear();
        updateButton();
    }

    public void updateButton() {
        if (button != null) {
            button.setHasNotification(!entries.isEmpty());
        }
    }

    @Override
    public void onUnreadChats(List<String> jids) {
        // The list replaces the entries: cleared first, then each chat marked (both run on the
        // button's thread in this order).
        clearEntries();
        handler.post(new TaskRunner3(22, this, new ArrayList<>(jids)));
    }

    @Override
    public void onChatUpdated(String jid, String name) {
        // Only the unread list decides the badge; an update of a read chat changes nothing.
    }

    /** Calls stay in the app's process, so there is no binder to hand out. */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
