package unnamed;

import android.util.Log;

/**
 * A change of the players count of a tournament the user entered, posted by the tournament
 * service's notifier with the previous and the new count. Nothing of the client shows the count
 * outside the tournament screens, which follow it themselves, so the change is only logged.
 */
public final class TournamentScoreUpdate implements Runnable {
    public final TournamentNotifier notifier;
    public final long previousCount;
    public final long count;

    public TournamentScoreUpdate(TournamentNotifier notifier, long previousCount, long count) {
        this.notifier = notifier;
        this.previousCount = previousCount;
        this.count = count;
    }

    @Override
    public final void run() {
        Log.d("TournamentService", "Players count changed from " + previousCount + " to " + count);
    }
}
