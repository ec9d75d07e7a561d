/*
 * Part of the game server's stand-in: invitations to a cash table (service 2). A player invites
 * another by user id to a table of Tables.java; every connection of the invited account gets the
 * invitation as game event 21 (the inviter and the table), and the inviter gets the answer
 * (Identity) with result code 1; an unknown table or user, or one that isn't online, gets it with
 * another code and the reason.
 * The invited player's answer (ConfirmInvitationRequest, its kind the table's id) closes the
 * invitation and goes to the inviter's account (Account.invitationAnswers) with an
 * InvitationConfirmation; an answer with no open invitation to that table gets no answer field.
 */
package standin;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Document;
import unnamed.Identity;
import unnamed.InvitationConfirmation;
import unnamed.SyncRecord;

final class Invitations {
    /** The game event that brings an invitation. */
    static final int INVITATION = 21;

    /** The open invitation of each invited user: the inviter's user id and the table's id. */
    private final Map<Long, long[]> open = new ConcurrentHashMap<>();

    /** Handles the request if it is an invitation or its answer; false for every other request. */
    boolean handle(Tables tables, GameServer.Connection connection, int requestId, SyncRecord request)
            throws IOException {
        if (request.hasConfirmInvitationRequest) {
            answer(connection, requestId, request.confirmInvitationRequest.kind, request.confirmInvitationRequest.accept);
            return true;
        }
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
            open.put(invited.userId, new long[] {connection.account.userId, table.id});
        }
        reply.hasInviteResponse = true;
        reply.inviteResponse = new Identity();
        reply.inviteResponse.hasResult = true;
        reply.inviteResponse.result = Tables.status(sent ? 1 : 2, null);
        if (!sent) {
            reply.inviteResponse.result.hasErrorDescription = true;
            reply.inviteResponse.result.errorDescription = table == null ? "There is no such table."
                    : invited == null || invited == connection.account ? "There is no such player."
                    : invited.nick + " is not online.";
        }
        GameServer.log("invitation to table " + request.invitationRequest.second + " for user "
                + request.invitationRequest.first + (sent ? ": sent" : ": nobody to tell"));
        connection.send(Tables.SERVICE, requestId, reply);
        return true;
    }

    /** The invited player's answer to the invitation to the table. */
    private void answer(GameServer.Connection connection, int requestId, long tableId, boolean accept) throws IOException {
        long[] invitation = open.get(connection.account.userId);
        SyncRecord reply = new SyncRecord();
        if (invitation != null && invitation[1] == tableId) {
            open.remove(connection.account.userId);
            GameServer.Account inviter = connection.server().findAccount(invitation[0]);
            if (inviter != null) {
                inviter.invitationAnswers.add(connection.account.nick + (accept ? " accepted" : " declined") + " table " + tableId);
            }
            reply.hasInvitationConfirmation = true;
            reply.invitationConfirmation = new InvitationConfirmation();
        }
        GameServer.log("invitation to table " + tableId + (accept ? " accepted" : " declined") + " by " + connection.account.nick
                + (reply.hasInvitationConfirmation ? "" : ": no such invitation"));
        connection.send(Tables.SERVICE, requestId, reply);
    }
}
