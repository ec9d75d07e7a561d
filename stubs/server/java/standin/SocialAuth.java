/*
 * Part of the game server's stand-in: sign-in with a social network's token (service 3,
 * AuthPayload). It also plays the networks' token check: the stand-in sign-ins of the networks
 * (stubs/java) hand out "<network>-token-<user id>", so a token is good for the login
 * "<network>:<user id>" it names, unless a test has revoked it.
 */
package standin;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AuthPayload;
import unnamed.AuthResult;
import unnamed.EventRecord2;

public final class SocialAuth {
    /** Chips of a new account. */
    static final long START_CHIPS = 10000;

    private final GameServer server;
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();

    SocialAuth(GameServer server) {
        this.server = server;
    }

    /** The network no longer accepts the token (expired or withdrawn). */
    public void revoke(String token) {
        revoked.add(token);
    }

    /**
     * The reply to a sign-in: the account of the network's user, made on its first sign-in with
     * the nick "<network><user id>" (the client then names it after the network's user).
     */
    EventRecord2 signIn(GameServer.Connection connection, AuthPayload payload) throws IOException {
        EventRecord2 reply = new EventRecord2();
        String login = payload.login;
        int colon = login == null ? -1 : login.indexOf(':');
        if (colon <= 0 || revoked.contains(payload.accessToken)
                || !payload.accessToken.equals(login.substring(0, colon) + "-token-" + login.substring(colon + 1))) {
            // no result constant: the client shows the text
            reply.hasName = true;
            reply.name = "The social network did not confirm your sign-in";
            GameServer.log("social sign-in refused for " + login);
            return reply;
        }
        AuthResult result = AuthResult.AUTHENTICATION_SUCCESSFUL;
        GameServer.Account account;
        synchronized (server.accounts) {
            account = server.findAccount(login);
            if (account == null) {
                account = new GameServer.Account(login, UUID.randomUUID().toString(),
                        login.substring(0, colon) + login.substring(colon + 1), server.nextUserId(), START_CHIPS, 0);
                server.addAccount(account);
                result = AuthResult.ACCOUNT_CREATED;
            }
        }
        connection.account = account;
        reply.hasType = true;
        reply.type = result;
        reply.hasPayload = true;
        reply.payload = connection.newSession(account);
        reply.hasUrl = true;
        reply.url = account.nick;
        reply.hasTimestamp = true;
        reply.timestamp = account.userId;
        GameServer.log("social sign-in " + login + " (" + account.nick + ", " + result + ")");
        return reply;
    }
}
