package unnamed;

/**
 * At a tournament table: a new total of the tournament's add-ons (kind 0) or rebuys (kind 1)
 * made so far. The total is kept in the table's tournament, which the rebuy and add-on dialogs
 * and the tournament's info read.
 */
public final class PlayerEventTask implements Runnable {
    public final int kind;
    public final long count;
    public final TournamentStateListener listener;

    public PlayerEventTask(int kind, long count, TournamentStateListener listener) {
        this.kind = kind;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        TournamentData data = (TournamentData) listener.tournamentInfo.message;
        if (kind == 1) {
            data.rebuysCompleted = true;
            data.hasRebuysCompleted = true;
            data.rebuysCompletedCount = (int) count;
            data.hasRebuysCompletedCount = true;
        } else {
            data.addonsCompleted = true;
            data.hasAddonsCompleted = true;
            data.addonsCompletedCount = (int) count;
            data.hasAddonsCompletedCount = true;
        }
    }
}
