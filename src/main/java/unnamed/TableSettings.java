package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

/**
 * The table part of a game screen: the five board cards, the pots, the bank text, the blinds and
 * the table-wide options (auto muck, auto buy-in) and the current party.
 */
public final class TableSettings {
    public TPGameFragment fragment;
    public Card[] cards;
    public CardView[] cardViews;
    public BetView[] pots;
    public TextView bankText;
    public long partyId = -1L;
    public boolean autoMuck;
    public boolean autoBuyin;
    public long smallBlind;
    public long bigBlind;
    public long ante;

    /**
     * Shows one board card. With an animator the card starts hidden and appears when the animator
     * starts after delay ms; null clears the slot.
     */
    public final void setTableCard(int index, Card card, ObjectAnimator animator, long delay) {
        cards[index] = card;
        final CardView cardView = cardViews[index];
        if (cardView == null) {
            return;
        }
        if (card == null) {
            cardView.setCard(null);
            return;
        }
        cardView.setCard(card);
        cardView.setOpened(true);
        cardView.updateImage();
        if (animator != null) {
            cardView.setVisibility(View.INVISIBLE);
            animator.setStartDelay(delay);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    cardView.setVisibility(View.VISIBLE);
                }
            });
            AnimatorTracker tracker = fragment.dataManager;
            synchronized (tracker) {
                if (!tracker.animators.contains(animator)) {
                    tracker.animators.add(animator);
                }
                animator.addListener(tracker);
                animator.start();
            }
        }
    }

    /**
     * Clears the board. With animate the cards fade out first; onDone runs once the board is
     * clear (at once without animation).
     */
    public final void resetTableCards(boolean animate, final Runnable onDone) {
        boolean anyShown = false;
        for (int i = 0; i < cards.length; i++) {
            anyShown |= cards[i] != null;
            cards[i] = null;
        }
        if (!animate || !anyShown) {
            for (CardView cardView : cardViews) {
                if (cardView != null) {
                    cardView.setCard(null);
                }
            }
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        int duration = fragment.getResources().getInteger(R.integer.card_fade_duration);
        ObjectAnimator last = null;
        for (final CardView cardView : cardViews) {
            if (cardView == null || cardView.card == null) {
                continue;
            }
            ObjectAnimator fade = ObjectAnimator.ofFloat(cardView, "alpha", 1.0F, 0.0F);
            fade.setDuration(duration);
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    cardView.setCard(null);
                    cardView.setAlpha(1.0F);
                }
            });
            last = fade;
            fade.start();
        }
        if (last == null) {
            if (onDone != null) {
                onDone.run();
            }
        } else if (onDone != null) {
            last.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onDone.run();
                }
            });
        }
    }

    /**
     * Reads the pots ("tablePotsData": one amount per pot) and the blinds from a table bundle. An
     * empty pot is hidden but keeps its space; the bank text shows the sum of all pots.
     */
    public final void applyTableBundle(Bundle bundle) {
        if (bundle.containsKey("tablePotsData")) {
            long[] potsData = bundle.getLongArray("tablePotsData");
            long bank = 0L;
            for (int i = 0; i < pots.length; i++) {
                long value = potsData != null && i < potsData.length ? potsData[i] : 0L;
                bank += value;
                BetView pot = pots[i];
                if (pot == null) {
                    continue;
                }
                pot.setValue(value);
                if (value > 0L) {
                    pot.setText(StringUtils.formatAmount(pot.getContext(), value));
                    pot.setVisibility(View.VISIBLE);
                } else {
                    pot.setVisibility(View.INVISIBLE);
                }
            }
            if (bankText != null) {
                bankText.setText(bank > 0L ? StringUtils.formatAmount(bankText.getContext(), bank) : null);
                bankText.setVisibility(bank > 0L ? View.VISIBLE : View.INVISIBLE);
            }
        }
        if (bundle.containsKey("smallBlind") || bundle.containsKey("bigBlind")) {
            smallBlind = bundle.getLong("smallBlind", smallBlind);
            bigBlind = bundle.getLong("bigBlind", bigBlind);
            ante = bundle.getLong("ante", ante);
            fragment.updateBlindsText();
        }
    }

    /**
     * Sends one table-wide yes/no option of the human player (autoMuck, autoBuyin, sitOut) to the
     * table as a BOOLEAN parameter, off the main thread.
     */
    public final void sendFlag(final String name, boolean value) {
        final GameService service = fragment.tableService;
        if (service == null) {
            return;
        }
        ParameterMessage2 parameter = new ParameterMessage2();
        parameter.name = name;
        parameter.hasName = true;
        parameter.type = ParameterMessagesContainer.ParamType.BOOLEAN;
        parameter.hasType = true;
        ParameterDetails details = new ParameterDetails();
        details.boolValue = value;
        details.hasBoolValue = true;
        parameter.details = details;
        parameter.hasDetails = true;
        final IParameter iParameter = new IParameter(parameter);
        final long tableId = fragment.tableId;
        fragment.getBaseApplication().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    service.changeTableParameter(tableId, iParameter);
                } catch (RemoteException e) {
                    Log.w("TableSettings", "Can't change table parameter " + name, e);
                }
            }
        });
    }

    /**
     * Sends a move of the human to the table (action 0 of GameService.dispatchTableEvent). A move
     * marked selected is sent with its type and amount; an unmarked one cancels a pre-selected
     * move.
     */
    public final void sendMove(HumanMove move) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("autoMove", move);
        dispatch(0, bundle);
    }

    /** Asks the table to sit the human out on the human's turn (action 1). */
    public final void sendSitOut() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("sitOutFlag", true);
        dispatch(1, bundle);
    }

    private void dispatch(final int action, final Bundle bundle) {
        final GameService service = fragment.tableService;
        if (service == null) {
            return;
        }
        final long tableId = fragment.tableId;
        fragment.getBaseApplication().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    service.dispatchTableEvent(action, tableId, bundle);
                } catch (RemoteException e) {
                    Log.w("TableSettings", "Can't send table action " + action, e);
                }
            }
        });
    }
}
