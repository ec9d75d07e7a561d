/*
 * Part of the game server's stand-in: service 3 (auth) with a social network's token. The first
 * login of a social id creates its account (the placeholder nick is the login without the colon,
 * as the client expects; no password logs into it); later logins find it. A login without a
 * token is refused.
 */
package standin;

import java.io.IOException;

import unnamed.AuthPayload;
import unnamed.AuthRequest;
import unnamed.AuthResult;
import unnamed.EventRecord2;

final class SocialAuth {
    /** The chips a new account starts with. */
    static final long START_CHIPS = 10000;

    private SocialAuth() {
    }

    static void answer(GameServer server, GameServer.Connection connection, int requestId, AuthPayload payload)
            throws IOException {
        EventRecord2 response = new EventRecord2();
        if (payload.accessToken.isEmpty() || payload.login.isEmpty()) {
            response.hasName = true;
            response.name = "No access token of the social network";
            GameServer.log("social login refused for " + payload.login);
        } else {
            GameServer.Account found = server.findAccount(payload.login);
            AuthResult result = AuthResult.AUTHENTICATION_SUCCESSFUL;
            if (found == null) {
                synchronized (server.accounts) {
                    found = new GameServer.Account(payload.login, java.util.UUID.randomUUID().toString(), payload.login.replace(":", ""),
                            2000 + server.accounts.size(), START_CHIPS, 0);
                    server.addAccount(found);
                }
                result = AuthResult.ACCOUNT_CREATED;
            }
            connection.account = found;
            response.hasType = true;
            response.type = result;
            response.hasPayload = true;
            response.payload = connection.newSession(found);
            response.hasTimestamp = true;
            response.timestamp = found.userId;
            response.hasUrl = true;
            response.url = found.nick;
            GameServer.log((result == AuthResult.ACCOUNT_CREATED ? "sign-up " : "login ") + found.login);
        }
        AuthRequest reply = new AuthRequest();
        reply.hasAuthPayloadResponse = true;
        reply.authPayloadResponse = response;
        connection.send(3, requestId, reply);
    }
}
