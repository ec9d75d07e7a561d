package unnamed;

/**
 * At a tournament table: the tournament's break stage changed (1 the break runs, 3 the break is
 * awaited, 0 no break). Stores the stage in the tournament and shows or hides the break dialog;
 * timeLeft is the break's time left, negative when unknown.
 */
public final class PlayerMovedTask implements Runnable {
    public final int breakStage;
    public final long timeLeft;
    public final TournamentStateListener listener;

    public PlayerMovedTask(int breakStage, long timeLeft, TournamentStateListener listener) {
        this.breakStage = breakStage;
        this.timeLeft = timeLeft;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Before the tournament arrives there is nothing to show: the tournament the service sends
        // on subscribing holds the current stage.
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentData data = (TournamentData) listener.tournamentInfo.message;
        data.breakStage = breakStage;
        data.hasBreakStage = true;
        listener.setBreakState(breakStage, timeLeft);
    }
}
