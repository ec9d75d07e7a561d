/*
 * Part of the game server's stand-in: service 4 (user profile).
 */
package standin;

import java.io.IOException;

import unnamed.AppReviewRequest;
import unnamed.AppReviewResponse;
import unnamed.NestedValue;
import unnamed.RequestMessage;

final class Profiles {
    private Profiles() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        RequestMessage request = (RequestMessage) new RequestMessage().mergeFrom(payload);
        if (request.hasField63) {
            connection.server().control.restore(connection, requestId, request.field63);
            return;
        }
        if (request.hasField15) {
            Friends.findByNick(connection, requestId, request.field15);
            return;
        }
        if (request.hasField36) {
            Friends.privacyOf(connection, requestId, request.field36);
            return;
        }
        if (request.hasField44) {
            review(connection, requestId, request.field44);
            return;
        }
        connection.sendEmpty(4, requestId, payload);
    }

    /** appReview: the signed-in user's 1 to 5 stars are kept on the account; anything else fails. */
    private static void review(GameServer.Connection connection, int requestId, AppReviewRequest request) throws IOException {
        GameServer.Account account = connection.account;
        boolean ok = account != null && request.hasRating && request.rating >= 1 && request.rating <= 5;
        if (ok) {
            account.appRating = request.rating;
            GameServer.log("account " + account.login + " rated the app " + request.rating + " (" + request.text + ")");
        }
        AppReviewResponse response = new AppReviewResponse();
        response.hasPayload = true;
        response.payload = new NestedValue();
        response.payload.hasResultCode = true;
        response.payload.resultCode = ok ? 1 : 0;
        RequestMessage reply = new RequestMessage();
        reply.hasField45 = true;
        reply.field45 = response;
        connection.send(4, requestId, reply);
    }
}
