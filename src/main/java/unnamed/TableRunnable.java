package unnamed;

/**
 * New blinds of the followed tournament (kind 1): the level index becomes the tournament's level
 * and the time to the next level restarts its countdown.
 */
public final class TableRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final long nextLevelTime;
    public final int level;
    public final int nextLevel;
    public final int kind;

    public TableRunnable(TournamentInfoListener listener, long nextLevelTime, int level, int nextLevel, int kind) {
        this.listener = listener;
        this.nextLevelTime = nextLevelTime;
        this.level = level;
        this.nextLevel = nextLevel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentData data = (TournamentData) listener.tournamentInfo.message;
        data.hasLevel = true;
        data.level = level;
        if (nextLevelTime > 0) {
            listener.tournamentInfo.setTimeLeft(nextLevelTime);
        }
        listener.applyTournamentInfo(data);
    }
}
