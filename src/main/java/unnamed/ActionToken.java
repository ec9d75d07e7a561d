package unnamed;

import com.renlano.client.android.app.views.TPTableIconView;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Follows the tournament of a table icon's table, so the icon can show a break or the end of the
 * tournament.
 */
public final class ActionToken extends TournamentEventsListenerStub {

    public final TPTableIconView view;
    public final long tournamentId;
    public final TableSeatPresenter presenter;
    public boolean subscribed = true;
    /** The latest info of the followed tournament; null until one arrives. */
    public ITournamentInfo tournamentInfo;
    /** Length of the tournament's breaks in ms; 0 when it has none. */
    public long breakDuration;
    /** The level being played, and the elapsed-realtime ms at which it ends. */
    public int level;
    public long levelEndsAt;
    /** Shows tournament states on the table icon. */
    public final StateNotifier notifier = new StateNotifier();

    /** Sets a state flag of the icon's seat presenter on the view's thread. */
    public final class StateNotifier {
        public void post(HandState state, boolean active) {
            setState(state, active);
        }
    }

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

    /** Keeps the level being played and when it ends, timeLeft ms from now. */
    public void updateLevel(int level, long timeLeft) {
        this.level = level;
        this.levelEndsAt = android.os.SystemClock.elapsedRealtime() + timeLeft;
    }

    /**
     * Starts the seat's countdown timerId for the tournament's break: breakDuration ms long, of
     * which elapsedMs have passed (DispatchRunnable2 kind 21 starts the break timer, id 3).
     */
    public void startTimer(int timerId, long elapsedMs) {
        presenter.observers.startTimer(timerId, (int) elapsedMs, (int) breakDuration);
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
