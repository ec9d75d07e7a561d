/*
 * Wires the buy-in dialog's views into its fragment once the dialog is shown, because the
 * controller's positive button exists only at that point. It stores the button, seek bar, editor
 * and total view on the fragment and attaches the seek-bar and editor listeners. It then fills the
 * min and max labels, registers the fragment with its cash observer and finally picks a starting
 * amount.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogController;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public final class BuyInDialogShowListener implements DialogInterface.OnShowListener {

	public final PendingBuyInDialogFragment dialog;

    public final AlertDialogController controller;

    public final View view;

    public BuyInDialogShowListener(PendingBuyInDialogFragment dialog,
            AlertDialogController controller, View view) {
        this.dialog = dialog;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        final int seekBarId = R.id.buyin_seekBar;
        final int minMsgId = R.id.buyin_min;
        final int maxMsgId = R.id.buyin_max;
        final int cashTotalId = R.id.cash_total;
        final int alreadyHaveBuyInId = R.id.already_have_buyin;
        final int errorMessageId = R.id.errorMessage;
        final Button buyButton = controller.positiveButton;
        PendingBuyInDialogFragment fr = this.dialog;
        View root = view;


        // OK button
        fr.okButton = buyButton;

        // Seek bar
        fr.seekBar = (SeekBar) root.findViewById(seekBarId);
        fr.seekBar.setOnSeekBarChangeListener(new BuyInSeekBarListener(fr));

        // Editor
        fr.amountEditor = (EditText) root.findViewById(R.id.money_to_add_editor);
        fr.amountEditor.setOnEditorActionListener(new BuyInEditorActionListener(fr));
        fr.amountEditor.setOnClickListener(new BuyInEditorClickListener());

        // min/max values
        TextView min = (TextView) root.findViewById(minMsgId);
        TextView max = (TextView) root.findViewById(maxMsgId);
        int valueStringId = R.string.buyin_value;
        // Both limits use the same string resource and formatting argument 1, so the min and max
        // labels render in the same style.
        String minStr = fr.getString(valueStringId, StringUtils.formatAmount(root.getContext(), fr.minBuyIn, 1));
        String maxStr = fr.getString(valueStringId, StringUtils.formatAmount(root.getContext(), fr.maxBuyIn, 1));
        min.setText(minStr);
        max.setText(maxStr);

        // Total amount
        fr.cashTotalView = (TextView) root.findViewById(cashTotalId);
        // The cash total view is assigned just before registering, so observer callbacks and the
        // updateViews call that follows already find it set.
        fr.cashObserver.register(fr);
        fr.updateViews();

        // Already have buyin message
        TextView textView = (TextView) root.findViewById(alreadyHaveBuyInId);
        boolean hasBuyIn = fr.hasBuyIn;
        textView.setVisibility(hasBuyIn ? View.VISIBLE : View.GONE);
        // A player who already has a buy-in starts at the upper limit and sees the sum of existing
        // and pending buy-ins; for example, existing 200 plus pending 50 builds the message with
        // 250.
        if (fr.hasBuyIn) {
            fr.setAmount(false, fr.upperLimit);
            int key = R.string.buyin_already_have_buyin;
            long buyin = fr.existingBuyIn + fr.pendingBuyIn;
            String txt = fr.getString(key, buyin);
            textView.setText(txt);
        } else {
            // Otherwise the start is the integer midpoint of the table range: min 100 and max 1000
            // give 550, and because the division truncates, 100 and 1001 also give 550.
            long defaultBuyIn = (fr.maxBuyIn + fr.minBuyIn) / 2;
            fr.setAmount(false, defaultBuyIn);
        }

        // Error message
        if (!StringUtils.isEmpty(fr.errorMessage)) {
            TextView textError = (TextView) root.findViewById(errorMessageId);
            textError.setText(fr.errorMessage);
            ViewUtils.switchVisibility(textError, View.VISIBLE, View.GONE);
        }
    }
}
