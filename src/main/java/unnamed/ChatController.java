package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one chat of the messaging binder (IStorageService) in a message list: the chat with the
 * address currentKey is subscribed while a storage is set, its messages fill the messages adapter
 * and its sending state goes to the visibility listener. On the chats screen it also keeps the
 * tabs of all chats (rosterAdapter), hearing of new and unread chats as an IStorageObserver.
 * Binder calls arrive on the service's thread and are handed to the main thread.
 */
public final class ChatController implements ChatNotificationListener, IStorageObserver, IStorageSubscriber {

    public Activity activity;
    /** Known chats by lower-cased bare address. */
    public HashMap<String, ChatContact> chats = new HashMap<>();
    /** Handles what 0: the tabs were updated (ViewMessageHandler kind 1). */
    public ViewMessageHandler messageHandler;
    /** Shown as the current chat while none is open. */
    public ChatContact emptyContact;
    public ChatRosterAdapter rosterAdapter;
    public ListView chatView;
    public HListView rosterView;
    public ChatContact currentChat;
    /** Address of the chat shown; null when none. */
    public String currentKey;
    public IStorageService storage;
    /** Whether the shown chat can send. */
    public boolean enabled;
    public VisibilityListener visibilityListener;
    public BaseListAdapter messagesAdapter;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** For the chats screen; the screen fills in the fields. */
    public ChatController() {
    }

    /** For a table's chat: the messages go to the given adapter. */
    public ChatController(Activity activity, ChatContact contact, VisibilityListener visibilityListener,
            BaseListAdapter messagesAdapter) {
        this.activity = activity;
        this.visibilityListener = visibilityListener;
        this.messagesAdapter = messagesAdapter;
        if (contact != null) {
            currentChat = contact;
            currentKey = contact.jid;
        }
    }

    /** Shows the messages in the list. */
    public void attachList(ListView list) {
        chatView = list;
        if (list != null) {
            list.setAdapter(getMessagesAdapter());
        }
    }

    public BaseListAdapter getMessagesAdapter() {
        if (messagesAdapter == null && activity != null) {
            messagesAdapter = new MessagesAdapter(activity);
            // the chats screen sets its list view (chatView) and leaves the adapter to this controller
            if (chatView != null && chatView.getAdapter() == null) {
                chatView.setAdapter(messagesAdapter);
            }
        }
        return messagesAdapter;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        try {
            setStorage(service.getStorageService());
        } catch (RemoteException e) {
            Log.w("re1", "No messaging service", e);
        }
    }

    @Override
    public void onServiceUnbound() {
        setStorage(null);
    }

    /**
     * Switches the messaging binder: the current chat is left on the old one and subscribed on
     * the new one; on the chats screen the chat list is observed too.
     */
    public void setStorage(IStorageService newStorage) {
        if (newStorage == storage) {
            return;
        }
        IStorageService old = storage;
        if (old != null) {
            try {
                if (currentKey != null) {
                    old.unsubscribe(currentKey, this);
                }
                if (rosterAdapter != null) {
                    old.unregisterObserver(this);
                }
            } catch (RemoteException e) {
                Log.w("re1", "Can't leave the chat", e);
            }
        }
        storage = newStorage;
        if (newStorage != null) {
            try {
                if (rosterAdapter != null) {
                    newStorage.registerObserver(this);
                }
                if (currentKey != null) {
                    newStorage.subscribe(currentKey, this);
                }
            } catch (RemoteException e) {
                Log.w("re1", "Can't open the chat", e);
            }
        } else {
            setEnabled(false);
        }
    }

