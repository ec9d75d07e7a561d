/*
 * Base class for a table seat view. Its active flag switches the seat between an empty look and an
 * occupied look, and its rebuy flag runs a timeout timer. setActive assumes the instance is a
 * PlayerSeatView. On switching to true it cancels all timers, removes the seat from the shared
 * registry and clears the player data; on switching to false it registers the seat again and shows
 * the player widgets. Both setters act only when the value actually changes.
 */
package unnamed;

import android.view.View;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;

public abstract class SeatViewBase implements TimerListener {
    public TPGameFragment gameFragment;
    public int slot;
    public int seatNumber;
    public boolean awaitingAction;
    public boolean assigned;
    public boolean active;
    /**
     * -1 means no player is shown on the seat.
     */
    public long userId;
    public int timeoutSeconds;
    public TimerHolder childViews;
    public int highlightState;
    public boolean rebuyRequested;
    public ViewMessageHandler wordHandler;
    public boolean visible;
    /**
     * Holds the seat's timers by id and the list of registered listeners; timer id 0 is used for
     * the rebuy timeout.
     */
    public ObserverRegistry2 seatRegistry;

    public abstract void resetState();

    public abstract void updateActiveState();

    public abstract void setPlace(int seatNumber, PlaceDescriptor place);

    public final void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            if (active) {
                // The cast fails for any other subclass.
                PlayerSeatView seat = (PlayerSeatView) this;
                ObserverRegistry2 registry = seat.seatRegistry;
                // cancel every pending timer of the registry
                while (true) {
                    TimerHolder timers = registry.timers;
                    if (timers.size() <= 0) {
                        break;
                    }
                    // The loop always reads index 0, so it ends only if cancelling removes that
                    // entry from the timer map.
                    int key = timers.keyAt(0);
                    ListenerCountDownTimer timer = (ListenerCountDownTimer) registry.timers.get(key, null);
                    if (timer != null) {
                        timer.handler.removeMessages(1);
                        timer.cancel();
                    }
                }
                seat.seatRegistry.listeners.remove(seat);
                seat.placeBackground.setVisibility(View.GONE);
                seat.nameLabel.setVisibility(View.GONE);
                seat.cashLabel.setVisibility(View.GONE);
                // The avatar and progress views are cleared before the user id is dropped, so they
                // stop showing the previous player.
                if (seat.userId != -1L) {
                    seat.avatarView.setUserId(-1L);
                    seat.vipProgressView.setUserId(-1L);
                }
                if (seat.userId != -1L) {
                    seat.userId = -1L;
                }
                seat.avatarView.setBackgroundResource(R.drawable.seat_empty_background);
                seat.avatarView.setForegroundDrawable(null);
                seat.setPlayerName(null);
                seat.placeView.setSelectionEnabled(false);
                // Each cleared flag triggers its own resetState, so a seat that is both awaiting
                // action and timed out resets twice.
                if (seat.awaitingAction) {
                    seat.awaitingAction = false;
                    seat.resetState();
                }
                if (seat.timedOut) {
                    seat.timedOut = false;
                    seat.resetState();
                }
                // This also cancels any pending rebuy timeout through the other setter.
                seat.setRebuyRequested(false);
                if (seat.highlightState != 0) {
                    seat.highlightState = 0;
                }
                if (seat.holdingFoldedCards) {
                    seat.holdingFoldedCards = false;
                }
                seat.actionBar.setWord(null);
                seat.actionBar.setVisibility(View.INVISIBLE);
                seat.badgeImage.setVisibility(View.GONE);
            } else {
                PlayerSeatView seat = (PlayerSeatView) this;
                ArrayList listeners = seat.seatRegistry.listeners;
                // The contains check keeps the seat from being registered twice after repeated
                // toggles.
                if (!listeners.contains(seat)) {
                    listeners.add(seat);
                }
                seat.placeBackground.setVisibility(View.VISIBLE);
                seat.nameLabel.setVisibility(View.VISIBLE);
                seat.cashLabel.setVisibility(View.VISIBLE);
                seat.avatarView.setBackgroundResource(0);
                seat.avatarView.setPadding(0, 0, 0, 0);
                seat.avatarView.setForegroundDrawable(seat.gameFragment.getResources().getDrawable(R.drawable.seat_avatar_frame));
                seat.badgeImage.setVisibility(View.VISIBLE);
                seat.placeView.forceLayout();
            }
            // Runs after either branch, once for each actual change.
            updateActiveState();
        }
    }

    public final void setRebuyRequested(boolean rebuyRequested) {
        if (this.rebuyRequested != rebuyRequested) {
            this.rebuyRequested = rebuyRequested;
            // resetState runs on every change, before the timer is started or cancelled.
            resetState();
            if (rebuyRequested) {
                // schedule the rebuy request timeout
                ITournamentInfo tournament = gameFragment.tournamentHolder == null ? null : gameFragment.tournamentHolder.tournamentInfo;
                Integer timeout = tournament == null ?
                        null : TournamentUtils.getIntParameter(tournament, "rebuyrequesttimeout");
                // A missing tournament or parameter falls back to 30 seconds; e.g. a value of 45
                // starts timer 0 for 45000 ms.
                int timeoutSec = timeout == null? 30 : timeout;
                seatRegistry.startTimer(0, 0, timeoutSec * 1000);
            } else {
                // drop the pending timeout
                ListenerCountDownTimer timer = (ListenerCountDownTimer) seatRegistry.timers.get(0, null);
                if (timer != null) {
                    timer.handler.removeMessages(1);
                    timer.cancel();
                }
            }
        }
    }
}
