package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Completes a subscription to a club's active tournaments: Boolean.TRUE when the server confirmed
 * it (the tournaments then arrive as club events), FALSE when it refused, null when no answer came.
 */
public final class ClubTournamentsResponseHandler implements JagServiceBase.ReplyHandler {
    public final ClubTournamentListener listener;
    public final int kind;

    public ClubTournamentsResponseHandler(ClubTournamentListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) {
        if (reply == null) {
            return null;
        }
        return Boolean.valueOf(UserClubsEventHandler.isConfirmed(((ProtoMessage6) reply).value));
    }
}
