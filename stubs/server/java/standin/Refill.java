/*
 * Part of the game server's stand-in: the chips refill of service 8 (money). A user whose chips
 * ran low gets them refilled up to the floor; one with enough chips is refused.
 */
package standin;

import java.io.IOException;

import unnamed.ChipsRefillInfoResult;
import unnamed.DeviceReport;
import unnamed.RefillChipsResponse;
import unnamed.ResultProto;

final class Refill {
    /** The chips a refill brings the account up to. */
    static final long FLOOR = 1000;

    private Refill() {
    }

    /** Answers a refill request of the container; false when it holds none. */
    static boolean handle(GameServer.Connection connection, int requestId, DeviceReport request) throws IOException {
        DeviceReport reply = new DeviceReport();
        if (request.hasChipsRefillInfoRequest) {
            reply.hasField31 = true;
            reply.field31 = new ChipsRefillInfoResult();
        } else if (request.hasRefillChipsRequest && connection.account != null) {
            GameServer.Account account = connection.account;
            reply.hasField33 = true;
            reply.field33 = new RefillChipsResponse();
            reply.field33.hasStatus = true;
            ResultProto status = reply.field33.status = new ResultProto();
            status.hasResultCode = true;
            if (account.chips < FLOOR) {
                status.resultCode = 1;
                GameServer.log(account.login + " refilled " + (FLOOR - account.chips) + " chips");
                account.chips = FLOOR;
            } else {
                status.resultCode = 2;
                status.hasText = true;
                status.text = "A refill is only for less than " + FLOOR + " chips.";
            }
            connection.send(8, requestId, reply);
            connection.sendAccounts();
            return true;
        } else {
            return false;
        }
        connection.send(8, requestId, reply);
        return true;
    }
}
