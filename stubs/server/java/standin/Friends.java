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
import unnamed.LongFieldMessage;
import unnamed.NestedValue;
import unnamed.PrivacyLevel;
import unnamed.ProfileStatusResponse;
import unnamed.ProtoRecord;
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

    /** getPrivacyProperties: the user's seven levels; an unknown user gets an answer without them. */
    static void privacyOf(GameServer.Connection connection, int requestId, LongFieldMessage request) throws IOException {
        ProfileStatusResponse response = new ProfileStatusResponse();
        if (connection.server().findAccount(request.value) != null) {
            PrivacyLevel[] levels = connection.server().messaging.privacy.get(request.value);
            PrivacyLevel[] l = levels != null ? levels : new PrivacyLevel[] {PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL,
                    PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL,
                    PrivacyLevel.ACCEPT_ALL};
            ProtoRecord record = new ProtoRecord(1);
            record.field1 = l[0];
            record.field2 = l[1];
            record.field3 = l[2];
            record.field4 = l[3];
            record.field5 = l[4];
            record.field6 = l[5];
            record.field7 = l[6];
            record.hasField1 = record.hasField2 = record.hasField3 = record.hasField4 = true;
            record.hasField5 = record.hasField6 = record.hasField7 = true;
            response.hasMessage = true;
            response.message = record;
        }
        RequestMessage reply = new RequestMessage();
        reply.hasField37 = true;
        reply.field37 = response;
        connection.send(4, requestId, reply);
    }
}
