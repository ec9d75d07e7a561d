package unnamed;

/**
 * Applies a change of the followed tournament's life cycle on the screen's thread. Kind 0: the
 * tournament started; 1: it resumed after a pause (running again); 2: it ended; 3: the
 * registration opened.
 */
public final class TournamentEventRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final int kind;

    public TournamentEventRunnable(TournamentInfoListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Events that arrive before the tournament itself are dropped: the tournament the
        // service sends on subscribing already holds the current state.
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentData data = (TournamentData) listener.tournamentInfo.message;
        switch (kind) {
            case 0:
            case 1:
                data.state = TournamentState.STARTED;
                break;
            case 2:
                data.state = TournamentState.FINISHED;
                // an ended tournament has no break
                data.hasBreakStage = false;
                break;
            default:
                data.state = TournamentState.REGISTRATION_STARTED;
                break;
        }
        data.hasState = true;
        listener.applyTournamentInfo(data);
    }
}
