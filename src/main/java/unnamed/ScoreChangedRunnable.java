package unnamed;

/**
 * A score at a shoot-out table changed (kind 0): the tile of the round the shoot-out panel
 * follows is redrawn.
 */
public final class ScoreChangedRunnable implements Runnable {
    public final LocalTournamentListener listener;
    public final long playerId;
    public final int tableId;
    public final int score;
    public final int kind;

    public ScoreChangedRunnable(LocalTournamentListener listener, long playerId, int tableId, int score, int kind) {
        this.listener = listener;
        this.playerId = playerId;
        this.tableId = tableId;
        this.score = score;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ShootOutRounds.redraw(listener, listener.tournamentInfo);
    }
}
