package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsInfo;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import unnamed.AppUtils;
import unnamed.BuyResponse;
import unnamed.DialogClickListener;
import unnamed.GoodsPurchaseInfoMessage;
import unnamed.IntentFactory;
import unnamed.ProtoMessageRecord2;
import unnamed.RequestState;
import unnamed.StoreService2;
import unnamed.StringUtils;

/**
 * Asks to buy one goods item of the store for each recipient ("recipientsIds", the shown user or
 * the gift recipients; "goodsInfo" the item). When the balance of the item's currency cannot pay
 * for all of them, it offers the cashier instead. The purchase runs on a worker thread through
 * the store service of the goods fragment; each bought item is announced with
 * ACTION_USER_PROPERTY_PURCHASED and buyListener is told how many were bought.
 */
public class BuyGoodsStuffDialogFragment extends DialogFragment {

    public GoodsBoughtListener buyListener;
    /** The item is paid in JM (else in chips). */
    public boolean isJm;
    public long[] recipientIds;
    public ProtoMessageRecord2 goods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        recipientIds = args.getLongArray("recipientsIds");
        if (recipientIds == null || recipientIds.length == 0) {
            // without recipients the user buys for himself
            recipientIds = new long[] {0L};
        }
        IGoodsInfo info = args.getParcelable("goodsInfo");
        goods = (ProtoMessageRecord2) info.message;
        isJm = "jm".equals(goods.textField);
    }

    public final long getTotalCost() {
        return (long) goods.intField * recipientIds.length;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        RequestState state = ((BaseApplication) activity.getApplication()).getRequestState();
        long balance = isJm ? state.jm : state.chips;
        String cashName = getString(isJm ? R.string.jm_cash_name : R.string.cash_name);
        String cost = StringUtils.numberFormat.format(getTotalCost()) + " " + cashName;
        // a gift at a table names its recipients (PlayerSeatView), so the user knows whom he pays for
        String names = activity.getIntent().getStringExtra("recipientsNames");
        if (names != null) {
            cost = getString(R.string.buy_goods_recipients_format, names, cost);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(goods.nameField);
        if (getTotalCost() > balance) {
            // not enough money: the positive button opens the cashier of the item's currency
            builder.setMessage(cost + "\n" + getString(R.string.title_need_funds))
                    .setPositiveButton(R.string.btn_cashier, new DialogClickListener(0, activity, this));
        } else {
            builder.setMessage(cost).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    buy();
                }
            });
        }
        return builder.setNegativeButton(R.string.btn_cancel, null).create();
    }

    /**
     * Buys the item for every recipient on a worker thread and tells the listener how many
     * purchases the server accepted.
     */
    public final void buy() {
        final Activity activity = getActivity();
        final StoreService2 store = buyListener != null ? buyListener.fragment.storeService : null;
        if (activity == null || store == null) {
            return;
        }
        final long[] recipients = recipientIds.clone();
        final String itemName = goods.stringField;
        final long ownUserId = ((BaseApplication) activity.getApplication()).getRequestState().userId;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int bought = 0;
                // the server's reason for a purchase it refused
                String reason = "";
                for (long recipient : recipients) {
                    try {
                        IGoodsBuyResponse response = store.purchase(recipient, itemName);
                        if (response != null && ((BuyResponse) response.message).response.result != 1) {
                            reason = ((BuyResponse) response.message).response.errorMessage;
                        } else if (response != null) {
                            bought++;
                            // the goods of the user who got them, for the screens that show them
                            GoodsPurchaseInfoMessage purchase = new GoodsPurchaseInfoMessage();
                            purchase.hasGoods = true;
                            purchase.goods = goods;
                            Intent purchased = IntentFactory.createIntent("ACTION_USER_PROPERTY_PURCHASED");
                            purchased.putExtra("userId", recipient != 0 ? recipient : ownUserId);
                            purchased.putExtra("goodsPurchaseInfo", new IGoodsPurchaseInfo(purchase));
                            activity.sendBroadcast(purchased);
                        }
                    } catch (RemoteException e) {
                        Log.w("GoodsStore", "Can't buy \"" + itemName + "\" for #" + recipient, e);
                    }
                }
                final int count = bought;
                final String failure = reason;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (count < recipients.length) {
                            AppUtils.makeStyledToast(activity, activity.getString(R.string.operation_failed_format, failure),
                                    Toast.LENGTH_LONG).show();
                        }
                        if (buyListener != null) {
                            buyListener.onGoodsBought(count);
                        }
                    }
                });
            }
        }, "BuyGoods").start();
    }
}
