package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * A store the cashier's prices are paid through (named by getPaymentSystemName in the server's
 * price lists). The store reports purchases; each is credited through the payment service
 * (authService) and the result goes to the purchase callback on the main thread.
 */
public abstract class AbstractPaymentSystem {

    public final BaseApplication application;
    /** Main thread handler: purchase results and errors are delivered on it. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The payment service purchases are verified and credited through; null until purchases are queried. */
    public AuthService2 authService;
    /** Told whether the running purchase succeeded; null when nobody waits for it. */
    public PurchaseCallback callback;

    public AbstractPaymentSystem(BaseApplication application) {
        this.application = application;
    }

    /** The name of this payment system in the server's price lists. */
    public abstract String getPaymentSystemName();

    public abstract void connect();

    public abstract void disconnect();

    /** A purchase event of the payment service that may carry a purchase of this store. */
    public abstract void processPaymentRecord(PurchaseEvent record);

    /** Asks the store for the purchases not credited yet and credits them through the service. */
    public abstract void queryPurchases(AuthService2 authService);

    /** Starts the purchase of the price for the content from the activity. */
    public abstract void buyItem(BaseActivity activity, IPaymentSystemPrice systemPrice, String contentName);

    /** Fills the store's product details into the prices and drops the prices the store does not sell. */
    public abstract void fillPurchaseDetails(List purchaseOptions, boolean containSubs);

    /**
     * Credits each of the verified store purchases (PurchaseInfo) through the payment service, off
     * the main thread; each reports its result through finishPurchase.
     */
    public void processPurchases(List purchases) {
        for (Object purchase : purchases) {
            application.execute(new MultiTaskRunnable(26, this, purchase));
        }
    }

    /** Tells the waiting callback, on the main thread, whether the purchase succeeded. */
    public void finishPurchase(final boolean success) {
        final PurchaseCallback waiting = callback;
        if (waiting != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    waiting.onActivityResult(success);
                }
            });
        }
    }

    /** Shows the message to the user on the main thread; an empty message shows nothing. */
    public void showError(final String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.makeStyledToast(application, message, android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }
}
