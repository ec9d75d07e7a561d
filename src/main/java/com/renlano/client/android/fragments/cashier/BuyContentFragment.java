package com.renlano.client.android.fragments.cashier;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.AuthService2;
import unnamed.BuyCompleteListener;
import unnamed.ContentBuyReply;
import unnamed.DependencyProvider;
import unnamed.ProtoMessageRecord;

/**
 * Headless fragment that buys one content of the store (arguments "contentName" and
 * "isSubscription") through the payment service, and tells onBuyCompleteListener whether it was
 * paid. The price list of the content is asked for at each purchase.
 */
public class BuyContentFragment extends AppServiceFragment {
    /** The payment system purchases go through. */
    public static final String PAYMENT_SYSTEM = "googleplay";
    /** Status of an accepted purchase in the server's answer. */
    public static final int STATUS_ACCEPTED = 7;

    public BuyCompleteListener onBuyCompleteListener;

    /**
     * Buys the content's first price off the UI thread; the parser is the store answer's reader
     * of the caller and is not needed when the payment service answers itself.
     */
    public void requestPurchase(DependencyProvider parser) {
        final AppService2 service = appService;
        final String contentName = getArguments() != null ? getArguments().getString("contentName") : null;
        if (service == null || contentName == null) {
            finish(false);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                finish(buy(service, contentName));
            }
        }, "BuyContent").start();
    }

    /** Asks for the content's prices and buys the first one; true when the server accepted it. */
    public static boolean buy(AppService2 service, String contentName) {
        try {
            AuthService2 payments = service.getPaymentService();
            ArrayList prices = payments != null ? payments.requestPriceList(contentName, PAYMENT_SYSTEM) : null;
            if (prices == null || prices.isEmpty()) {
                return false;
            }
            return buy(payments, contentName, (IPaymentSystemPrice) prices.get(0));
        } catch (RemoteException e) {
            Log.w("BuyContentFragment", "Can't buy " + contentName, e);
            return false;
        }
    }

    /** Buys the given price of the content; true when the server accepted the purchase. */
    public static boolean buy(AuthService2 payments, String contentName, IPaymentSystemPrice price) throws RemoteException {
        int priceId = price.message instanceof ProtoMessageRecord ? ((ProtoMessageRecord) price.message).type : 0;
        IContentBuyResponse response = payments.buyContent(priceId, contentName, PAYMENT_SYSTEM, new ArrayList());
        ContentBuyReply reply = response != null ? (ContentBuyReply) response.message : null;
        return reply != null && reply.hasResult && reply.result.status == STATUS_ACCEPTED;
    }

    private void finish(final boolean paid) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity shown = getActivity();
                if (!paid && shown != null) {
                    AppUtils.makeToast(shown, R.string.payment_order_create_problem).show();
                }
                if (onBuyCompleteListener != null) {
                    onBuyCompleteListener.onBuyComplete(paid);
                }
            }
        });
    }
}
