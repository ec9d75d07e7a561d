/*
 * Part of the game server's stand-in: invitations to a cash table (service 2). A player invites
 * another by user id to a table of Tables.java; every connection of the invited account gets the
 * invitation as game event 21 (the inviter and the table), and the inviter gets an empty
 * InvitationResult. An unknown table or user, or one that isn't online, gets no answer field.
 */
package standin;

import java.io.IOException;

import unnamed.Document;
import unnamed.InvitationResult;
import unnamed.SyncRecord;

final class Invitations {
    /** The game event that brings an invitation. */
    static final int INVITATION = 21;

    private Invitations() {
    }

    /** Handles the request if it is an invitation; false for every other request. */
    static boolean handle(Tables tables, GameServer.Connection connection, int requestId, SyncRecord request)
            throws IOException {
        if (!request.hasInvitationRequest) {
            return false;
        }
        Tables.Table table = tables.find(request.invitationRequest.second);
        GameServer.Account invited = connection.server().findAccount(request.invitationRequest.first);
        SyncRecord reply = new SyncRecord();
        boolean sent = false;
        if (table != null && invited != null && invited != connection.account) {
            Document event = new Document();
            event.hasEventType = true;
            event.eventType = INVITATION;
            event.hasTableId = true;
            event.tableId = table.id;
            event.hasUserId = true;
            event.userId = connection.account.userId;
            event.hasNick = true;
            event.nick = connection.account.nick;
            event.hasTableInfo = true;
            event.tableInfo = Tables.info(table, invited.userId);
            SyncRecord push = new SyncRecord();
            push.hasGameEvent = true;
            push.gameEvent = event;
            for (GameServer.Connection other : connection.server().connections) {
                if (other.account == invited) {
                    other.send(Tables.SERVICE, 0, push);
                    sent = true;
                }
            }
        }
        if (sent) {
            reply.hasInviteResponse = true;
            reply.inviteResponse = new InvitationResult();
        }
        GameServer.log("invitation to table " + request.invitationRequest.second + " for user "
                + request.invitationRequest.first + (sent ? ": sent" : ": nobody to tell"));
        connection.send(Tables.SERVICE, requestId, reply);
        return true;
    }
}
