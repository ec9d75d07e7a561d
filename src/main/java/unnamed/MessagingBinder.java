package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * The messaging service's binder (AppService2.getStorageService()). Screens live in the service's
 * process, so the calls go straight to MessagingService and its message store:
 * <ul>
 * <li>addListener/removeListener: roster listeners (a new one is told of every entry);</li>
 * <li>registerObserver/unregisterObserver: the chat list (unread chats, updated chats);</li>
 * <li>subscribe/unsubscribe(address): one chat's messages; a watched chat counts as read;</li>
 * <li>putString(address, text): send a text to a chat; storeEntry(address, nick, text) opens the
 * private chat under that nick (an open one takes the nick) and sends the text, if any;</li>
 * <li>removeKey(address) closes a chat, clearEntry(address) marks it read, deleteEntry(address)
 * forgets its history;</li>
 * <li>getStringById(tableId): the address of the table's chat room, or null;</li>
 * <li>setNameForId(userId, nick) asks the user for friendship, deleteById(userId) ends it,
 * getNameById(userId) gives the roster nick, isActive(userId) tells whether the user is ignored
 * and updateEntry(userId, nick) toggles ignoring (true when the ignore list was updated).</li>
 * </ul>
 */
public final class MessagingBinder extends Binder implements IStorageService {

    public final MessagingService service;

    public MessagingBinder(MessagingService service) {
        this.service = service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void addListener(RosterListener listener) throws RemoteException {
        ArrayList<IRosterEntry> entries;
        synchronized (service.listeners) {
            if (service.listeners.contains(listener)) {
                return;
            }
            service.listeners.add(listener);
            entries = new ArrayList<>(service.rosterEntries.values());
        }
        for (IRosterEntry entry : entries) {
            listener.onRosterEntryAdded(entry);
        }
    }

    @Override
    public void removeListener(RosterListener listener) {
        synchronized (service.listeners) {
            service.listeners.remove(listener);
        }
    }

    @Override
    public void registerObserver(IStorageObserver observer) throws RemoteException {
        service.messageStore.registerObserver(observer);
    }

    @Override
    public void unregisterObserver(IStorageObserver observer) {
        service.messageStore.unregisterObserver(observer);
    }

    @Override
    public void setNameForId(long id, String nick) {
        service.subscribeContact(service.buildIgnoreJid(id), nick);
    }

    @Override
    public void deleteById(long id) {
        service.rejectFriendship(service.buildIgnoreJid(id));
    }

    @Override
    public boolean isActive(long id) {
        IgnoreEntry entry = service.findIgnoreEntry(id);
        return entry != null && !entry.allow;
    }

    @Override
    public String getNameById(long id) {
        IRosterEntry entry = service.findRosterEntry(service.buildIgnoreJid(id));
        return entry != null ? entry.nickname : null;
    }

    @Override
    public boolean updateEntry(long id, String nick) {
        return service.toggleIgnore(id, nick);
    }

    @Override
    public void storeEntry(String jid, String nick, String text) {
        service.messageStore.getOrCreateChat(jid, null, nick);
        service.messageStore.sendMessage(jid, text);
    }

    @Override
    public String getStringById(long tableId) {
        return service.messageStore.findTableRoom(tableId);
    }

    @Override
    public void putString(String jid, String text) {
        service.messageStore.sendMessage(jid, text);
    }

    @Override
    public void deleteEntry(String jid) {
        service.messageStore.clearHistory(jid);
    }

    @Override
    public void removeKey(String jid) {
        service.messageStore.closeChat(jid);
    }

    @Override
    public void clearEntry(String jid) {
        service.messageStore.markRead(jid);
    }

    @Override
    public void subscribe(String jid, IStorageSubscriber subscriber) throws RemoteException {
        service.messageStore.subscribe(jid, subscriber);
    }

    @Override
    public void unsubscribe(String jid, IStorageSubscriber subscriber) {
        service.messageStore.unsubscribe(jid, subscriber);
    }
}
