/*
 * Part of the game server's stand-in: service 9 (VIP).
 */
package standin;

import java.io.IOException;

import unnamed.ResultInfo;
import unnamed.ServiceRequestMessage;
import unnamed.TrailerMessage;
import unnamed.VipStatusMessage;
import unnamed.VipStatusNotification;

public final class Vip {
    private Vip() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        connection.sendEmpty(9, requestId, payload);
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
