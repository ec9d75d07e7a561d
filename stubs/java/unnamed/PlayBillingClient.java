// Stand-in for the Play billing client. There is no store on this machine: the connection answers
// BILLING_UNAVAILABLE, the client is never ready and nothing is ever paid.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class PlayBillingClient {
    public final Context context;
    public final PurchasesUpdatedCallback listener;
    public final BillingEventLogger eventLogger = new BillingEventLogger();
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final String playBillingLibraryVersion = "stand-in";
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesSupported;
    public boolean alternativeBillingEnabled;
    public boolean offerTokenSupported;
    public boolean packageNameSupported;

    public PlayBillingClient(Context context, PurchasesUpdatedCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public void endConnection() {
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList());
    }

    /** Hands a failed flow's result to the purchases listener on the main thread. */
    public void postResult(final BillingResult result) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** Runs the call off the calling thread; null while not connected, which is always. */
    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public Handler getResultHandler() {
        Looper looper = Looper.myLooper();
        return looper != null ? new Handler(looper) : uiHandler;
    }

    public BillingResult getConnectionResult() {
        return BillingResults.SERVICE_DISCONNECTED;
    }

    /** The answer of the buy intent calls: billing is unavailable. */
    public Bundle unavailableBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
