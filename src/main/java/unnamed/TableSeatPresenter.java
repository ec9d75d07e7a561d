/*
 * Drives one table icon view: it finds the hand, card, action bar, status and seat views and
 * updates them from game, timer and state callbacks. Game events and the initial state are posted
 * as tasks to the view, so they run on its UI thread, while the timer callbacks change the action
 * bars directly. The seat's look comes from the states list of HandState flags. setHoleCards and
 * setSeatIndex change flags through setStateFlag, which calls refreshSeatState whenever the list
 * changes. onDetached ends the tournament subscription and drops the service stub.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.app.views.HandLayout;
import com.renlano.client.android.app.views.TPPlaceActionBar;
import com.renlano.client.android.app.views.TPTableIconView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TableSeatPresenter extends BasePresenter implements TimerListener {
    public final HandLayout handLayout;
    public final CardView firstCardView;
    public final CardView secondCardView;
    public final TPPlaceActionBar firstActionBar;
    public final TPPlaceActionBar secondActionBar;
    public final ImageView statusIcon;
    public final View seatView;
    public final TPTableIconView tableIcon;
    /**
     * Active HandState flags with no duplicates; the lowest ordinal among them decides the status
     * shown.
     */
    public final ArrayList states = new ArrayList();
    public ITournamentService serviceStub;
    /**
     * -1 marks a spectator; see setSeatIndex.
     */
    public int seatIndex;
    public final EventParser eventParser = new EventParser();
    public boolean timerActive;
    /**
     * Non-null only while the icon blinks; onTimerTick starts it once, and onTimerFinished for
     * index 0 clears it.
     */
    public ObjectAnimator blinkAnimator;
    public long timerDeadline;
    /**
     * Token handed to unsubscribeTournamentEvents in onDetached and cleared there.
     */
    public ActionToken pendingAction;
    public final ObserverRegistry2 observers;

    public TableSeatPresenter(TPTableIconView tableIcon, ITournamentService serviceStub) {
        this.tableIcon = tableIcon;
        this.serviceStub = serviceStub;
        this.observers = new ObserverRegistry2(4, (byte) 0);
        ArrayList listeners = this.observers.listeners;
        // The presenter adds itself to its own registry at most once.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        this.handLayout = (HandLayout) tableIcon.findViewById(R.id.table_icon_hand);
        this.firstCardView = (CardView) tableIcon.findViewById(R.id.card_1);
        this.secondCardView = (CardView) tableIcon.findViewById(R.id.card_2);
        this.firstActionBar = (TPPlaceActionBar) tableIcon.findViewById(R.id.table_icon_action_bar_1);
        // Both action bars start invisible until onTimerStarted shows them.
        this.firstActionBar.setVisibility(View.INVISIBLE);
        this.secondActionBar = (TPPlaceActionBar) tableIcon.findViewById(R.id.table_icon_action_bar_2);
        this.secondActionBar.setVisibility(View.INVISIBLE);
        this.statusIcon = (ImageView) tableIcon.findViewById(R.id.table_icon_status);
        this.seatView = tableIcon.findViewById(R.id.table_icon_seat);
    }

    @Override
    public final void onGameAction(Bundle data, String type) {
        // Uses the same task class as onPlaceEvent; the argument order, type then data here versus
        // data then type there, selects the constructor.
        tableIcon.post(new HandEventTask(this, type, data));
    }

    @Override
    public final void onPlaceEvent(Bundle data, String type) {
        tableIcon.post(new HandEventTask(this, data, type));
    }

    @Override
    public final void onTimerStarted(int playerIndex, long serverTime, long duration) {
        // Only player indexes 0 and 1 have a bar; any other index is ignored.
        TPPlaceActionBar actionBar = null;
        switch (playerIndex) {
            case 0:
                actionBar = firstActionBar;
                break;
            case 1:
                actionBar = secondActionBar;
                break;
        }
        if (actionBar != null) {
            // Example: duration 30000 and serverTime 12000 give elapsed 18000, so the bar gets max
            // 30000 and progress 12000; both values are cast to int.
            long elapsed = duration - serverTime;
            int currentPos = (int) elapsed;
            int totalSeconds = (int) duration;
            // dirty marks a running timer, so a repeated start for the same bar keeps its max and
            // progress and only makes sure the bar is visible.
            if (!actionBar.dirty) {
                actionBar.dirty = true;
                actionBar.setVisibility(View.VISIBLE);
                actionBar.invalidate();
                actionBar.setMax(totalSeconds);
                actionBar.setProgress(totalSeconds - currentPos);
            }
            actionBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTimerTick(int playerIndex, long numericTargetRef, long counterValue) {
        // blink the table icon once 5000 ms or less remain on the first timer
        if (playerIndex == 0 && numericTargetRef <= 5000L && blinkAnimator == null) {
            // Alpha goes from 1 to 0.25 and back every 1000 ms and restarts forever until
            // onTimerFinished ends it.
            blinkAnimator = ObjectAnimator.ofFloat(tableIcon, "alpha", 1.0f, 0.25f, 1.0f);
            blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
            blinkAnimator.setRepeatMode(ValueAnimator.RESTART);
            blinkAnimator.setInterpolator(new LinearInterpolator());
            blinkAnimator.setDuration(1000L);
            blinkAnimator.start();
        }
        ProgressBar target = null;
        switch (playerIndex) {
            case 0:
                target = firstActionBar;
                break;
            case 1:
                target = secondActionBar;
                break;
        }
        if (target != null) {
            // Example: counterValue 30000 and numericTargetRef 4000 set progress to 26000; since
            // 4000 is at most 5000, player 0's tick has also started the blink.
            target.setProgress((int) (counterValue - numericTargetRef));
        }
    }

    @Override
    public final void onTimerFinished(int cardIndex) {
        // Only the first timer controls the blink; the field is cleared so a later tick can start
        // a new animator.
        if (cardIndex == 0 && blinkAnimator != null) {
            blinkAnimator.end();
            blinkAnimator.cancel();
            blinkAnimator = null;
        }
        TPPlaceActionBar targetBar = null;
        if (cardIndex == 0) {
            targetBar = firstActionBar;
        } else if (cardIndex == 1) {
            targetBar = secondActionBar;
        }
        // Resetting dirty lets the next onTimerStarted set max and progress again.
        if (targetBar != null && targetBar.dirty) {
            targetBar.dirty = false;
            targetBar.setVisibility(View.INVISIBLE);
            targetBar.invalidate();
        }
    }

    @Override
    public final void onInitialState(Bundle data, ArrayList cards) {
        // Handled on the view's UI thread by a MultiTaskRunnable2 with code 16.
        tableIcon.post(new MultiTaskRunnable2(this, data, cards, 16));
    }

    /**
     * A non-null list must hold at least two cards, read from indexes 0 and 1; null hides the hand
     * and clears HAS_HAND.
     */
    public final void setHoleCards(ArrayList cards) {
        int[] viewStates = TPTableIconView.freeState;
        Objects.toString(cards);
        if (cards == null) {
            setStateFlag(HandState.HAS_HAND, false);
            handLayout.setVisibility(View.INVISIBLE);
        } else {
            handLayout.setVisibility(View.VISIBLE);
            Card card1 = (Card) cards.get(0);
            // Animations and color filters from an earlier hand are cleared before each card is
            // shown face up.
            firstCardView.clearAnimation();
            firstCardView.clearColorFilter();
            firstCardView.setOpened(true);
            firstCardView.setCard(card1);
            Card card2 = (Card) cards.get(1);
            secondCardView.clearAnimation();
            secondCardView.clearColorFilter();
            secondCardView.setOpened(true);
            secondCardView.setCard(card2);
            // HAS_HAND is set and HAND_FOLDED cleared; each change that alters the list triggers
            // its own refreshSeatState.
            setStateFlag(HandState.HAS_HAND, true);
            setStateFlag(HandState.HAND_FOLDED, false);
        }
    }

    public final void setSeatIndex(int index) {
        this.seatIndex = index;
        // While UNSUBSCRIBED is present the index is stored but no flag changes.
        if (!states.contains(HandState.UNSUBSCRIBED)) {
            setStateFlag(HandState.SPECTATOR, index == -1);
            if (index == -1) {
                setStateFlag(HandState.BUYIN_REQUESTED, false);
                setStateFlag(HandState.SIT_OUT, false);
                // Example: states SPECTATOR and HAS_HAND become just SPECTATOR; because clear
                // bypasses setStateFlag, the refresh is called directly.
                if (states.contains(HandState.SPECTATOR) && states.size() > 1) {
                    states.clear();
                    states.add(HandState.SPECTATOR);
                    refreshSeatState();
                }
            }
        }
    }

    /**
     * states acts as a set: adding skips a flag already present, and refreshSeatState runs only
     * when the add or remove changed the list.
     */
    public final void setStateFlag(HandState flag, boolean active) {
        boolean changed = false;
        if (active) {
            if (!states.contains(flag)) {
                changed = states.add(flag);
            }
        } else {
            changed = states.remove(flag);
        }
        if (changed) {
            refreshSeatState();
        }
    }

    public final void refreshSeatState() {
        // the active state with the lowest ordinal decides what the seat shows
        HandState leastState = null;
        int currentMin = Integer.MAX_VALUE;
        Iterator iterator = states.iterator();
        while (iterator.hasNext()) {
            HandState state = (HandState) iterator.next();
            if (state.ordinal() < currentMin) {
                currentMin = state.ordinal();
            }
        }
        // An empty list leaves leastState null, which matches no branch below and ends with the
        // waiting icon.
        if (currentMin != Integer.MAX_VALUE) {
            leastState = HandState.values()[currentMin];
        }
        // UNSUBSCRIBED hides the whole seat and skips the rest; the last line of this method makes
        // the seat visible again on a later refresh.
        if (leastState == HandState.UNSUBSCRIBED) {
            seatView.setVisibility(View.GONE);
            return;
        }
        boolean isTournament = states.contains(HandState.IS_PARTY_STARTED);
        int statusIconRes = -1;
        if (leastState == HandState.SPECTATOR) {
            statusIconRes = R.drawable.ic_table_status_spectator;
        } else if (leastState == HandState.ATTENTION || leastState == HandState.BUYIN_REQUESTED) {
            statusIconRes = R.drawable.ic_table_status_attention;
        } else if (leastState == HandState.TOURNAMENT_BREAK) {
            // Both break states show no icon while IS_PARTY_STARTED is also present.
            if (!isTournament) {
                statusIconRes = R.drawable.ic_table_status_break;
            }
        } else if (leastState == HandState.TOURNAMENT_BREAK_WAITING) {
            if (!isTournament) {
                statusIconRes = R.drawable.ic_table_status_attention;
            }
        } else if (leastState == HandState.TOURNAMENT_FINISHED) {
            statusIconRes = R.drawable.ic_table_status_finished;
        }
        boolean debugFlags = states.contains(HandState.SIT_OUT);
        boolean isStatusVisible = statusIconRes != -1;
        // SIT_OUT supplies an icon only when no lower-ordinal state chose one.
        if (debugFlags && !isStatusVisible) {
            statusIconRes = R.drawable.ic_table_status_sit_out;
            isStatusVisible = true;
        }
        boolean hasHand = states.contains(HandState.HAS_HAND);
        // With no icon so far and no hand, the waiting icon is shown.
        if (!isStatusVisible && !hasHand) {
            statusIconRes = R.drawable.ic_table_status_waiting;
            isStatusVisible = true;
        }
        ViewUtils.setVisible((View) statusIcon, isStatusVisible);
        // The hand shows only when no status icon is visible and the player is not sitting out.
        boolean isHandVisible = hasHand && !isStatusVisible && !debugFlags;
        ViewUtils.setVisible((View) handLayout, isHandVisible);
        if (isStatusVisible) {
            statusIcon.setImageResource(statusIconRes);
        } else if (hasHand && states.contains(HandState.HAND_FOLDED)) {
            firstCardView.setDimmed(true);
            secondCardView.setDimmed(true);
        }
        // A timed-out seat is drawn at half opacity.
        seatView.setAlpha(states.contains(HandState.HAND_TIMEOUTED) ? 0.5f : 1.0f);
        seatView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDetached() {
        int[] debugStates = TPTableIconView.freeState;
        // A DispatchRunnable2 with code 20 is posted to the view before the subscription is ended.
        tableIcon.post(new DispatchRunnable2(this, 20));
        if (pendingAction != null) {
            if (serviceStub != null) {
                // A RemoteException is swallowed; the stub is dropped either way, so no later call
                // uses it.
                try {
                    Objects.toString(pendingAction);
                    serviceStub.unsubscribeTournamentEvents(pendingAction);
                } catch (RemoteException e) {
                }
                serviceStub = null;
            }
            // The token is cleared even when no stub was left to unsubscribe with.
            pendingAction = null;
        }
    }
}
