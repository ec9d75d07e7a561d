package unnamed;

/**
 * Turns the answer to a tournaments list subscription into Boolean.TRUE when the server accepted
 * it. The list itself then arrives as events.
 */
public final class SubscriptionResultHandler implements TournamentReplyHandler {
    public final int kind;

    public SubscriptionResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) {
        if (reply == null) {
            return null;
        }
        return Boolean.valueOf(TournamentManager.isSuccess(((TournamentListSubscriptionResponse) reply).status));
    }
}
