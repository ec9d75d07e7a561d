/*
 * Part of the game server's stand-in: service 4's privacy levels, account deletion and push token.
 */
package standin;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import unnamed.AccountDeleteResponse;
import unnamed.LongFieldMessage;
import unnamed.NestedValue;
import unnamed.OperationResultMessage;
import unnamed.PrivacyLevel;
import unnamed.PrivacyPropertiesRequest;
import unnamed.PrivacyPropertiesResponse;
import unnamed.ProfileStatusResponse;
import unnamed.ProtoRecord;
import unnamed.PushTokenRequest;
import unnamed.PushTokenResponse;
import unnamed.RequestMessage;

final class Privacy {
    private Privacy() {
    }

    /** Answers the requests of this part; false for another request of service 4. */
    static boolean handle(GameServer.Connection connection, int requestId, RequestMessage request) throws IOException {
        GameServer.Account account = connection.account;
        RequestMessage reply = new RequestMessage();
        if (request.hasField36) {
            reply.hasField37 = true;
            reply.field37 = levels(connection.server().findAccount(request.field36.value));
        } else if (request.hasField34 && account != null) {
            change(account, request.field34);
            reply.hasField35 = true;
            reply.field35 = new PrivacyPropertiesResponse();
            reply.field35.hasPayload = true;
            reply.field35.payload = new NestedValue();
            reply.field35.payload.hasResultCode = true;
            reply.field35.payload.resultCode = 1;
        } else if (request.hasField61 && account != null) {
            // deleted in 30 days unless restored with the token that the next login hands out
            account.deleteDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
            account.restoreToken = "restore-" + account.userId;
            GameServer.log("account " + account.login + " scheduled for deletion");
            reply.hasField62 = true;
            reply.field62 = new AccountDeleteResponse();
        } else if (request.hasField38 && account != null) {
            account.pushToken = request.field38.token;
            GameServer.log("push token of " + account.login + ": " + account.pushToken);
            reply.hasField39 = true;
            reply.field39 = new PushTokenResponse();
            reply.field39.hasPayload = true;
            reply.field39.payload = new OperationResultMessage();
            reply.field39.payload.hasCode = true;
            reply.field39.payload.code = 1;
        } else {
            return false;
        }
        connection.send(4, requestId, reply);
        return true;
    }

    /** The account's levels by property number (1 to 7), as ProtoRecord type 1 holds them; none for an unknown user. */
    private static ProfileStatusResponse levels(GameServer.Account account) {
        ProfileStatusResponse response = new ProfileStatusResponse();
        if (account == null) {
            return response;
        }
        ProtoRecord record = new ProtoRecord(1);
        record.hasField1 = record.hasField2 = record.hasField3 = record.hasField4 = record.hasField5 = record.hasField6 = true;
        record.hasField7 = true;
        record.field1 = account.privacy[0];
        record.field2 = account.privacy[1];
        record.field3 = account.privacy[2];
        record.field4 = account.privacy[3];
        record.field5 = account.privacy[4];
        record.field6 = account.privacy[5];
        record.field7 = account.privacy[6];
        response.hasMessage = true;
        response.message = record;
        return response;
    }

    /** Applies the levels that the request carries (each at its property number). */
    private static void change(GameServer.Account account, PrivacyPropertiesRequest request) {
        PrivacyLevel[] levels = account.privacy;
        if (request.hasTextMessages) {
            levels[0] = request.textMessages;
        }
        if (request.hasPushMessages) {
            levels[1] = request.pushMessages;
        }
        if (request.hasAddToFriends) {
            levels[2] = request.addToFriends;
        }
        if (request.hasInviteToTournaments) {
            levels[3] = request.inviteToTournaments;
        }
        if (request.hasInviteToTables) {
            levels[4] = request.inviteToTables;
        }
        if (request.hasAcceptGifts) {
            levels[5] = request.acceptGifts;
        }
        GameServer.log("privacy of " + account.login + " changed");
    }
}
