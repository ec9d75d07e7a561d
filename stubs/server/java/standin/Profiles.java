/*
 * Part of the game server's stand-in: service 4 (user profile): a user's profile (also of the
 * server's own players at the tables), the signed-in user's nick, slogan and city, and complaints
 * about other users.
 */
package standin;

import java.io.IOException;

import unnamed.AppReviewRequest;
import unnamed.AppReviewResponse;
import unnamed.ComplaintRequest;
import unnamed.ComplaintStatusResponse;
import unnamed.LocalityResponse;
import unnamed.NestedValue;
import unnamed.NicknameResponse;
import unnamed.ProfileMessage;
import unnamed.RequestMessage;
import unnamed.UserProfileData;
import unnamed.UserProfileResponse;
import unnamed.ValueMessage;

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
        if (request.hasField11) {
            Friends.findBySocialIds(connection, requestId, request.field11);
            return;
        }
        if (request.hasField44) {
            review(connection, requestId, request.field44);
            return;
        }
        if (Privacy.handle(connection, requestId, request)) {
            return;
        }
        GameServer.Account account = connection.account;
        RequestMessage reply = new RequestMessage();
        if (request.hasField1) {
            reply.hasField2 = true;
            GameServer.Account user = connection.server().findAccount(request.field1.id);
            reply.field2 = user != null ? profile(user) : houseProfile(connection.server().tables, request.field1.id);
        } else if (account != null && request.hasField7) {
            reply.hasField8 = true;
            reply.field8 = new NicknameResponse();
            reply.field8.hasPayload = true;
            reply.field8.payload = changeNick(connection.server(), account, request.field7.stringValue);
        } else if (account != null && request.hasField13) {
            account.slogan = request.field13.hasString ? request.field13.stringValue : "";
            reply.hasField14 = true;
            reply.field14 = new ValueMessage();
            reply.field14.hasValue = true;
            reply.field14.value = result(1, null);
        } else if (account != null && request.hasField32) {
            account.locality = request.field32.stringValue == null ? "" : request.field32.stringValue;
            reply.hasField33 = true;
            reply.field33 = new LocalityResponse();
            reply.field33.hasPayload = true;
            reply.field33.payload = result(1, null);
        } else if (account != null && request.hasField48) {
            ComplaintStatusResponse status = new ComplaintStatusResponse();
            status.hasToken = true;
            status.token = 1;
            status.hasComplaintsLeft = true;
            status.complaintsLeft = account.complaintsLeft;
            reply.hasField49 = true;
            reply.field49 = status;
        } else if (account != null && request.hasField50) {
            reply.hasField51 = true;
            reply.field51 = new ProfileMessage();
            reply.field51.hasBody = true;
            reply.field51.body = complain(connection.server(), account, request.field50);
        } else {
            connection.sendEmpty(4, requestId, payload);
            return;
        }
        connection.send(4, requestId, reply);
    }

    /** The profile of the user, or an answer without one for an unknown user. */
    static UserProfileResponse profile(GameServer.Account user) {
        UserProfileResponse response = new UserProfileResponse();
        if (user != null) {
            UserProfileData data = data(response, user.userId, user.nick, user.registered, user.lastLogin);
            data.hasSlogan = true;
            data.slogan = user.slogan;
            // the line under the name shows the slogan
            data.hasStatus = true;
            data.status = user.slogan;
            data.hasLocality = true;
            data.locality = user.locality;
        }
        return response;
    }

    /** The profile of one of the server's own players at its tables, or an answer without one. */
    static UserProfileResponse houseProfile(Tables tables, long userId) {
        String nick = tables.houseNick(userId);
        UserProfileResponse response = new UserProfileResponse();
        if (nick != null) {
            // he sits at a table now
            data(response, userId, nick, tables.created, System.currentTimeMillis());
        }
        return response;
    }

    /** The response's profile data with the user's id, nick and dates. */
    private static UserProfileData data(UserProfileResponse response, long userId, String nick, long registered, long lastLogin) {
        UserProfileData data = new UserProfileData();
        data.hasUserId = true;
        data.userId = userId;
        data.hasNickname = true;
        data.nickname = nick;
        data.hasDisplayName = true;
        data.displayName = nick;
        data.hasRegistrationDate = true;
        data.registrationDate = registered;
        data.hasLastLoginTime = true;
        data.lastLoginTime = lastLogin;
        response.hasStats = true;
        response.stats = data;
        return data;
    }

    /** A nick of 3 to 20 characters that no other account has (in any case). */
    static NestedValue changeNick(GameServer server, GameServer.Account account, String nick) {
        nick = nick == null ? "" : nick.trim();
        if (nick.length() < 3 || nick.length() > 20) {
            return result(0, "A nick has 3 to 20 characters.");
        }
        synchronized (server.accounts) {
            for (GameServer.Account other : server.accounts.values()) {
                if (other != account && other.nick.equalsIgnoreCase(nick)) {
                    return result(0, "The nick " + nick + " is taken.");
                }
            }
            account.nick = nick;
        }
        GameServer.log("account " + account.login + " is now " + nick);
        return result(1, null);
    }

    /** A complaint about another existing user, while the sender has complaints left today. */
    static NestedValue complain(GameServer server, GameServer.Account account, ComplaintRequest request) {
        GameServer.Account about = server.findAccount(request.userId);
        if (about == null || about == account) {
            return result(0, "No such player.");
        }
        if (account.complaintsLeft <= 0) {
            return result(0, "You have no complaints left for today.");
        }
        account.complaintsLeft--;
        about.complaintsReceived++;
        GameServer.log(account.nick + " complains about " + about.nick + " (" + request.reason + "): " + request.text);
        return result(1, null);
    }

    /** An operation's result: 1 is success; otherwise the text says why not. */
    static NestedValue result(int code, String description) {
        NestedValue result = new NestedValue();
        result.hasResultCode = true;
        result.resultCode = code;
        if (description != null) {
            result.hasDescription = true;
            result.description = description;
        }
        return result;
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
        response.payload = result(ok ? 1 : 0, null);
        RequestMessage reply = new RequestMessage();
        reply.hasField45 = true;
        reply.field45 = response;
        connection.send(4, requestId, reply);
    }
}
