package unnamed;

/**
 * Stores a new round (kind 0) or blind level (kind 1) of the followed tournament on the screen's
 * thread and shows it.
 */
public final class IntRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final int value;
    public final int kind;

    public IntRunnable(TournamentInfoListener listener, int value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentData data = (TournamentData) listener.tournamentInfo.message;
        if (kind == 0) {
            data.hasRoundIndex = true;
            data.roundIndex = value;
        } else {
            data.hasLevel = true;
            data.level = value;
        }
        listener.applyTournamentInfo(data);
    }
}
