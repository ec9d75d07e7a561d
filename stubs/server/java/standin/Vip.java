/*
 * Part of the game server's stand-in: service 9 (VIP).
 */
package standin;

import java.io.IOException;

import unnamed.ResultInfo;
import unnamed.PrivilegeRow;
import unnamed.ServiceRequestMessage;
import unnamed.TrailerMessage;
import unnamed.VipLevel;
import unnamed.VipStatusLevelsResponse;
import unnamed.VipStatusMessage;
import unnamed.VipStatusNotification;

public final class Vip {
    private Vip() {
    }

    /**
     * The points of a month that reach each level (level = index + 1), the most points the top
     * level counts, and the privilege each level adds: its key and what a user reads.
     */
    static final int[] LEVEL_POINTS = {100, 300, 1000, 3000, 10000};
    static final int TOP_POINTS = 99999;
    static final String[] PRIVILEGES = {"rakeRaceParticipation", "TOURNAMENT_TICKETS", "VIP_TOURNAMENT_ACCESS",
            "EXCLUSIVE_GIFTS", "exclusiveProperty"};
    static final String[] PRIVILEGE_NAMES = {"Rake race", "Tournament tickets", "VIP tournaments",
            "Exclusive gifts", "Exclusive property"};

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ServiceRequestMessage request = (ServiceRequestMessage) new ServiceRequestMessage().mergeFrom(payload);
        if (!request.hasEighth) {
            connection.sendEmpty(9, requestId, payload);
            return;
        }
        ServiceRequestMessage reply = new ServiceRequestMessage();
        reply.hasLevels = true;
        reply.levels = levels();
        connection.send(9, requestId, reply);
    }

    /** The levels: level n is reached with LEVEL_POINTS[n - 1] points and has the first n privileges. */
    static VipStatusLevelsResponse levels() {
        VipStatusLevelsResponse response = new VipStatusLevelsResponse();
        response.hasResult = true;
        response.result = 1;
        for (int i = 0; i < LEVEL_POINTS.length; i++) {
            VipLevel level = new VipLevel();
            level.hasMaxBet = true;
            level.maxBet = i + 1;
            level.hasMinRank = true;
            level.minRank = LEVEL_POINTS[i];
            level.hasLowerBound = true;
            level.lowerBound = LEVEL_POINTS[i];
            level.hasUpperBound = true;
            level.upperBound = i + 1 < LEVEL_POINTS.length ? LEVEL_POINTS[i + 1] - 1 : TOP_POINTS;
            for (int p = 0; p <= i; p++) {
                PrivilegeRow row = new PrivilegeRow();
                row.hasKey = true;
                row.key = PRIVILEGES[p];
                row.hasType = true;
                row.type = PRIVILEGES[p];
                row.hasDescription = true;
                row.description = PRIVILEGE_NAMES[p];
                level.privileges.add(row);
            }
            response.levels.add(level);
        }
        return response;
    }

    /** The user's VIP status as the service's status notice (field 2), pushed after the login. */
    static void sendStatus(GameServer.Connection connection) throws IOException {
        VipStatusNotification notice = new VipStatusNotification();
        notice.hasResult = true;
        notice.result = new ResultInfo();
        notice.result.hasCode = true;
        notice.result.code = 1;
        notice.hasUserId = true;
        notice.userId = connection.account.userId;
        notice.hasStatus = true;
        notice.vipStatus = status(connection.account);
        ServiceRequestMessage push = new ServiceRequestMessage();
        push.hasSecond = true;
        push.second = notice;
        connection.send(9, 0, push);
    }

    /** Pushes the user's changed VIP status (field 3); the client congratulates on a higher card. */
    public static void sendChange(GameServer.Connection connection) throws IOException {
        TrailerMessage change = new TrailerMessage(7);
        change.hasValue = true;
        change.value = status(connection.account);
        ServiceRequestMessage push = new ServiceRequestMessage();
        push.hasThird = true;
        push.third = change;
        connection.send(9, 0, push);
    }

    /** The card level, this month's points and the level that keeps the card next month. */
    static VipStatusMessage status(GameServer.Account account) {
        VipStatusMessage status = new VipStatusMessage();
        status.hasCount = true;
        status.count = account.vipLevel;
        status.hasRank = true;
        status.rank = account.vipPoints;
        status.hasMinBet = true;
        status.minBet = account.vipLevel;
        return status;
    }
}
