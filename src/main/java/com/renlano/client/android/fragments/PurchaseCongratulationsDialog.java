/*
 * Shows an alert congratulating the user on a purchase, with the credited amount including bonus
 * and a currency icon. The purchase event arrives in the arguments. An activity set through
 * setPendingActivity is told when the dialog closes.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import unnamed.PendingDialogListener;
import unnamed.PurchaseEvent;
import unnamed.AlertDialogBuilder;

public class PurchaseCongratulationsDialog
    extends AppServiceDialogFragment implements PendingDialogListener {

  public IPurchaseEvent purchaseEvent;
  public PendingDialogActivity dismissListener;

  @Override
  public void setPendingActivity(PendingDialogActivity pendingActivity) {
    // Kept only to be notified from onDismiss; while it is null, nothing is forwarded.
    this.dismissListener = pendingActivity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    purchaseEvent = getArguments().getParcelable("purchaseEvent");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.purchase_congratulations_dialog, null);
    PurchaseEvent event = (PurchaseEvent) purchaseEvent.message;

    int quantity     = event.quantity;
    // The bonus is added as a percentage of quantity. For example, quantity 200 with bonusPercent
    // 15 gives 15 * 200 / 100 = 30, so 230 is shown.
    long totalAmount = event.bonusPercent * quantity / 100 + quantity;
    TextView contentQuantity = (TextView) view.findViewById(R.id.contentQuantity);
    contentQuantity.setText(String.valueOf(totalAmount));
    int imageRes;
    // Only the exact string chips selects the chip icon; any other currency, including null, gets
    // the other icon.
    if ("chips".equals(event.currency)) {
      imageRes = R.drawable.chip_big;
    } else {
      imageRes = R.drawable.jm_big;
    }
    contentQuantity.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);

    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
    builder.setIcon(R.drawable.app_status_icon);
    builder.setTitle(R.string.cashier_jm_purchase_success_title);
    builder.contentView = view;
    builder.setPositiveButton(R.string.btn_ok, null);
    Dialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Forwarded after the fragment's own dismissal handling has run.
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
  }

}
