/*
 * Part of the game server's stand-in: service 24 (geo career: location, users nearby, the career
 * top) and service 22 (rake race). Accounts stand where they last told the server, the city is
 * the nearest one of a small table of its own; the career top ranks the accounts by their chips,
 * which are their points (each with his position, for the map), all of them or those of the
 * user's city; the rake race ranks them by the rake they paid in the running race.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.CareerTopMessage;
import unnamed.ItemListMessage;
import unnamed.ListHeader;
import unnamed.ListItem;
import unnamed.ListMessageMicro;
import unnamed.NestedPairMessage;
import unnamed.OperationResult;
import unnamed.PairFirstMessage;
import unnamed.PlayerStatsMessage;
import unnamed.ProfileMessage2;
import unnamed.ProtoEnvelope;
import unnamed.UpdateGeolocationResponseMessage;

public final class Career {
    private Career() {
    }

    /** Cities the stand-in knows: name, latitude, longitude, country. */
    public static final Object[][] CITIES = {
            {"Moscow", 55.7558, 37.6173, "Russia"},
            {"Saint Petersburg", 59.9343, 30.3351, "Russia"},
            {"Kazan", 55.7961, 49.1064, "Russia"},
            {"Berlin", 52.5200, 13.4050, "Germany"},
    };
    /** Users within this distance count as nearby. */
    static final double NEARBY_KM = 100;

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ProfileMessage2 request = (ProfileMessage2) new ProfileMessage2().mergeFrom(payload);
        GameServer.Account account = connection.account;
        ProfileMessage2 reply = new ProfileMessage2();
        if (request.hasField3 && account != null) {
            account.latitude = request.account.x;
            account.longitude = request.account.y;
            account.city = nearestCity(account.latitude, account.longitude);
            GameServer.log(account.nick + " is at " + account.latitude + ", " + account.longitude + " (" + account.city + ")");
            reply.hasField4 = true;
            reply.session = new UpdateGeolocationResponseMessage();
            reply.session.hasStatus = true;
            reply.session.status = ok();
        } else if (request.hasField1 && account != null) {
            // the career information: where the server has the user (longitude in rate, latitude in limit)
            NestedPairMessage info = new NestedPairMessage();
            info.hasFirst = true;
            info.first = ok();
            info.hasSecond = true;
            info.second = located(player(account, 0), account);
            reply.hasField2 = true;
            reply.settings = info;
        } else if (request.hasField7 && account != null) {
            reply.hasField8 = true;
            reply.notice = nearby(connection.server(), account);
        } else if (request.hasField9 && account != null) {
            reply.hasField10 = true;
            reply.sync = top(connection.server(), account, request.extras.top);
        } else {
            connection.sendEmpty(24, requestId, payload);
            return;
        }
        connection.send(24, requestId, reply);
    }

    static PairFirstMessage ok() {
        PairFirstMessage status = new PairFirstMessage();
        status.hasCode = true;
        status.code = 1;
        return status;
    }

    static String nearestCity(double latitude, double longitude) {
        return (String) nearest(latitude, longitude)[0];
    }

    /** The row of CITIES nearest to the place. */
    public static Object[] nearest(double latitude, double longitude) {
        Object[] best = CITIES[0];
        for (Object[] city : CITIES) {
            if (km(latitude, longitude, (Double) city[1], (Double) city[2]) < km(latitude, longitude, (Double) best[1], (Double) best[2])) {
                best = city;
            }
        }
        return best;
    }

    /** The great-circle distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The other located accounts within NEARBY_KM, nearest first (latitude in limit, longitude in rate). */
    static ItemListMessage nearby(GameServer server, GameServer.Account account) {
        ItemListMessage list = new ItemListMessage();
        list.hasHeader = true;
        list.header = new ListHeader();
        list.header.hasStatus = true;
        list.header.status = account.city != null ? 1 : 0;
        List<GameServer.Account> found = new ArrayList<>();
        if (account.city != null) {
            for (GameServer.Account other : accounts(server)) {
                if (other != account && other.city != null
                        && km(account.latitude, account.longitude, other.latitude, other.longitude) <= NEARBY_KM) {
                    found.add(other);
                }
            }
        }
        found.sort(Comparator.comparingDouble(o -> km(account.latitude, account.longitude, o.latitude, o.longitude)));
        List items = new ArrayList();
        for (GameServer.Account other : found) {
            items.add(located(player(other, 0), other));
        }
        list.items = items;
        return list;
    }

    /** The whole career top, or the top of the user's city (none while his city is unknown); count is the points. */
    static CareerTopMessage top(GameServer server, GameServer.Account account, boolean whole) {
        List<GameServer.Account> ranked = accounts(server);
        ranked.removeIf(a -> !whole && (account.city == null || !account.city.equals(a.city)));
        ranked.sort(Comparator.comparingLong((GameServer.Account a) -> a.chips).reversed());
        CareerTopMessage top = new CareerTopMessage();
        for (GameServer.Account player : ranked) {
            top.players.add(located(player(player, player.chips), player));
        }
        top.hasResult = true;
        top.result = new OperationResult();
        top.result.hasCode = true;
        top.result.code = 1;
        return top;
    }

    static PlayerStatsMessage player(GameServer.Account account, long points) {
        PlayerStatsMessage player = new PlayerStatsMessage();
        player.hasId = true;
        player.id = account.userId;
        player.hasName = true;
        player.name = account.nick;
        player.hasLevel = true;
        player.level = account.vipLevel;
        if (points > 0) {
            player.hasCount = true;
            player.count = (int) points;
        }
        return player;
    }

    /** The player with his position, when he told one (latitude in limit, longitude in rate). */
    static PlayerStatsMessage located(PlayerStatsMessage player, GameServer.Account account) {
        if (account.city != null) {
            player.hasLimit = true;
            player.limit = account.latitude;
            player.hasRate = true;
            player.rate = account.longitude;
        }
        return player;
    }

    /** The active accounts (not scheduled for deletion). */
    static List<GameServer.Account> accounts(GameServer server) {
        List<GameServer.Account> list = new ArrayList<>();
        synchronized (server.accounts) {
            for (GameServer.Account account : server.accounts.values()) {
                if (account.deleteDate == 0) {
                    list.add(account);
                }
            }
        }
        return list;
    }

    /**
     * Service 22: the rake race that runs at the asked time (the running one when none is asked):
     * the race of the current week; earlier races kept no rake here, so their lists are empty.
     */
    static void rakeRace(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ProtoEnvelope request = (ProtoEnvelope) new ProtoEnvelope().mergeFrom(payload);
        long asked = request.hasId && request.id.hasValue ? request.id.value : System.currentTimeMillis();
        long week = 7L * 24 * 3600 * 1000;
        long start = asked - Math.floorMod(asked, week);
        boolean running = start + week > System.currentTimeMillis();
        List<GameServer.Account> ranked = accounts(connection.server());
        ranked.removeIf(a -> !running || a.rake <= 0);
        ranked.sort(Comparator.comparingLong((GameServer.Account a) -> a.rake).reversed());
        ListMessageMicro top = new ListMessageMicro();
        top.items = new ArrayList();
        for (GameServer.Account account : ranked) {
            ListItem item = new ListItem();
            item.hasId = true;
            item.id = account.userId;
            item.hasText = true;
            item.text = account.nick;
            item.hasValue = true;
            item.value = account.rake;
            top.items.add(item);
        }
        top.hasTimestamp = true;
        top.timestamp = start;
        ProtoEnvelope reply = new ProtoEnvelope();
        reply.hasPayload = true;
        reply.payload = top;
        connection.send(22, requestId, reply);
    }
}
