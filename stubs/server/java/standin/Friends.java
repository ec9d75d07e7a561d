/*
 * Part of the game server's stand-in: the friends' side of the user profile service (4): players
 * found by nick, and each account's privacy levels (who may write to it and ask it for friendship;
 * every level "accept all" until changed).
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.FindUsersByNickRequest;
import unnamed.NestedValue;
import unnamed.RepeatedKeyMessage;
import unnamed.RequestMessage;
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
        result.key = new NestedValue();
        result.key.hasResultCode = true;
        result.key.resultCode = 1;
        int end = request.hasLimit ? Math.min(found.size(), request.offset + request.limit) : found.size();
        for (int i = request.offset; i < end; i++) {
            UserProfileData user = new UserProfileData();
            user.hasUserId = true;
            user.userId = found.get(i).userId;
            user.hasNickname = true;
            user.nickname = found.get(i).nick;
            result.items = result.items.isEmpty() ? new ArrayList<>() : result.items;
            result.items.add(user);
        }
        RequestMessage reply = new RequestMessage();
        reply.hasField16 = true;
        reply.field16 = result;
        connection.send(4, requestId, reply);
    }
}
