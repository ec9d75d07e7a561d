package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogController;
import unnamed.RequestState;
import unnamed.StringUtils;
import unnamed.VipStatusListener;

/**
 * Asks how many chips to bring to a table (ACTION_ADD_BUYIN). The extras give the table's limits
 * (minBuyIn, maxBuyIn), what the user already has there (currentUserBuyIn, currentUserBuyInAdded),
 * the money of the table (gameMoneyType, "jm" or chips) and an error to show (errText). A confirmed
 * amount comes back with RESULT_OK as the long extra "buyIn"; closing the dialog otherwise gives
 * RESULT_CANCELED.
 */
public class BuyInActivity extends BaseActivity {

    public static final String EXTRA_BUY_IN = "buyIn";
    private static final String DIALOG_TAG = "pending_buyin_dialog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PendingBuyInDialogFragment dialog = new PendingBuyInDialogFragment();
            dialog.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            dialog.show(getSupportFragmentManager(), DIALOG_TAG);
        }
    }

    /** Called once the dialog is gone: returns the confirmed amount, if any, and closes. */
    public void onBuyInDialogClosed(long confirmedAmount) {
        if (confirmedAmount > 0L) {
            Intent data = new Intent();
            data.putExtra(EXTRA_BUY_IN, confirmedAmount);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The buy-in dialog. The amount can be chosen between lowerLimit and upperLimit: at least what
     * the table asks for beyond what the user already brought, at most what the table allows and
     * the user has.
     */
    public static class PendingBuyInDialogFragment extends DialogFragment {

        public long minBuyIn;
        public long maxBuyIn;
        /** Chips the user already has at the table. */
        public long existingBuyIn;
        /** Chips already asked for that the table has not added yet. */
        public long pendingBuyIn;
        public boolean hasBuyIn;
        public String gameMoneyType;
        public String errorMessage;

        public long lowerLimit;
        public long upperLimit;
        public long buyInAmount;
        /** Set while the amount may not be changed by the user. */
        public boolean amountFixed;
        /** The amount the user confirmed; 0 while nothing is confirmed. */
        public long confirmedAmount;

        public Button okButton;
        public SeekBar seekBar;
        public EditText amountEditor;
        public TextView cashTotalView;
        public final CashObserver cashObserver = new CashObserver();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            minBuyIn = args.getLong("minBuyIn", 0L);
            maxBuyIn = args.getLong("maxBuyIn", 0L);
            existingBuyIn = args.getLong("currentUserBuyIn", 0L);
            pendingBuyIn = args.getLong("currentUserBuyInAdded", 0L);
            hasBuyIn = existingBuyIn + pendingBuyIn > 0L;
            gameMoneyType = args.getString("gameMoneyType");
            errorMessage = args.getString("errText");
            updateLimits();
            buyInAmount = lowerLimit;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.buy_in_dialog, null);
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), 0);
            builder.setTitle(R.string.label_money_to_add);
            builder.contentView = view;
            builder.setPositiveButton(R.string.btn_ok, new BuyInConfirmListener(this));
            builder.setNegativeButton(R.string.btn_cancel, new BuyInDismissListener(this));
            AlertDialogController controller = builder.create();
            controller.setOnShowListener(new BuyInDialogShowListener(this, controller, view));
            return controller;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            cashObserver.unregister();
            Activity activity = getActivity();
            if (activity instanceof BuyInActivity && !activity.isFinishing()) {
                ((BuyInActivity) activity).onBuyInDialogClosed(confirmedAmount);
            }
        }

        public boolean isChipsCurrency() {
            return !"jm".equals(gameMoneyType);
        }

        public boolean isActive() {
            return isAdded() && !isRemoving() && getActivity() != null;
        }

        /** The user's money in the table's currency, as the app last heard it. */
        public long getBalance() {
            Activity activity = getActivity();
            if (activity == null) {
                return 0L;
            }
            RequestState user = ((BaseApplication) activity.getApplication()).userState;
            return isChipsCurrency() ? user.chips : user.jm;
        }

        /**
         * The limits from the table's limits, what the user already brought and the balance. With
         * min 100, max 1000, 300 at the table and 5000 in the account: 1 to 700.
         */
        public void updateLimits() {
            long already = existingBuyIn + pendingBuyIn;
            lowerLimit = Math.max(1L, minBuyIn - already);
            long roomLeft = Math.max(0L, maxBuyIn - already);
            upperLimit = getActivity() != null ? Math.min(roomLeft, getBalance()) : roomLeft;
        }

        /**
         * Sets the amount, kept between the limits, and shows it on the seek bar and in the editor.
         * With fixed set the user can no longer change it.
         */
        public void setAmount(boolean fixed, long amount) {
            if (fixed) {
                amountFixed = true;
            }
            if (upperLimit >= lowerLimit) {
                amount = Math.max(lowerLimit, Math.min(upperLimit, amount));
            } else {
                amount = Math.max(0L, upperLimit);
            }
            buyInAmount = amount;
            if (seekBar != null) {
                seekBar.setMax((int) Math.max(0L, upperLimit - lowerLimit));
                seekBar.setProgress((int) Math.max(0L, amount - lowerLimit));
                seekBar.setEnabled(!amountFixed);
            }
            if (amountEditor != null) {
                String text = String.valueOf(amount);
                if (!text.equals(amountEditor.getText().toString())) {
                    amountEditor.setText(text);
                }
                amountEditor.setEnabled(!amountFixed);
            }
        }

        /** Shows the balance again, named by its money, and keeps the amount within the limits it allows. */
        public void updateViews() {
            updateLimits();
            if (cashTotalView != null && getActivity() != null) {
                cashTotalView.setText(getString(isChipsCurrency() ? R.string.balance_chips_label : R.string.balance_jm_label)
                        + " " + getString(R.string.buyin_value, StringUtils.formatAmount(getActivity(), getBalance(), 1)));
            }
            if (seekBar != null) {
                setAmount(false, buyInAmount);
            }
        }

        /** Refreshes the dialog whenever the user's chips or jm change. */
        public final class CashObserver implements VipStatusListener {

            private RequestState user;
            private final Handler handler = new Handler(Looper.getMainLooper());

            public void register(PendingBuyInDialogFragment fragment) {
                Activity activity = fragment.getActivity();
                if (activity == null || user != null) {
                    return;
                }
                user = ((BaseApplication) activity.getApplication()).userState;
                user.addListener(this);
            }

            public void unregister() {
                if (user != null) {
                    user.removeListener(this);
                    user = null;
                }
            }

            @Override
            public void onPropertyChanged(Object value, String key) {
                if ("totalchips".equals(key) || "totaljm".equals(key)) {
                    handler.post(new BuyInRefreshRunnable(PendingBuyInDialogFragment.this));
                }
            }
        }
    }
}
