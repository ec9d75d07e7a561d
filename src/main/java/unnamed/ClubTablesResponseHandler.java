package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Completes a subscription to a club's tables: the answer carries no status, so any answer means
 * the server took the subscription (Boolean.TRUE; the tables then arrive as club events), and null
 * when no answer came.
 */
public final class ClubTablesResponseHandler implements JagServiceBase.ReplyHandler {
    public final ClubTableListener listener;
    public final int kind;

    public ClubTablesResponseHandler(ClubTableListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) {
        return reply == null ? null : Boolean.TRUE;
    }
}
