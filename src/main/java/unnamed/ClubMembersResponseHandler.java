package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Completes a club members list subscription: Boolean.TRUE when the server confirmed it (the
 * members then arrive as club events), FALSE when it refused, null when no answer came.
 */
public final class ClubMembersResponseHandler implements JagServiceBase.ReplyHandler {
    public final ClubMemberListener listener;
    public final int kind;

    public ClubMembersResponseHandler(ClubMemberListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) {
        if (reply == null) {
            return null;
        }
        return Boolean.valueOf(UserClubsEventHandler.isConfirmed(((ProtoMessage19) reply).value));
    }
}
