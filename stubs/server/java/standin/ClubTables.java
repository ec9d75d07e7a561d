/*
 * Part of the game server's stand-in: a club's cash tables. The game service (2) gives the
 * creation parameters of a club's table (the big blind and the seats) to the club's owner and
 * co-owners and creates the table from the chosen values: a real table of Tables.java, which the
 * dealer plays like the others and no public list shows. The clubs service (19) lists a club's
 * tables and deletes them; the members' lists get each new or deleted table as a club event.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import unnamed.ClubEvent;
import unnamed.ClubEventType;
import unnamed.ClubTableInfoMessage;
import unnamed.ItemListMessage2;
import unnamed.ParameterDescription;
import unnamed.ParameterMessage2;
import unnamed.ResultInfo;
import unnamed.Session;
import unnamed.Summary;
import unnamed.SyncRecord;

final class ClubTables {
    /** The big blinds and seat counts a club's table may have. */
    static final String[] BIG_BLINDS = {"20", "200", "2000"};
    static final String[] SEATS = {"6", "2", "9"};
    /** The parameters' names, which the creation screen shows as their labels. */
    static final String BIG_BLIND = "Big blind", SEATS_NAME = "Seats";

    /** The game service's requests about club tables; false for any other request. */
    static boolean handle(Tables tables, GameServer.Connection connection, int requestId, SyncRecord request) throws IOException {
        SyncRecord reply = new SyncRecord();
        Clubs.Club club;
        if (request.hasCreationParametersRequest) {
            long clubId = 0;
            for (Object item : request.creationParametersRequest.filters) {
                ParameterDescription filter = (ParameterDescription) item;
                if ("clubId".equals(filter.name) && filter.hasValue) {
                    clubId = filter.value.intValue;
                }
            }
            Session session = new Session();
            club = managed(tables.server, connection, clubId);
            GameServer.log("club " + clubId + " table parameters" + (club == null ? ": refused" : ""));
            session.hasResult = true;
            session.result = result(club != null, "Only the club's owner and co-owners may create its tables");
            if (club != null) {
                session.parameters = new ArrayList<>();
                session.parameters.add(choice(BIG_BLIND, BIG_BLINDS));
                session.parameters.add(choice(SEATS_NAME, SEATS));
            }
            reply.hasCreationParametersResponse = true;
            reply.creationParametersResponse = session;
        } else if (request.hasNewTableRequest) {
            List<?> entries = request.newTableRequest.hasTemplate ? request.newTableRequest.template.entries : List.of();
            club = managed(tables.server, connection, value(entries, "clubId"));
            long bb = value(entries, BIG_BLIND);
            int seats = (int) value(entries, SEATS_NAME);
            boolean valid = Arrays.asList(BIG_BLINDS).contains(String.valueOf(bb))
                    && Arrays.asList(SEATS).contains(String.valueOf(seats));
            Summary summary = new Summary();
            summary.hasResult = true;
            summary.result = result(club != null && valid, club == null
                    ? "Only the club's owner and co-owners may create its tables" : "No such big blind or seats");
            reply.hasCreateTableRequest = true;
            reply.createTableRequest = summary;
            connection.send(Tables.SERVICE, requestId, reply);
            if (club != null && valid) {
                long id = 200001; // club tables' ids
                while (tables.find(id) != null) {
                    id++;
                }
                Tables.Table table = new Tables.Table(id, club.name + " " + bb / 2 + "/" + bb, "club", bb / 2, bb, seats);
                tables.tables.add(table);
                GameServer.log("club " + club.id + " table " + table.id + ": " + table.name);
                synchronized (tables.server.clubs) {
                    club.tables.add(table);
                    for (Clubs.Member m : club.members.values()) {
                        for (GameServer.Connection c : tables.server.connections) {
                            if (m.status == Clubs.JOINED && c.account != null && c.account.userId == m.userId) {
                                Clubs.send(c, event(club, table));
                            }
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
        connection.send(Tables.SERVICE, requestId, reply);
        return true;
    }

    /** The club with this id if the connection's user manages it, else null. */
    private static Clubs.Club managed(GameServer server, GameServer.Connection connection, long clubId) {
        synchronized (server.clubs) {
            Clubs.Club club = server.clubs.clubs.get(clubId);
            return club != null && club.canManage(connection.account.userId) ? club : null;
        }
    }

    /** The number of the template's entry with this name (0 without one). */
    private static long value(List<?> entries, String name) {
        for (Object item : entries) {
            ParameterMessage2 entry = (ParameterMessage2) item;
            if (name.equals(entry.name) && entry.hasDetails) {
                return entry.details.hasTime ? entry.details.time : entry.details.value;
            }
        }
        return 0;
    }

    static ItemListMessage2 choice(String name, String... values) {
        ItemListMessage2 parameter = Tables.filter(name, values[0], values);
        parameter.header.paramType = ParameterMessagesContainer.ParamType.INT;
        return parameter;
    }

    private static ResultInfo result(boolean ok, String error) {
        ResultInfo result = new ResultInfo();
        result.hasCode = true;
        result.code = ok ? Tables.OK : 0;
        if (!ok) {
            result.hasMessage = true;
            result.message = error;
        }
        return result;
    }

    /** The event that brings a club's table to its members' lists. */
    static ClubEvent event(Clubs.Club club, Tables.Table table) {
        ClubTableInfoMessage info = new ClubTableInfoMessage();
        info.hasId = true;
        info.id = table.id;
        info.hasName = true;
        info.name = table.name;
        info.hasSmallBlind = true;
        info.smallBlind = table.smallBlind;
        info.hasBigBlind = true;
        info.bigBlind = table.bigBlind;
        info.hasPlayers = true;
        info.players = (int) Arrays.stream(table.seats).filter(seat -> !seat.free()).count();
        info.hasMaxPlayers = true;
        info.maxPlayers = table.seats.length;
        ClubEvent event = Clubs.event(ClubEventType.CLUB_TABLE_CREATED, club);
        event.hasMeta = true;
        event.meta = info;
        return event;
    }

    /** Deletes the club's table with this id, if there is one (null when there is none). */
    static unnamed.ByteArrayValue delete(Tables tables, GameServer.Account user, Clubs.Club club, long id, List<Object[]> outbox) {
        for (Tables.Table table : club.tables) {
            if (table.id == id) {
                if (!club.canManage(user.userId)) {
                    return Clubs.error(0, "Only the club's owner and co-owners may delete its tables");
                }
                club.tables.remove(table);
                Tables.later(0, tables, () -> tables.tables.remove(table));
                GameServer.log("club " + club.id + " table " + id + " deleted");
                ClubEvent event = Clubs.event(ClubEventType.CLUB_TABLE_DESTROYED, club);
                event.hasExtra = true;
                event.extra = id;
                for (Clubs.Member m : club.members.values()) {
                    if (m.status == Clubs.JOINED) {
                        outbox.add(new Object[] {m.userId, event});
                    }
                }
                return Clubs.ok();
            }
        }
        return null;
    }
}
