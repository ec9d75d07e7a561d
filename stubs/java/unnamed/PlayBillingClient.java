// Stand-in for the Play billing client. There is no store on this machine: the connection answers
// BILLING_UNAVAILABLE and nothing is ever paid, unless a test sets testAvailable (the client then
// connects, reports testPurchases as owned and testSkuDetails as the store's products; a buy
// flow still answers BILLING_UNAVAILABLE).
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PlayBillingClient {
    /** Set by tests: the client connects. */
    public static volatile boolean testAvailable;
    /** Set by tests: the purchases the store reports as owned (in-app type). */
    public static final List<PurchaseInfo> testPurchases = new CopyOnWriteArrayList<>();
    /** Set by tests: the products the store knows. */
    public static final List<ProductSkuDetails> testSkuDetails = new CopyOnWriteArrayList<>();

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
    private volatile boolean ready;
    private ExecutorService executor;

    public PlayBillingClient(Context context, PurchasesUpdatedCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        if (testAvailable) {
            ready = true;
            stateListener.onBillingSetupFinished(BillingResults.OK);
        } else {
            stateListener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList());
            return;
        }
        List purchases = "inapp".equals(type) ? new ArrayList(testPurchases) : new ArrayList();
        responseListener.onQueryPurchasesResponse(BillingResults.OK, purchases);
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

    /** Runs the call off the calling thread; null while not connected. */
    public synchronized Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!ready) {
            return null;
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor.submit(call);
    }

    public Handler getResultHandler() {
        Looper looper = Looper.myLooper();
        return looper != null ? new Handler(looper) : uiHandler;
    }

    public BillingResult getConnectionResult() {
        return ready ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
    }

    /** The answer of the buy intent calls: billing is unavailable. */
    public Bundle unavailableBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
