/*
 * Part of the game server's stand-in: what ends or holds up a session. Maintenance (logins are
 * refused), the logout notice that kicks a user, an account scheduled for deletion and its
 * restore (service 4), and the server going away for a while and coming back.
 */
package standin;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import unnamed.AccountRestoreResponse;
import unnamed.AuthResult;
import unnamed.IdAndStringMessage;
import unnamed.LogoutReason;
import unnamed.PlainAuthResponse;
import unnamed.ProfileUpdateMessage;
import unnamed.ServerNoticeMessage;
import unnamed.RequestMessage;

public final class Sessions {
    private final GameServer server;
    /** While set, logins are refused with this text: the server is under maintenance. */
    public volatile String maintenance;
    private int port;

    Sessions(GameServer server) {
        this.server = server;
    }

    /** Carol deleted her account; it goes in 30 days unless she restores it. */
    static GameServer.Account accountScheduledForDeletion() {
        GameServer.Account carol = new GameServer.Account("carol@example.com", "carol-pass", "Carol", 1003, 8000, 40);
        carol.deleteDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
        carol.restoreToken = "restore-1003";
        return carol;
    }

    /** Fills the refusal of a login with the right password; false when the login may go on. */
    boolean refuses(GameServer.Account found, PlainAuthResponse response) {
        if (maintenance != null) {
            response.hasAuthResult = true;
            response.authResult = AuthResult.SERVICE_TEMPORARY_UNAVAILABLE;
            response.hasErrorMessage = true;
            response.errorMessage = maintenance;
            return true;
        }
        if (found.deleteDate != 0) {
            response.hasAuthResult = true;
            response.authResult = AuthResult.ACCOUNT_INACTIVE;
            response.hasUserId = true;
            response.userId = found.userId;
            response.hasDeleteDate = true;
            response.deleteDate = found.deleteDate;
            response.hasRestoreToken = true;
            response.restoreToken = found.restoreToken;
            return true;
        }
        return false;
    }

    /** Service 4, restoreAccount: the user id's account with that restore token is active again. */
    void restore(GameServer.Connection connection, int requestId, IdAndStringMessage request) throws IOException {
        GameServer.Account found = server.findAccount(request.id);
        if (found == null || found.restoreToken == null || !found.restoreToken.equals(request.text)) {
            GameServer.log("restore refused for user " + request.id);
            connection.send(4, requestId, null);
            return;
        }
        found.deleteDate = 0;
        found.restoreToken = null;
        GameServer.log("account " + found.login + " restored");
        RequestMessage reply = new RequestMessage();
        reply.hasField64 = true;
        reply.field64 = new AccountRestoreResponse();
        connection.send(4, requestId, reply);
    }

    /** The server logs the account out: its sessions end and each of its connections gets the notice. */
    public void kick(GameServer.Account account, LogoutReason reason, String text) throws IOException {
        kick(account, reason, text, null);
    }

    /** As above, but the connection that stays (the new login's) is not logged out. */
    void kick(GameServer.Account account, LogoutReason reason, String text, GameServer.Connection stays) throws IOException {
        server.sessions.values().removeIf(value -> value == account);
        ServerNoticeMessage notice = new ServerNoticeMessage(1);
        notice.hasFirst = true;
        notice.text = text;
        notice.hasSecond = true;
        notice.payload = reason;
        ProfileUpdateMessage push = new ProfileUpdateMessage();
        push.hasAvatar = true;
        push.avatar = notice;
        for (GameServer.Connection connection : server.connections) {
            if (connection.account == account && connection != stays) {
                server.tables.left(connection);
                connection.account = null;
                connection.send(1, 0, push);
                GameServer.log("kicked " + account.login + ": " + reason);
            }
        }
    }

    /** The server goes away: it stops listening and drops every connection; accounts and sessions stay. */
    public void suspend() throws IOException {
        port = server.serverSocket.getLocalPort();
        server.close();
        GameServer.log("gone");
    }

    /** The server is reachable again on its port. */
    public void resume() throws IOException {
        server.serverSocket = GameServer.listen(port);
        server.startAccepting();
        GameServer.log("back on port " + port);
    }
}
