/*
 * Part of the game server's stand-in: the chat room of each table, over service 5 (messaging).
 * Whoever opens a table (Tables.java) hears that he is in its room, "<table id>@rooms.standin.local";
 * his client joins the room by presence and gets his own occupant presence back, under his user
 * id. A text sent to the room goes to everyone who has the table open, seated players and
 * spectators alike, from "<room>/<sender's user id>" with the sender's nick. Only one who has the
 * table open may join or write.
 */
package standin;

import java.io.IOException;

import unnamed.DeviceInfo;
import unnamed.MessagingEvent;
import unnamed.OccupancyState;
import unnamed.PresenceType;
import unnamed.RoomMessage;
import unnamed.TextMessage;

final class TableChat {
    static final String DOMAIN = "rooms." + Notices.DOMAIN;
    /** The occupant status of one who left the room; the type of a room's texts. */
    static final int LEFT = 1, GROUPCHAT = 3;

    static String room(long tableId) {
        return tableId + "@" + DOMAIN;
    }

    /** The table whose room the address names (with or without an occupant part), or null. */
    static Tables.Table table(GameServer server, String address) {
        int at = address.indexOf('@');
        int slash = address.indexOf('/');
        if (at < 0 || !address.substring(at + 1, slash < 0 ? address.length() : slash).equalsIgnoreCase(DOMAIN)) {
            return null;
        }
        try {
            return server.tables.find(Long.parseLong(address.substring(0, at)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user has opened the table: his client hears that he is in its room. */
    static void opened(GameServer.Connection connection, Tables.Table table) throws IOException {
        RoomMessage room = new RoomMessage();
        room.hasRoomJid = true;
        room.roomJid = room(table.id);
        room.hasJoined = true;
        room.joined = true;
        MessagingEvent event = new MessagingEvent();
        event.hasRoomMessage = true;
        event.roomMessage = room;
        connection.send(5, 0, event);
    }

    /** A presence to the table's room: the sender is in it (or has left it) under his user id. */
    static void presence(GameServer server, GameServer.Connection connection, DeviceInfo presence) throws IOException {
        Tables.Table table = table(server, presence.to);
        synchronized (server.tables) {
            if (!table.viewers.contains(connection)) {
                return;
            }
        }
        long userId = connection.account.userId;
        boolean leaving = presence.hasType && presence.type == PresenceType.UNAVAILABLE;
        DeviceInfo occupant = new DeviceInfo();
        occupant.hasFrom = true;
        occupant.from = room(table.id) + "/" + userId;
        occupant.hasTo = true;
        occupant.to = Messaging.jid(userId);
        occupant.hasType = true;
        occupant.type = leaving ? PresenceType.UNAVAILABLE : PresenceType.AVAILABLE;
        occupant.hasOccupant = true;
        occupant.occupant = new OccupancyState();
        occupant.occupant.hasOccupantJid = true;
        occupant.occupant.occupantJid = Messaging.jid(userId);
        if (leaving) {
            occupant.occupant.hasStatus = true;
            occupant.occupant.status = LEFT;
        }
        MessagingEvent event = new MessagingEvent();
        event.hasPresenceMessage = true;
        event.presenceMessage = occupant;
        connection.send(5, 0, event);
    }

    /** A text to the table's room, to everyone who has the table open. */
    static void text(GameServer server, GameServer.Connection connection, TextMessage text) throws IOException {
        Tables.Table table = table(server, text.to);
        synchronized (server.tables) {
            if (!table.viewers.contains(connection)) {
                return;
            }
            GameServer.Account sender = connection.account;
            for (GameServer.Connection viewer : table.viewers) {
                if (viewer.resource == null) {
                    continue; // no messaging session
                }
                TextMessage delivered = new TextMessage();
                delivered.hasFrom = true;
                delivered.from = room(table.id) + "/" + sender.userId;
                delivered.hasSenderNick = true;
                delivered.senderNick = sender.nick;
                delivered.hasTo = true;
                delivered.to = Messaging.jid(viewer.account.userId);
                delivered.hasType = true;
                delivered.type = GROUPCHAT;
                delivered.hasBody = true;
                delivered.body = text.body;
                MessagingEvent event = new MessagingEvent();
                event.hasTextMessage = true;
                event.textMessage = delivered;
                viewer.send(5, 0, event);
            }
            GameServer.log("table " + table.id + ": " + sender.nick + " says " + text.body);
        }
    }
}
