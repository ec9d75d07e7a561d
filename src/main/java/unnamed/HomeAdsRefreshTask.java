package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * Run off the main thread when a tournament moves the player to another table: the table's
 * tournament listener is subscribed again, so the server sends the tournament state anew.
 */
public final class HomeAdsRefreshTask implements Runnable {
    public final TPGameFragment fragment;

    public HomeAdsRefreshTask(TPGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ITournamentService service = fragment.tournamentService;
        new TournamentTask(fragment, service, 1).run();
        new TournamentTask(fragment, service, 0).run();
    }
}
