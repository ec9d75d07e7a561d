package unnamed;

import com.renlano.client.android.app.views.TPTableIconView;

/**
 * Follows the tournament of a table icon's table, so the icon can show a break or the end of the
 * tournament.
 */
public final class ActionToken extends TournamentEventsListenerStub {

    public final TPTableIconView view;
    public final long tournamentId;
    public final TableSeatPresenter presenter;
    public boolean subscribed = true;

    public ActionToken(TPTableIconView view, long tournamentId, TableSeatPresenter presenter) {
        this.view = view;
        this.tournamentId = tournamentId;
        this.presenter = presenter;
    }

    private void setState(final HandState state, final boolean active) {
        view.post(new Runnable() {
            @Override
            public void run() {
                presenter.setStateFlag(state, active);
            }
        });
    }

    @Override
    public long getTournamentId() {
        return tournamentId;
    }

    @Override
    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public void onUnsubscribed() {
        subscribed = false;
    }

    @Override
    public boolean isLocalListener() {
        return true;
    }

    @Override
    public void onTournamentPaused(long id) {
        if (id == tournamentId) {
            setState(HandState.TOURNAMENT_BREAK, true);
        }
    }

    @Override
    public void onTournamentResumed(long id) {
        if (id == tournamentId) {
            setState(HandState.TOURNAMENT_BREAK, false);
            setState(HandState.TOURNAMENT_BREAK_WAITING, false);
        }
    }

    @Override
    public void onTournamentFinished(long id) {
        if (id == tournamentId) {
            setState(HandState.TOURNAMENT_FINISHED, true);
        }
    }

    @Override
    public void onTournamentEnded(long endTime) {
        setState(HandState.TOURNAMENT_FINISHED, true);
    }
}
