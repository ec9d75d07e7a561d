package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.views.verticalslidebar.VerticalSeekBar;

import java.util.ArrayList;

/**
 * The bet panel of a game screen, shown while the human can bet or raise (moves 1003 and 1006).
 * The move's options are preset amounts (one button each in buttonRow); the seek bar picks any
 * amount between the smallest option and the whole stack, and the action button sends the move
 * with the chosen amount.
 */
public final class BetPanelController extends FragmentOverlay {
    public View panelView;
    public View targetView;
    public TextView betText;
    public LinearLayout buttonRow;
    public View sliderPanel;
    public LinearLayout actionsLayout;
    public View closeButton;
    public VerticalSeekBar seekBar;
    public ToggleSlider slider;
    public HumanMove handMove;
    public Button pendingButton;
    public String label;
    public long betAmount;

    public BetPanelController(TPGameFragment fragment, int panelId, boolean needHideOnTouch) {
        super(fragment, panelId, needHideOnTouch);
        this.targetView = view;
    }

    public final void initialize() {
        if (seekBar != null) {
            seekBar.setMax(1000);
        }
        handMove = null;
        hide();
    }

    public final long getMinAmount() {
        long min = Long.MAX_VALUE;
        for (Object option : options()) {
            min = Math.min(min, ((HumanMove) option).amount);
        }
        return min == Long.MAX_VALUE ? (handMove == null ? 0L : handMove.amount) : min;
    }

    /** The largest amount: the whole stack (the move's endTime: his chips and his bet), all in. */
    public final long getMaxAmount() {
        return handMove == null ? 0L : handMove.endTime;
    }

    private ArrayList options() {
        return handMove == null || handMove.options == null ? new ArrayList() : handMove.options;
    }

    /** Shows the panel for the current move with the chosen amount, or hides it without a move. */
    public final void refresh() {
        if (handMove == null) {
            hide();
            return;
        }
        long min = getMinAmount();
        long max = getMaxAmount();
        if (betAmount < min || betAmount > max) {
            betAmount = min;
        }
        String amountText = StringUtils.formatAmount(fragment.getActivity(), betAmount);
        if (betText != null) {
            betText.setText(amountText);
        }
        if (pendingButton != null) {
            pendingButton.setText(label == null ? amountText : label + " " + amountText);
        }
        if (sliderPanel != null) {
            sliderPanel.setVisibility(max > min ? View.VISIBLE : View.GONE);
        }
        if (seekBar != null && max > min) {
            seekBar.setProgress((int) ((betAmount - min) * seekBar.getMax() / (max - min)));
        }
        show();
    }

    /** The move is gone (sent, or the turn ended): the option buttons go and the panel hides. */
    public final void clear() {
        handMove = null;
        pendingButton = null;
        label = null;
        betAmount = 0L;
        if (buttonRow != null) {
            buttonRow.removeAllViews();
        }
        hide();
    }

    /** A preset option was picked. */
    public final void selectOption(HumanMove option) {
        betAmount = option.amount;
        refresh();
    }

    /** The seek bar moved: the amount follows it linearly between the smallest option and the whole stack. */
    public final void onProgress(int progress) {
        if (handMove == null || seekBar == null || seekBar.getMax() <= 0) {
            return;
        }
        long min = getMinAmount();
        long max = getMaxAmount();
        betAmount = min + (max - min) * progress / seekBar.getMax();
        String amountText = StringUtils.formatAmount(fragment.getActivity(), betAmount);
        if (betText != null) {
            betText.setText(amountText);
        }
        if (pendingButton != null) {
            pendingButton.setText(label == null ? amountText : label + " " + amountText);
        }
    }

    /** Sends the current move with the chosen amount to the table, as the other own-turn buttons do. */
    public final void sendBet() {
        HumanMove move = handMove;
        if (move == null) {
            return;
        }
        move.amount = betAmount;
        move.selected = true;
        fragment.tableHolder.sendMove(move);
        clear();
        fragment.showHumanActions();
    }

    @Override
    public final void onShow() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        if (slider != null) {
            slider.show();
        }
    }

    @Override
    public final void onHide() {
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (slider != null) {
            slider.hide();
        }
    }
}
