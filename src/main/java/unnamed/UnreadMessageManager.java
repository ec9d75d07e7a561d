package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The messaging service's message store: the open chats by lower-cased bare address, their
 * messages (kept in memory and written to the "messages" table of its database, so a private
 * chat opened again shows its history), the unread counts, and the observers of the chat list
 * (Chats and its button's badge), which hears of the private chats: a table's room is the
 * table's own chat, met at the table.
 * Sending a text or joining a room goes out through the messaging service.
 */
public final class UnreadMessageManager {

    /** Longest text one stored message holds; longer texts are split (room texts cut). */
    public static final int DEFAULT_MAX_TEXT_LENGTH = 500;
    /** Messages of one chat kept in the database. */
    public static final int HISTORY_LIMIT = 100;

    public final MessagingService service;
    public SQLiteDatabase database;
    public final HashMap<String, AppChat> chatsByJid = new HashMap<>();
    public final ArrayList<IStorageObserver> observers = new ArrayList<>();
    public int maxTextLength = DEFAULT_MAX_TEXT_LENGTH;
    /** Whether the messaging channel is online (MessagingService.setActive). */
    public boolean isDirty;
    public int lastMessageId;

    public UnreadMessageManager(MessagingService service) {
        this.service = service;
        Context context = service.appService.getApplicationContext();
        database = context.openOrCreateDatabase("messages.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS messages (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " chat TEXT NOT NULL, sender TEXT, nick TEXT, body TEXT, time INTEGER, state INTEGER)");
    }

    public synchronized AppChat findChat(String jid, String thread) {
        if (jid == null) {
            return null;
        }
        return chatsByJid.get(JidUtils.toKey(jid));
    }

    public synchronized AppRoom findRoom(String jid) {
        AppChat chat = findChat(jid, null);
        return chat instanceof AppRoom ? (AppRoom) chat : null;
    }

    /** The private chat with the sender, opened with its stored history when it is not open. */
    public synchronized AppChat getOrCreateChat(String jid, String thread, String nick) {
        AppChat chat = findChat(jid, thread);
        if (chat == null) {
            String bare = JidUtils.toBareJid(jid);
            chat = new AppChat(this, bare, thread, StringUtils.isEmpty(nick) ? JidUtils.getNode(bare) : nick);
            loadHistory(chat);
            chatsByJid.put(JidUtils.toKey(bare), chat);
            notifyChatUpdated(chat);
        } else if (!StringUtils.isEmpty(nick) && !(chat instanceof AppRoom)) {
            chat.name = nick;
        }
        return chat;
    }

    public synchronized AppRoom createRoom(String jid, String nick) {
        AppRoom room = new AppRoom(this, JidUtils.toBareJid(jid), nick);
        chatsByJid.put(JidUtils.toKey(jid), room);
        return room;
    }

    /** Closes a chat: it leaves the chat list (a room is left on the server). */
    public synchronized void closeChat(String jid) {
        AppChat chat = chatsByJid.remove(JidUtils.toKey(jid));
        if (chat instanceof AppRoom && isDirty) {
            sendRoomSubscription((AppRoom) chat, false, false, true);
        }
        if (chat != null && chat.unreadCount > 0) {
            notifyUnreadChats();
        }
    }

    /**
     * A message of the chat: from null is the system's, from our own address (or, in a room, our
     * own occupant resource) is ours. Ids grow by one per message.
     */
    public synchronized IMessage createMessage(AppChat chat, String from, String senderNick, String text, long timestamp) {
        OwnerType state;
        if (from == null) {
            state = OwnerType.SYSTEM;
        } else if (isMine(chat, from)) {
            state = OwnerType.MINE;
        } else {
            state = OwnerType.NOT_MINE;
        }
        String sender = senderNick;
        if (StringUtils.isEmpty(sender) && from != null) {
            sender = chat instanceof AppRoom ? JidUtils.getResource(from) : chat.name;
        }
        return new IMessage(from, sender, text, timestamp, state, ++lastMessageId);
    }

    public boolean isMine(AppChat chat, String from) {
        long myId = service.getBaseApplication().getRequestState().userId;
        String part = chat instanceof AppRoom ? JidUtils.getResource(from) : JidUtils.getNode(from);
        return String.valueOf(myId).equals(part)
                || (chat instanceof AppRoom && part != null && part.equalsIgnoreCase(((AppRoom) chat).nick));
    }

    /**
     * Adds the message to the chat and its subscribers. An unread message nobody is watching
     * raises the chat's unread count; private chats' messages are also written to the database.
     */
    public void storeUnreadMessage(AppChat chat, IMessage message, boolean unread) {
        if (chat == null || message == null) {
            return;
        }
        boolean seen;
        boolean unreadChanged = false;
        synchronized (this) {
            seen = chat.addMessage(message);
            if (unread && !seen) {
                chat.unreadCount++;
                unreadChanged = chat.unreadCount == 1;
            }
            if (!(chat instanceof AppRoom)) {
                persist(chat, message);
            }
        }
        notifyChatUpdated(chat);
        if (unreadChanged) {
            notifyUnreadChats();
        }
    }

    /** Marks every message of the chat as read. */
    public void markRead(String jid) {
        boolean changed;
        synchronized (this) {
            AppChat chat = findChat(jid, null);
            changed = chat != null && chat.unreadCount > 0;
            if (chat != null) {
                chat.unreadCount = 0;
            }
        }
        if (changed) {
            notifyUnreadChats();
        }
    }

    /** Forgets the chat's messages, in memory and in the database. */
    public synchronized void clearHistory(String jid) {
        AppChat chat = findChat(jid, null);
        if (chat != null) {
            chat.messages.clear();
            database.delete("messages", "chat = ?", new String[]{JidUtils.toKey(chat.jid)});
            if (chat.unreadCount > 0) {
                chat.unreadCount = 0;
                notifyUnreadChats();
            }
        }
    }

    /**
     * Subscribes to a chat: a private chat is opened if needed (contact address, nick from the
     * roster); the subscriber gets the messages and the sending state, and the chat counts as
     * read while watched.
     */
    public void subscribe(String jid, IStorageSubscriber subscriber) throws RemoteException {
        AppChat chat;
        ArrayList<IMessage> history;
        synchronized (this) {
            chat = findChat(jid, null);
            if (chat == null) {
                com.renlano.client.android.services.messaging.IRosterEntry entry = service.findRosterEntry(jid);
                chat = getOrCreateChat(jid, null, entry != null ? entry.nickname : null);
            }
            if (!chat.subscribers.contains(subscriber)) {
                chat.subscribers.add(subscriber);
            }
            // Handed over under the lock, so no new message reaches the subscriber before the
            // history does.
            history = new ArrayList<>(chat.messages);
            subscriber.onMessages(history);
        }
        subscriber.onStateChanged(chat.isEnabled());
        markRead(jid);
    }

    public synchronized void unsubscribe(String jid, IStorageSubscriber subscriber) {
        AppChat chat = findChat(jid, null);
        if (chat != null) {
            chat.subscribers.remove(subscriber);
        }
    }

    /**
     * Sends a text to the chat; a private chat's own message is stored at once, a room echoes it
     * back. Does nothing while the chat cannot send.
     */
    public boolean sendMessage(String jid, String text) {
        AppChat chat = findChat(jid, null);
        if (chat == null) {
            chat = getOrCreateChat(jid, null, null);
        }
        if (!chat.isEnabled() || StringUtils.isEmpty(text)) {
            return false;
        }
        boolean room = chat instanceof AppRoom;
        TextMessage textMessage = new TextMessage();
        textMessage.hasTo = true;
        textMessage.to = chat.jid;
        textMessage.hasType = true;
        textMessage.type = room ? 3 : 2;
        textMessage.hasBody = true;
        textMessage.body = text;
        if (chat.thread != null) {
            textMessage.hasThread = true;
            textMessage.thread = chat.thread;
        }
        MessagingEvent event = new MessagingEvent();
        event.hasTextMessage = true;
        event.textMessage = textMessage;
        if (!service.send(event)) {
            return false;
        }
        if (!room) {
            long myId = service.getBaseApplication().getRequestState().userId;
            String from = service.buildIgnoreJid(myId);
            storeUnreadMessage(chat, new IMessage(from, service.getBaseApplication().getRequestState().nick, text,
                    System.currentTimeMillis(), OwnerType.MINE, nextId()), false);
        }
        return true;
    }

    private synchronized int nextId() {
        return ++lastMessageId;
    }

    /**
     * Joins (or, with leave, leaves) a room under our nick. Rejoin clears nothing itself: the
     * caller has cleared the occupants.
     */
    public void sendRoomSubscription(AppRoom room, boolean history, boolean rejoin) {
        sendRoomSubscription(room, history, rejoin, false);
    }

    public void sendRoomSubscription(AppRoom room, boolean history, boolean rejoin, boolean leave) {
        DeviceInfo presence = new DeviceInfo();
        presence.hasTo = true;
        presence.to = room.jid + "/" + room.nick;
        presence.hasType = true;
        presence.type = leave ? PresenceType.UNAVAILABLE : PresenceType.AVAILABLE;
        MessagingEvent event = new MessagingEvent();
        event.hasPresenceMessage = true;
        event.presenceMessage = presence;
        service.send(event);
    }

    /** The room of a table: the room whose address node is the table id. */
    public synchronized String findTableRoom(long tableId) {
        String id = String.valueOf(tableId);
        for (AppChat chat : chatsByJid.values()) {
            if (chat instanceof AppRoom && id.equals(JidUtils.getNode(chat.jid))) {
                return chat.jid;
            }
        }
        return null;
    }

    public void registerObserver(IStorageObserver observer) throws RemoteException {
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
        // every open chat by name, the unread ones first, so that a new observer (the chats
        // screen opened again or turned) shows them all, named, and opens an unread one first
        synchronized (this) {
            for (boolean unread : new boolean[]{true, false}) {
                for (AppChat chat : chatsByJid.values()) {
                    if ((chat.unreadCount > 0) == unread && !(chat instanceof AppRoom)) {
                        observer.onChatUpdated(chat.jid, chat.name);
                    }
                }
            }
        }
        observer.onUnreadChats(getUnreadChats());
    }

    public void unregisterObserver(IStorageObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    public synchronized ArrayList<String> getUnreadChats() {
        ArrayList<String> jids = new ArrayList<>();
        for (AppChat chat : chatsByJid.values()) {
            if (chat.unreadCount > 0 && !(chat instanceof AppRoom)) {
                jids.add(chat.jid);
            }
        }
        return jids;
    }

    public void notifyUnreadChats() {
        ArrayList<String> jids = getUnreadChats();
        for (IStorageObserver observer : copyObservers()) {
            try {
                observer.onUnreadChats(jids);
            } catch (RemoteException e) {
                Log.w("re1", "Chat observer failed: " + observer);
            }
        }
    }

    public void notifyChatUpdated(AppChat chat) {
        if (chat instanceof AppRoom) {
            return;
        }
        for (IStorageObserver observer : copyObservers()) {
            try {
                observer.onChatUpdated(chat.jid, chat.name);
            } catch (RemoteException e) {
                Log.w("re1", "Chat observer failed: " + observer);
            }
        }
    }

    private List<IStorageObserver> copyObservers() {
        synchronized (observers) {
            return new ArrayList<>(observers);
        }
    }

    private void persist(AppChat chat, IMessage message) {
        if (database == null || !database.isOpen()) {
            return;
        }
        String key = JidUtils.toKey(chat.jid);
        ContentValues values = new ContentValues();
        values.put("chat", key);
        values.put("sender", message.from);
        values.put("nick", message.sender);
        values.put("body", message.body == null ? null : message.body.toString());
        values.put("time", message.timestamp);
        values.put("state", message.state == null ? -1 : message.state.ordinal());
        database.insert("messages", null, values);
        // Only the newest HISTORY_LIMIT messages of a chat are kept.
        database.execSQL("DELETE FROM messages WHERE chat = ? AND _id NOT IN"
                + " (SELECT _id FROM messages WHERE chat = ? ORDER BY _id DESC LIMIT " + HISTORY_LIMIT + ")",
                new Object[]{key, key});
    }

    private void loadHistory(AppChat chat) {
        if (database == null || !database.isOpen()) {
            return;
        }
        Cursor cursor = database.query("messages", new String[]{"sender", "nick", "body", "time", "state"},
                "chat = ?", new String[]{JidUtils.toKey(chat.jid)}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                int state = cursor.getInt(4);
                chat.messages.add(new IMessage(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), state < 0 ? null : OwnerType.values()[state], ++lastMessageId));
            }
        } finally {
            cursor.close();
        }
    }
}
