/*
 * One round tile on a shoot-out screen. It inflates its layout and wires every bet button, the
 * skip button and the take button to RoundClickListener with codes 0, 1 and 2. The constructor
 * reads the required roundNumber attribute for the caption and then shows the container for the
 * initial null state. After that, outside code pushes fee, free-play, blocked, member-count and
 * round-state changes through the setters, and most of them touch views only when the value
 * differs from the stored one. Blocked rounds and playing or waiting rounds each get their own
 * foreground drawable. Each code path removes only its own drawable, so clearing one overlay never
 * removes the other.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.RoundClickListener;
import unnamed.RoundState;
import unnamed.ViewUtils;

public class TPShootOutRoundView extends FrameLayout {

    public final int roundNumber;
    public String feeType;
    public int fee;
    public boolean availableForFree;
    /**
     * Starts false, so calling setBlocked(false) on a new view does nothing.
     */
    public boolean blocked = false;
    public RoundState state;

    /**
     * Holds all bet buttons plus skip and take, so that setBlocked can enable or disable them
     * together.
     */
    public final ArrayList<View> actionButtons;
    public final HashMap<RoundState, View> stateViews;
    public final Drawable playingForeground;
    public final Drawable blockedForeground;
    public final View statusView;
    public final String playerTag;

    public TPShootOutRoundView(Context context) {
        this(context, null);
    }

    public TPShootOutRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPShootOutRoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View.inflate(context, R.layout.sng_killer_round_item, this);
        Resources res = getResources();

        ArrayList<View> betButtons = new ArrayList<View>();
        // All bet buttons share one id, so they are gathered from the inflated tree instead of
        // being found one at a time.
        ViewUtils.collectViewsById(this, betButtons, R.id.shootout_bet_button);
        for (View button : betButtons) {
            button.setOnClickListener(new RoundClickListener(this, 0));
        }

        Button skipButton = (Button) findViewById(R.id.skipButton);
        skipButton.setOnClickListener(new RoundClickListener(this, 1));
        Button takeBetButton = (Button) findViewById(R.id.takeButton);
        takeBetButton.setOnClickListener(new RoundClickListener(this, 2));

        actionButtons = new ArrayList<View>();
        actionButtons.addAll(betButtons);
        actionButtons.add(skipButton);
        actionButtons.add(takeBetButton);

        //Retrieve view params
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TPShootOutRoundView, 0, 0);
        try {
            // -1 serves as the "not supplied" marker, so a layout must give roundNumber or
            // construction fails with IllegalArgumentException.
            roundNumber = array.getInteger(R.styleable.TPShootOutRoundView_roundNumber, -1);
            if (roundNumber == -1) {
                throw new IllegalArgumentException("You must supply roundNumber for this component");
            }
        } finally {
            array.recycle();
        }

        TextView roundCaption = (TextView) findViewById(R.id.roundCaption);
        roundCaption.setText(res.getString(R.string.GamePlay_Killer_Round_Item_RoundCaption, Integer.valueOf(roundNumber)));

        stateViews = new HashMap<RoundState, View>();
        stateViews.put(RoundState.AVAILABLE_FOR_PLAY, findViewById(R.id.initialContainer));
        stateViews.put(RoundState.WAITING_FOR_PLAY, findViewById(R.id.waitingContainer));
        stateViews.put(RoundState.PLAYING, findViewById(R.id.progressContainer));
        stateViews.put(RoundState.WON, findViewById(R.id.winContainer));
        stateViews.put(RoundState.SKIPPED, findViewById(R.id.skippedContainer));
        // The null key maps "no state yet" to the available container, so stateViews.get(null) in
        // updateState still finds a view.
        stateViews.put(null, findViewById(R.id.availabledContainer));

        playingForeground = res.getDrawable(R.drawable.killer_playing_border);
        blockedForeground = res.getDrawable(R.drawable.killer_round_blocked);

        statusView = findViewById(R.id.statusImageView);
        playerTag = res.getString(R.string.Tag_Round_Status_Player);

        if (!isInEditMode()) {
            // Forces the initial render even though state is already null. It is skipped in the
            // layout editor.
            updateState(true, null);
        }
    }

    public void setFee(String type, int fee) {
        // objectsEqual lets a null type be compared. The icon is jm_small for "jm", chips_small
        // for "chips", and 0 (no icon) for any other type.
        if (!AppUtils.objectsEqual(feeType, type)) {
            feeType = type;
            final int imageId = "jm".equals(feeType) ? R.drawable.jm_small :
                                        ("chips".equals(feeType) ? R.drawable.chips_small : 0);
            ((TextView) findViewById(R.id.tagTextView)).setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);
        }
        // fee starts at 0, so setFee(type, 0) on a new view leaves the tag text as the layout set
        // it.
        if (this.fee != fee) {
            this.fee = fee;
            ((TextView) findViewById(R.id.tagTextView)).setText(String.valueOf(this.fee));
        }
    }

    public void setAvailableForFree(boolean available) {
        // availableForFree starts false. A free round swaps the caption to the free string and
        // hides the fee tag.
        if (availableForFree != available) {
            availableForFree = available;
            ((TextView) findViewById(R.id.betCaption)).setText(availableForFree ? R.string.GamePlay_Killer_Round_Item_Free : R.string.GamePlay_Killer_Round_Item_Bet);
            ViewUtils.setVisible(findViewById(R.id.tagTextView), !availableForFree);
        }
    }

    public void setBlocked(boolean blocked) {
        if (this.blocked != blocked) {
            this.blocked = blocked;
            boolean enabled = !blocked;
            for (View button : actionButtons) {
                button.setEnabled(enabled);
            }
            if (blocked) {
                setForeground(blockedForeground);
            } else if (getForeground() == blockedForeground) {
                setForeground(null);
            }
        }
    }

    public void setMembersCount(int online, int count) {
        ((TextView) findViewById(R.id.onlineTextView)).setText(getContext().getString(R.string.GamePlay_Killer_Round_Item_OnlineCount, online, count));
    }

    public void setState(RoundState newState) {
        if (!AppUtils.objectsEqual(state, newState)) {
            updateState(false, newState);
        }
    }

    public final void updateState(boolean forceChanged, RoundState newState) {
        // forceChanged skips the equality check, which lets the constructor draw the null state
        // that state already holds.
        if (forceChanged || !AppUtils.objectsEqual(state, newState)) {
            state = newState;
            ViewUtils.switchVisibility(stateViews.get(state), View.VISIBLE, View.GONE);
            // the chips come back from a round he waits in (his bet) or won (the prize)
            ViewUtils.setVisible(findViewById(R.id.takeButton), state == RoundState.WAITING_FOR_PLAY || state == RoundState.WON);
            // The status icon appears only when the chosen container's tag equals the player tag
            // string. This requires stateViews to hold a view for every state passed in.
            ViewUtils.setVisible(statusView, playerTag.equals(stateViews.get(state).getTag()));

            // Playing and waiting share the border. For example, moving from PLAYING to WON
            // removes it, while moving from a blocked state to WON leaves the blocked foreground
            // in place.
            if (state == RoundState.PLAYING || state == RoundState.WAITING_FOR_PLAY) {
                setForeground(playingForeground);
            } else if (getForeground() == playingForeground) {
                setForeground(null);
            }
        }
    }
}
