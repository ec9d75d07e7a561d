/*
 * Lets the user send jm cash to another user, adding a rake to the amount sent. onCreate reads the
 * recipient id and nick from the intent, shows the chips and jm balances, registers for
 * request-state changes and covers the window with a loading overlay. Once the app service binds,
 * a loader fetches the transfer info. Its result shows either the "not available" view or the
 * limits and rake, then removes the overlay. A click on the transfer button parses the amount and
 * adds the rounded-up rake, then opens either a cashier offer or a confirmation dialog.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.CashierButtonListener;
import unnamed.EditTextClickListener;
import unnamed.ImageService;
import unnamed.JmTransferInfoLoader;
import unnamed.JmTransferInfoResponse;
import unnamed.MultiTaskRunnable2;
import unnamed.RequestState;
import unnamed.StringUtils;
import unnamed.TransferDialogClickListener;
import unnamed.VipStatusListener;
import unnamed.ViewUtils;

public class JmTransferActivity extends BaseAppServiceActivity
        implements VipStatusListener, LoaderManager.LoaderCallbacks {

    public ImageService imageService;
    public AvatarView avatarView;
    public TextView cashJmView;
    public TextView chipsView;
    public EditText amountEditor;
    public View transferButton;

    /**
     * Recipient id from the intent extra; 0 when the extra is absent.
     */
    public long recipientUserId;
    public String recipientNick;

    // rake in hundredths of a percent
    public int rakePercent;

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            service.getMoneyService();
            imageService = service.getImageService();
            // The service can bind before or after onCreate fills avatarView, so the avatar gets
            // the image service here or from onCreate, whichever runs second.
            if (avatarView != null)
                avatarView.setImageService(imageService);
            // The loader starts only after binding because onCreateLoader reads the money service
            // from the bound service.
            getLoaderManager().initLoader(0, null, this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        imageService = null;
        super.onServiceUnbound();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTransferJm) {
            // Stays 0 when parsing fails on empty text, non-digits or a value beyond long range,
            // so such input makes the click do nothing.
            long sendAmount = 0;
            try {
                sendAmount = Long.valueOf(amountEditor.getEditableText().toString().trim());
            } catch (Exception e) {
            }
            if (sendAmount > 0) {
                // The rake part is rounded up. For example rakePercent 250 and sendAmount 1000
                // give (250000 + 9999) / 10000 = 25, so total is 1025. For sendAmount 1 the rake
                // is (250 + 9999) / 10000 = 1, so total is 2.
                long total = sendAmount + (sendAmount * rakePercent + 9999) / 10000; // round up
                // The check uses the live jm balance from the request state, not the text shown in
                // cashJmView.
                if (total > app.getRequestState().jm) {
                    TextAppearanceSpan notEnoughtHighlight =
                            new TextAppearanceSpan(this, R.style.JmTransfer_TextAppearance_Highlight);
                    CharSequence message = StringUtils.applySpan(
                            getResources().getString(R.string.jm_transfer_not_enought_money_dialog_msg, cashJmView.getText()),
                            null, true, notEnoughtHighlight);
                    AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setTitle(R.string.jm_transfer_not_enought_money_dialog_title);
                    builder.message = message;
                    builder.messageGravity = Gravity.CENTER;
                    builder.setPositiveButton(R.string.jm_transfer_not_enought_money_dialog_btn_cashier,
                            new CashierButtonListener(this, 1));
                    builder.setNegativeButton(R.string.btn_cancel, null);
                    builder.create().show();
                } else {
                    TextAppearanceSpan amountHighlight =
                            new TextAppearanceSpan(this, R.style.JmTransfer_TextAppearance_Highlight);
                    // Dividing by 100 turns hundredths into a percent, so 250 is formatted as 2.5.
                    CharSequence message = StringUtils.applySpan(getResources().getString(R.string.jm_transfer_confirm_msg,
                            sendAmount, recipientNick, total, AppUtils.formatPercent(rakePercent / 100.0f)),
                            null, true, amountHighlight);
                    AppUtils.showConfirmDialog(this, R.string.jm_transfer_confirm_title, message,
                            new TransferDialogClickListener(this, sendAmount, 0));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recipient is fixed for the life of the activity; a missing nick leaves recipientNick
        // null.
        recipientUserId = this.getIntent().getLongExtra("recipientUserId", 0);
        recipientNick = this.getIntent().getStringExtra("recipientUserNick");
        setContentView(R.layout.jm_transfer);
        avatarView = (AvatarView) findViewById(R.id.avatar);
        avatarView.setUserId(recipientUserId);
        avatarView.setImageService(imageService);
        ViewUtils.setText(findViewById(R.id.name), R.id.name, recipientNick);
        RequestState rs = app.getRequestState();
        chipsView = (TextView) findViewById(R.id.cashChips);
        chipsView.setText(String.valueOf(rs.chips));
        cashJmView = (TextView) findViewById(R.id.cashJm);
        cashJmView.setText(String.valueOf(rs.jm));
        amountEditor = (EditText) findViewById(R.id.jmAmountEditor);
        transferButton = findClickableView(R.id.btnTransferJm);
        // Matched by removeListener in onDestroy, so changes stop reaching a destroyed activity.
        rs.addListener(this);

        new EditTextClickListener(this, transferButton, new TextView[] {amountEditor}, 0);
        // The overlay stays until onLoadFinished hides it, whatever the loader returns.
        ViewUtils.showLoadingOverlay(getWindow().getDecorView(), true, false);
    }

    @Override
    public final void onDestroy() {
        app.getRequestState().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final Loader onCreateLoader(int arg0, Bundle arg1) {
        // If the remote call fails, the loader is returned without a money service.
        JmTransferInfoLoader loader = new JmTransferInfoLoader(this, 1);
        try {
            loader.moneyService = service.getMoneyService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader arg0, Object result) {
        // A null result counts as "transfer not available".
        ProtoParcelable protoParcelable = (IJmTransferInfoResponse) result;
        boolean transferAvailable = false;
        if (protoParcelable != null) {
            // The not-available view is hidden first and shown again below if the response refuses
            // the transfer.
            ViewUtils.switchVisibility(findViewById(R.id.jmTransferNotAvailable), View.GONE, View.VISIBLE);
            JmTransferInfoResponse response = (JmTransferInfoResponse) protoParcelable.message;
            transferAvailable = response.transferAvailable;
            if (transferAvailable) {
                boolean hasLimits = response.hasLimits;
                ViewUtils.setChildVisible(findViewById(R.id.limitsTable), R.id.limitsTable, hasLimits);
                if (hasLimits) {
                    ViewUtils.setText(findViewById(R.id.dailyLimit), R.id.dailyLimit,
                            getString(R.string.jm_transfer_limit, StringUtils.numberFormat.format(response.dailyLimit)));
                    ViewUtils.setText(findViewById(R.id.monthlyLimit), R.id.monthlyLimit,
                            getString(R.string.jm_transfer_limit, StringUtils.numberFormat.format(response.monthlyLimit)));
                }
                // Until this runs, rakePercent is 0, so a click before loading computes no rake.
                rakePercent = response.rake;
                ViewUtils.setText(findViewById(R.id.jmTransferRake), R.id.jmTransferRake,
                        getString(R.string.jm_transfer_rake_label, AppUtils.formatPercent(rakePercent / 100.0f)));
            }
        }
        if (!transferAvailable) {
            ViewUtils.switchVisibility(findViewById(R.id.jmTransferNotAvailable), View.VISIBLE, View.GONE);
        }
        ViewUtils.showLoadingOverlay(getWindow().getDecorView(), false, true);
    }

    @Override
    public final void onLoaderReset(Loader arg0) {
    }

    @Override
    public final void onPropertyChanged(Object source, final String key) {
        // Each change is passed with its key and source to a runnable on the UI thread, since the
        // request state may notify from another thread.
        runOnUiThread(new MultiTaskRunnable2(this, key, source, 6));
    }
}
