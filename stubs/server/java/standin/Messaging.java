/*
 * Part of the game server's stand-in: service 5 (messaging). Each account has a roster (its
 * contacts with the subscription state, as in the messaging protocol the client speaks: none, to,
 * from, both, and a pending "subscribe" ask); friends are contacts with "both". It opens the
 * messaging session, answers the roster, passes presence between contacts that see each other,
 * passes friendship requests and answers between accounts (it refuses a request to one of its
 * own players at the tables, who takes no friends) and routes text messages from one
 * connected account to the other, and keeps each account's privacy (ignore) list as its client
 * sets it. An account's address is "<user id>@standin.local".
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatEventMessage;
import unnamed.DeviceInfo;
import unnamed.ErrorCode;
import unnamed.IgnoreEntry;
import unnamed.IgnoreListResponse;
import unnamed.MessagingEvent;
import unnamed.OneofPayload;
import unnamed.PresenceType;
import unnamed.RosterRequest;
import unnamed.RosterResponse;
import unnamed.StateMessage;
import unnamed.SubscriptionAction;
import unnamed.SubscriptionMessage;
import unnamed.SubscriptionType;
import unnamed.TextMessage;

public final class Messaging {
    /** Roster request types of the protocol: result, set, push, remove. */
    static final int RESULT = 1, SET = 2, PUSH = 3, REMOVE = 4;

    /** One contact of a roster. */
    static final class Item {
        SubscriptionType subscription = SubscriptionType.NONE;
        boolean asking;
    }

    private final GameServer server;
    /** Rosters by user id: contact user id to the contact's item. */
    private final Map<Long, Map<Long, Item>> rosters = new LinkedHashMap<>();
    /** The full address (with resource) of each connection that announced itself available. */
    private final Map<GameServer.Connection, String> online = new LinkedHashMap<>();
    /** Privacy (ignore) lists by user id, as the account's client last set them. */
    private final Map<Long, List<IgnoreEntry>> ignoreLists = new LinkedHashMap<>();

    Messaging(GameServer server) {
        this.server = server;
    }

    public static String jid(long userId) {
        return userId + "@" + Notices.DOMAIN;
    }

    static long userId(String jid) {
        try {
            return Long.parseLong(jid.substring(0, jid.indexOf('@')));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Makes two accounts friends (both see each other), as an accepted request does. */
    public synchronized void befriend(long a, long b) {
        item(a, b).subscription = SubscriptionType.BOTH;
        item(b, a).subscription = SubscriptionType.BOTH;
    }

    /** Friends made by the server (the friends service's "make friends"): both rosters change at once. */
    synchronized void makeFriends(long a, long b) throws IOException {
        befriend(a, b);
        push(a, b, PUSH);
        push(b, a, PUSH);
        sendPresence(a, b, PresenceType.AVAILABLE);
        sendPresence(b, a, PresenceType.AVAILABLE);
    }

    /** The subscription of the account's roster item for the contact; null when it has none. */
    public synchronized SubscriptionType subscription(long userId, long contactId) {
        Item item = items(userId).get(contactId);
        return item == null ? null : item.subscription;
    }

    /** The account's privacy (ignore) list. */
    public synchronized List<IgnoreEntry> ignoreList(long userId) {
        return ignoreLists.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private Map<Long, Item> items(long userId) {
        return rosters.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private Item item(long userId, long contactId) {
        return items(userId).computeIfAbsent(contactId, id -> new Item());
    }

    synchronized void handle(GameServer.Connection connection, int requestId, byte[] payload) throws IOException {
        MessagingEvent event = (MessagingEvent) new MessagingEvent().mergeFrom(payload);
        GameServer.Account account = connection.account;
        if (account == null) {
            connection.sendEmpty(5, requestId, payload);
        } else if (event.hasAuthRequest) {
            // the session: the account's messaging domain
            StateMessage state = new StateMessage();
            state.hasAccountDomain = true;
            state.accountDomain = Notices.DOMAIN;
            MessagingEvent reply = new MessagingEvent();
            reply.hasState = true;
            reply.state = state;
            connection.send(5, requestId, reply);
            connection.resource = event.authRequest.stringValue;
        } else if (event.hasRosterRequest) {
            onRoster(account, event.rosterRequest, connection, requestId);
        } else if (event.hasPresenceMessage && TableChat.table(server, event.presenceMessage.to) != null) {
            TableChat.presence(server, connection, event.presenceMessage);
        } else if (event.hasTextMessage && TableChat.table(server, event.textMessage.to) != null) {
            TableChat.text(server, connection, event.textMessage);
        } else if (event.hasPresenceMessage) {
            onPresence(connection, account, event.presenceMessage);
        } else if (event.hasTextMessage) {
            onText(connection, account, event.textMessage);
        } else if (event.hasPrivacyListQuery) {
            MessagingEvent reply = new MessagingEvent();
            reply.hasPrivacyList = true;
            reply.privacyList = new RosterResponse();
            reply.privacyList.items = new ArrayList<>(ignoreList(account.userId));
            connection.send(5, requestId, reply);
        } else if (event.hasPrivacyListUpdate) {
            List<IgnoreEntry> list = new ArrayList<>();
            for (Object entry : event.privacyListUpdate.items) {
                list.add((IgnoreEntry) entry);
            }
            ignoreLists.put(account.userId, list);
            MessagingEvent reply = new MessagingEvent();
            reply.hasPrivacyListResult = true;
            reply.privacyListResult = new IgnoreListResponse();
            connection.send(5, requestId, reply);
        } else if (event.hasBookmarkRequest && event.bookmarkRequest.targetType == 1) {
            // no rooms bookmarked: an empty result
            MessagingEvent reply = new MessagingEvent();
            reply.hasBookmarkRequest = true;
            reply.bookmarkRequest = new RosterRequest(0);
            reply.bookmarkRequest.hasTargetType = true;
            reply.bookmarkRequest.targetType = RESULT;
            connection.send(5, requestId, reply);
        } else {
            connection.sendEmpty(5, requestId, payload);
        }
    }

    private void onRoster(GameServer.Account account, RosterRequest request, GameServer.Connection connection,
            int requestId) throws IOException {
        if (request.targetType == 1) {
            RosterRequest result = new RosterRequest(1);
            result.hasTargetType = true;
            result.targetType = RESULT;
            for (Long contactId : items(account.userId).keySet()) {
                result.addItem(rosterItem(account.userId, contactId));
            }
            sendRoster(connection, requestId, result);
            return;
        }
        for (Object o : request.items) {
            long contactId = userId(((SubscriptionMessage) o).value);
            if (server.nick(contactId) == null || contactId == account.userId) {
                continue;
            }
            if (request.targetType == SET) {
                // a contact added: the client asks for its subscription when it hears of it
                item(account.userId, contactId);
                push(account.userId, contactId, SET);
            } else if (request.targetType == REMOVE) {
                // the friendship ends both ways
                items(account.userId).remove(contactId);
                items(contactId).remove(account.userId);
                push(account.userId, contactId, REMOVE);
                push(contactId, account.userId, REMOVE);
                sendPresence(account.userId, contactId, PresenceType.UNAVAILABLE);
                sendPresence(contactId, account.userId, PresenceType.UNAVAILABLE);
            }
        }
    }

    private void onPresence(GameServer.Connection connection, GameServer.Account account, DeviceInfo presence)
            throws IOException {
        PresenceType type = presence.hasType ? presence.type : PresenceType.AVAILABLE;
        if (!presence.hasTo) {
            if (type == PresenceType.AVAILABLE) {
                online.put(connection, jid(account.userId) + "/" + connection.resource);
                for (Long contactId : items(account.userId).keySet()) {
                    sendPresence(account.userId, contactId, PresenceType.AVAILABLE);
                    sendPresence(contactId, account.userId, PresenceType.AVAILABLE);
                }
            } else if (type == PresenceType.UNAVAILABLE) {
                left(connection);
            }
            return;
        }
        long contactId = userId(presence.to);
        GameServer.Account contact = server.findAccount(contactId);
        if (server.nick(contactId) == null || contactId == account.userId) {
            return;
        }
        long userId = account.userId;
        // a request adds the contact to the asker's roster only; the other roster changes on an answer
        Item mine = items(userId).get(contactId);
        Item theirs = items(contactId).get(userId);
        if (type == PresenceType.SUBSCRIBE) {
            if (mine != null && (mine.asking || sees(mine.subscription))) {
                return;
            }
            if (contact == null) {
                // one of the server's own players: he takes no friends, the server refuses for him
                deliverPresence(userId, jid(contactId), PresenceType.UNSUBSCRIBED, server.nick(contactId));
                GameServer.log(account.nick + " asked " + server.nick(contactId)
                        + " for friendship: the server's players take no friends");
                return;
            }
            item(userId, contactId).asking = true;
            push(userId, contactId, PUSH);
            forward(userId, contactId, PresenceType.SUBSCRIBE);
        } else if (type == PresenceType.SUBSCRIBED) {
            if (theirs == null || !theirs.asking) {
                // nothing asked: nothing to grant
                return;
            }
            mine = item(userId, contactId);
            mine.subscription = mine.subscription == SubscriptionType.TO ? SubscriptionType.BOTH : SubscriptionType.FROM;
            theirs.subscription = theirs.subscription == SubscriptionType.FROM ? SubscriptionType.BOTH : SubscriptionType.TO;
            theirs.asking = false;
            push(userId, contactId, PUSH);
            push(contactId, userId, PUSH);
            forward(userId, contactId, PresenceType.SUBSCRIBED);
            sendPresence(userId, contactId, PresenceType.AVAILABLE);
        } else if (type == PresenceType.UNSUBSCRIBED && theirs != null) {
            // a refused request, or the contact no longer sees the user
            theirs.subscription = theirs.subscription == SubscriptionType.BOTH || theirs.subscription == SubscriptionType.FROM
                    ? SubscriptionType.FROM : SubscriptionType.NONE;
            theirs.asking = false;
            push(contactId, userId, PUSH);
            if (mine != null) {
                mine.subscription = mine.subscription == SubscriptionType.BOTH || mine.subscription == SubscriptionType.TO
                        ? SubscriptionType.TO : SubscriptionType.NONE;
                push(userId, contactId, PUSH);
            }
            forward(userId, contactId, PresenceType.UNSUBSCRIBED);
        }
    }

    /** True when the subscription lets the roster's owner see the contact. */
    private static boolean sees(SubscriptionType subscription) {
        return subscription == SubscriptionType.TO || subscription == SubscriptionType.BOTH;
    }

    /**
     * A text to another account: to each of its connections, from the sender's address and nick.
     * One to no account (one of the server's own players) is refused: the sender's chat hears why.
     */
    private void onText(GameServer.Connection sender, GameServer.Account account, TextMessage text)
            throws IOException {
        GameServer.Account to = server.findAccount(userId(text.to));
        if (to == null) {
            String nick = server.nick(userId(text.to));
            MessagingEvent refused = new MessagingEvent();
            refused.hasChatEvent = true;
            refused.chatEvent = new ChatEventMessage();
            refused.chatEvent.hasJid = true;
            refused.chatEvent.jid = text.to;
            refused.chatEvent.hasError = true;
            refused.chatEvent.error = new OneofPayload();
            refused.chatEvent.error.hasValue = true;
            refused.chatEvent.error.value = ErrorCode.SERVICE_UNAVAILABLE;
            refused.chatEvent.error.hasMessage = true;
            refused.chatEvent.error.message = (nick != null ? nick : text.to) + " takes no messages";
            sender.send(5, 0, refused);
            return;
        }
        TextMessage delivered = new TextMessage();
        delivered.hasFrom = true;
        delivered.from = jid(account.userId);
        delivered.hasSenderNick = true;
        delivered.senderNick = account.nick;
        delivered.hasTo = true;
        delivered.to = jid(to.userId);
        delivered.hasType = true;
        delivered.type = text.type;
        delivered.hasBody = true;
        delivered.body = text.body;
        MessagingEvent event = new MessagingEvent();
        event.hasTextMessage = true;
        event.textMessage = delivered;
        for (GameServer.Connection connection : connectionsOf(to.userId)) {
            connection.send(5, 0, event);
        }
        GameServer.log("text from " + account.nick + " to " + to.nick);
    }

    /** A connection went away: its contacts see it unavailable. */
    synchronized void left(GameServer.Connection connection) throws IOException {
        String address = online.remove(connection);
        if (address != null) {
            long userId = userId(address);
            for (Long contactId : items(userId).keySet()) {
                deliverPresence(contactId, address, PresenceType.UNAVAILABLE, null);
            }
        }
    }

    private SubscriptionMessage rosterItem(long userId, long contactId) {
        Item item = items(userId).get(contactId);
        SubscriptionMessage message = new SubscriptionMessage();
        message.hasValue = true;
        message.value = jid(contactId);
        String name = server.nick(contactId);
        if (name != null) {
            message.hasName = true;
            message.name = name;
        }
        message.hasType = true;
        message.type = item == null ? SubscriptionType.REMOVE : item.subscription;
        if (item != null && item.asking) {
            message.hasAction = true;
            message.action = SubscriptionAction.SUBSCRIBE;
        }
        return message;
    }

    /** A roster change of the account's contact, to the account's connections. */
    private void push(long userId, long contactId, int type) throws IOException {
        RosterRequest request = new RosterRequest(1);
        request.hasTargetType = true;
        request.targetType = type;
        request.addItem(rosterItem(userId, contactId));
        for (GameServer.Connection connection : connectionsOf(userId)) {
            sendRoster(connection, 0, request);
        }
    }

    private static void sendRoster(GameServer.Connection connection, int requestId, RosterRequest request) throws IOException {
        MessagingEvent event = new MessagingEvent();
        event.hasRosterRequest = true;
        event.rosterRequest = request;
        connection.send(5, requestId, event);
    }

    /** A subscription presence from the account to the contact, with the account's nick. */
    private void forward(long userId, long contactId, PresenceType type) throws IOException {
        deliverPresence(contactId, jid(userId), type, server.findAccount(userId).nick);
    }

    /** The presence of the account's available connections, to the contact if it sees the account. */
    private void sendPresence(long userId, long contactId, PresenceType type) throws IOException {
        Item item = items(contactId).get(userId);
        if (item == null || !sees(item.subscription)) {
            return;
        }
        for (Map.Entry<GameServer.Connection, String> entry : online.entrySet()) {
            if (entry.getKey().account != null && entry.getKey().account.userId == userId) {
                deliverPresence(contactId, entry.getValue(), type, null);
            }
        }
    }

    private void deliverPresence(long toUserId, String from, PresenceType type, String nick) throws IOException {
        DeviceInfo presence = new DeviceInfo();
        presence.hasFrom = true;
        presence.from = from;
        presence.hasTo = true;
        presence.to = jid(toUserId);
        presence.hasType = true;
        presence.type = type;
        if (nick != null) {
            presence.hasNick = true;
            presence.nick = nick;
        }
        MessagingEvent event = new MessagingEvent();
        event.hasPresenceMessage = true;
        event.presenceMessage = presence;
        for (GameServer.Connection connection : connectionsOf(toUserId)) {
            connection.send(5, 0, event);
        }
    }

    private List<GameServer.Connection> connectionsOf(long userId) {
        List<GameServer.Connection> found = new ArrayList<>();
        for (GameServer.Connection connection : server.connections) {
            if (connection.account != null && connection.account.userId == userId && connection.resource != null) {
                found.add(connection);
            }
        }
        return found;
    }
}
