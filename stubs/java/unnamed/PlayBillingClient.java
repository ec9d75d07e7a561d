// Stand-in for the Play billing client. There is no store on this machine: the connection answers
// BILLING_UNAVAILABLE, the client is never ready and nothing is ever paid. Only a test's own call
// (setPaidForTest) lets the store take payments: then it connects, knows every product asked for,
// and its purchase screen (ProxyBillingActivity) pays at once.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBillingClient extends BillingConnection {
    /** Whether the store takes payments; false unless a test sets it. */
    private static boolean paid;
    /** The store account's purchases (kept while the process lives), and the client of the running purchase. */
    private static final List<PurchaseInfo> owned = Collections.synchronizedList(new ArrayList<PurchaseInfo>());
    private static PlayBillingClient purchasing;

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
    private boolean ready;
    /** The product, its type and the buyer's ids of the purchase screen started last. */
    JSONObject pendingPurchase;

    public PlayBillingClient(Context context, PurchasesUpdatedCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /** For tests only: the store takes payments (true) or answers unpaid (false, the default). */
    public static void setPaidForTest(boolean value) {
        paid = value;
        owned.clear();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = paid;
        extraParamsSupported = paid;
        stateListener.onBillingSetupFinished(paid ? BillingResults.OK : BillingResults.BILLING_UNAVAILABLE);
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean isBillingSupported() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener responseListener) {
        List<PurchaseInfo> purchases = new ArrayList<>();
        if (ready && "inapp".equals(type)) {
            purchases.addAll(owned);
        }
        responseListener.onQueryPurchasesResponse(ready ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED, purchases);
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

    /** Runs the call at once; null while not connected. */
    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!ready) {
            return null;
        }
        FutureTask task = new FutureTask(call);
        task.run();
        return task;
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

    /** The answer of a buy intent call: the purchase screen for the product, or unavailable. */
    Bundle buyIntent(String productId, String productType, Bundle extraParams) throws JSONException {
        if (!ready) {
            return unavailableBundle();
        }
        pendingPurchase = new JSONObject().put("productId", productId).put("type", productType)
                .put("obfuscatedAccountId", extraParams.getString("accountId"))
                .put("obfuscatedProfileId", extraParams.getString("obfuscatedProfileId"));
        purchasing = this;
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                new Intent(context, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /** The client whose purchase screen runs, or null. */
    public static PlayBillingClient purchasing() {
        return purchasing;
    }

    /**
     * The purchase screen pays the pending purchase: the store owns it and the listener is told.
     * False (canceled) when no purchase is pending or the store takes no payments.
     */
    public boolean completePurchase() throws JSONException {
        JSONObject purchase = pendingPurchase;
        pendingPurchase = null;
        purchasing = null;
        if (purchase == null || !ready) {
            postResult(BillingResults.USER_CANCELED);
            return false;
        }
        purchase.remove("type");
        purchase.put("orderId", "GPA.standin-" + (owned.size() + 1) + "-" + System.nanoTime())
                .put("purchaseState", 0).put("purchaseTime", System.currentTimeMillis());
        final PurchaseInfo info = new PurchaseInfo(purchase.toString(), "");
        owned.add(info);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(info));
            }
        });
        return true;
    }
}