    /**
     * Opens the chat: its tab is added when missing (and selected when asked), the former chat is
     * left and the messages list shows the new one.
     */
    public void openChat(ChatContact contact, boolean select) {
        if (contact == null || contact.jid == null) {
            return;
        }
        ChatContact held = rosterAdapter != null ? rosterAdapter.addContact(contact) : contact;
        chats.put(held.getKey(), held);
        if (!held.equals(currentChat)) {
            IStorageService s = storage;
            if (s != null && currentKey != null) {
                try {
                    s.unsubscribe(currentKey, this);
                } catch (RemoteException e) {
                    Log.w("re1", "Can't leave the chat", e);
                }
            }
            currentChat = held;
            currentKey = held.jid;
            BaseListAdapter adapter = getMessagesAdapter();
            if (adapter != null) {
                adapter.clear();
            }
            if (s != null) {
                try {
                    // a chat opened under a name (a player's "Open chat") keeps it in the chat list
                    if (!held.name.equals(JidUtils.getNode(held.jid))) {
                        s.storeEntry(held.jid, held.name, null);
                    }
                    s.subscribe(currentKey, this);
                } catch (RemoteException e) {
                    Log.w("re1", "Can't open the chat", e);
                }
            }
        }
        if (select && rosterAdapter != null) {
            held.unread = false;
            rosterAdapter.selected = held;
            rosterAdapter.refresh();
            int position = rosterAdapter.items.indexOf(held);
            if (rosterView != null && position >= 0) {
                rosterView.setSelection(position);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        boolean changed = this.enabled != enabled;
        this.enabled = enabled;
        if (changed && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(enabled);
        }
    }

    // IStorageObserver: the chat list (service thread)

    @Override
    public void onUnreadChats(final List<String> jids) {
        final ArrayList<String> copy = new ArrayList<>(jids);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rosterAdapter == null) {
                    return;
                }
                for (String jid : copy) {
                    ChatContact contact = new ChatContact(jid, null);
                    // A known tab keeps its name; a new one is named after the address for now.
                    if (!rosterAdapter.items.contains(contact)) {
                        rosterAdapter.addContact(contact);
                    }
                }
                rosterAdapter.setUnread(copy);
            }
        });
    }

    @Override
    public void onChatUpdated(final String jid, final String name) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rosterAdapter == null) {
                    return;
                }
                ChatContact contact = rosterAdapter.addContact(new ChatContact(jid, name));
                chats.put(contact.getKey(), contact);
                // the screen shows a chat while it has one: the first chat told opens
                if (currentChat == null) {
                    openChat(contact, true);
                }
                if (messageHandler != null) {
                    messageHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    // IStorageSubscriber: the shown chat (service thread)

    @Override
    public void onMessages(final List<IMessage> messages) {
        final ArrayList<IMessage> copy = new ArrayList<>(messages);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseListAdapter adapter = getMessagesAdapter();
                if (adapter != null) {
                    adapter.setItems(copy);
                    scrollToLast();
                }
            }
        });
    }

    @Override
    public void onMessage(final IMessage message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseListAdapter adapter = getMessagesAdapter();
                if (adapter != null && adapter.indexOfItem(message) < 0) {
                    adapter.addItem(message);
                    scrollToLast();
                }
            }
        });
    }

    @Override
    public void onStateChanged(final boolean canSend) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setEnabled(canSend);
            }
        });
    }

    /** Calls stay in the app's process, so there is no binder to hand out. */
    @Override
    public IBinder asBinder() {
        return null;
    }

    private void scrollToLast() {
        ListView list = chatView;
        BaseListAdapter adapter = messagesAdapter;
        if (list != null && adapter != null && adapter.getCount() > 0) {
            list.setSelection(adapter.getCount() - 1);
        }
    }

    /**
     * The messages list of the chats screen (rows R.layout.game_chat_message): "nick: text", the
     * system's texts without a nick.
     */
    public static final class MessagesAdapter extends BaseListAdapter {

        public MessagesAdapter(Activity activity) {
            super(activity, R.layout.game_chat_message);
        }

        @Override
        public void bindView(int position, android.view.View view, Object item) {
            IMessage message = (IMessage) item;
            android.view.View text = view.findViewById(R.id.message);
            if (text == null) {
                text = view;
            }
            if (text instanceof TextView) {
                CharSequence body = message.body == null ? "" : message.body;
                ((TextView) text).setText(message.state == OwnerType.SYSTEM || StringUtils.isEmpty(message.sender)
                        ? body : message.sender + ": " + body);
            }
        }
    }
}
