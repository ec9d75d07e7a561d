package com.renlano.client.android.fragments.cashier;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.AuthService2;
import unnamed.BuyCompleteListener;
import unnamed.DependencyProvider;
import unnamed.DispatchRunnable2;
import unnamed.GooglePlayPaymentSystem;
import unnamed.PurchaseCallback;
import unnamed.PurchaseResultHandler;

/**
 * Headless fragment that buys one content of the store (arguments "contentName" and
 * "isSubscription") through the store's payment system: the first price of the content's price
 * list is paid on the store's purchase screen and credited through the payment service; then
 * onBuyCompleteListener is told whether it was paid.
 */
public class BuyContentFragment extends AppServiceFragment implements PurchaseResultHandler {
    /** The payment system purchases go through. */
    public static final String PAYMENT_SYSTEM = "googleplay";

    public BuyCompleteListener onBuyCompleteListener;
    /** The store the price is paid through; connected while the fragment lives. */
    public GooglePlayPaymentSystem paymentSystem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentSystem = new GooglePlayPaymentSystem(getBaseApplication());
        paymentSystem.connect();
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            // purchases paid in the store but not credited yet are credited now
            paymentSystem.queryPurchases(service.getPaymentService());
        } catch (RemoteException e) {
            Log.w("BuyContentFragment", "No payment service", e);
        }
    }

    @Override
    public void onDestroy() {
        paymentSystem.disconnect();
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Buys the content's first price: its price list is asked for off the UI thread, then the
     * store's purchase screen opens; the parser is the store answer's reader of the caller and is
     * not needed when the payment system reads the answer itself.
     */
    public void requestPurchase(DependencyProvider parser) {
        final AppService2 service = appService;
        final Bundle args = getArguments();
        final String contentName = args != null ? args.getString("contentName") : null;
        if (service == null || contentName == null) {
            onPurchaseFinished(false);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList prices = null;
                try {
                    AuthService2 payments = service.getPaymentService();
                    prices = payments != null ? payments.requestPriceList(contentName, paymentSystem.getPaymentSystemName()) : null;
                } catch (RemoteException e) {
                    Log.w("BuyContentFragment", "Can't buy " + contentName, e);
                }
                if (prices == null || prices.isEmpty()) {
                    onPurchaseFinished(false);
                    return;
                }
                // the store's product of the price, which its purchase screen needs
                paymentSystem.fillPurchaseDetails(prices, args.getBoolean("isSubscription"));
                final IPaymentSystemPrice price = (IPaymentSystemPrice) prices.get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        paymentSystem.callback = new PurchaseCallback(12, BuyContentFragment.this, null);
                        paymentSystem.buyItem((BaseActivity) activity, price, contentName);
                    }
                });
            }
        }, "BuyContent").start();
    }

    /** The purchase ended, paid or not: the user is told and the listener is called on the UI thread. */
    public void onPurchaseFinished(final boolean paid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity shown = getActivity();
                if (shown == null) {
                    return;
                }
                if (paid) {
                    new DispatchRunnable2(BuyContentFragment.this, 10).run();
                } else {
                    AppUtils.makeToast(shown, R.string.payment_order_create_problem).show();
                }
                if (onBuyCompleteListener != null) {
                    onBuyCompleteListener.onBuyComplete(paid);
                }
            }
        });
    }
}
