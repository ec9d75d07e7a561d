/*
 * Part of the game server's stand-in: the friends' side of the user profile service (4): players
 * (nick and city) found by nick or by their social network ids, and each account's privacy levels
 * (who may write to it and ask it for friendship; every level "accept all" until changed); and
 * the friends service (15): "make friends" befriends the two accounts at once.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ChainListMessage;
import unnamed.ContentMessage;
import unnamed.FindUsersByNickRequest;
import unnamed.FriendOperationResult;
import unnamed.MakeFriendsResponse;
import unnamed.NestedValue;
import unnamed.RepeatedKeyMessage;
import unnamed.RequestMessage;
import unnamed.SocialIdsRequest;
import unnamed.UserProfileData;

public final class Friends {
    private Friends() {
    }

    /** findUsersByNick: the accounts whose nick contains the text (ignoring case), from offset, at most limit. */
    static void findByNick(GameServer.Connection connection, int requestId, FindUsersByNickRequest request) throws IOException {
        String needle = request.nick.trim().toLowerCase(Locale.ROOT);
        List<GameServer.Account> found = new ArrayList<>();
        synchronized (connection.server().accounts) {
            for (GameServer.Account account : connection.server().accounts.values()) {
                if (!needle.isEmpty() && account.nick.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(account);
                }
            }
        }
        RepeatedKeyMessage result = new RepeatedKeyMessage();
        result.hasKey = true;
        result.key = ok();
        int end = request.hasLimit ? Math.min(found.size(), request.offset + request.limit) : found.size();
        result.items = users(found.subList(Math.min(request.offset, end), end));
        RequestMessage reply = new RequestMessage();
        reply.hasField16 = true;
        reply.field16 = result;
        connection.send(4, requestId, reply);
    }

    /** The network numbers of findUsersBySocialIds (1 Facebook, 2 OK, 3 VK) as the logins' prefixes. */
    private static final String[] NETWORKS = {null, "fb", "ok", "vk"};

    /** findUsersBySocialIds: the accounts that signed in with the network under these ids. */
    static void findBySocialIds(GameServer.Connection connection, int requestId, SocialIdsRequest request) throws IOException {
        List<GameServer.Account> found = new ArrayList<>();
        if (request.network > 0 && request.network < NETWORKS.length) {
            for (Object id : request.socialIds) {
                GameServer.Account account = connection.server().findAccount(NETWORKS[request.network] + ":" + id);
                if (account != null) {
                    found.add(account);
                }
            }
        }
        ChainListMessage result = new ChainListMessage();
        result.hasHeader = true;
        result.header = ok();
        result.items = users(found);
        RequestMessage reply = new RequestMessage();
        reply.hasField12 = true;
        reply.field12 = result;
        connection.send(4, requestId, reply);
    }

    /** The friends service (15): "make friends" with a user (1 done, 2 no such other user). */
    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws IOException {
        ContentMessage request = (ContentMessage) new ContentMessage().mergeFrom(payload);
        if (connection.account == null || !request.hasTimestamp) {
            connection.sendEmpty(15, requestId, payload);
            return;
        }
        GameServer.Account contact = connection.server().findAccount(request.timestamp.value);
        MakeFriendsResponse made = new MakeFriendsResponse();
        made.hasResult = true;
        made.result = new FriendOperationResult();
        made.result.hasResultCode = true;
        made.result.resultCode = contact == null || contact == connection.account ? 2 : 1;
        if (made.result.resultCode == 1) {
            connection.server().messaging.makeFriends(connection.account.userId, contact.userId);
        }
        ContentMessage reply = new ContentMessage();
        reply.hasLabel = true;
        reply.label = made;
        connection.send(15, requestId, reply);
    }

    private static NestedValue ok() {
        NestedValue status = new NestedValue();
        status.hasResultCode = true;
        status.resultCode = 1;
        return status;
    }

    private static List<Object> users(List<GameServer.Account> accounts) {
        List<Object> users = new ArrayList<>();
        for (GameServer.Account account : accounts) {
            UserProfileData user = new UserProfileData();
            user.hasUserId = true;
            user.userId = account.userId;
            user.hasNickname = true;
            user.nickname = account.nick;
            user.hasLocality = true;
            user.locality = account.locality;
            users.add(user);
        }
        return users;
    }
}
