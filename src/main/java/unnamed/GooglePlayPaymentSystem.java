/*
 * Connects an in-app billing client, looks up product and owned-purchase details, launches a
 * purchase flow and passes purchase updates back into the shared payment base class. connect
 * creates the billing client and starts its connection. disconnect and releaseClientIfIdle end
 * that connection only while started is false, using the started and pendingDisconnect flags
 * together. fillPurchaseDetails attaches SKU details to price options by blocking on a latch until
 * querySkuDetails answers. buyItem checks those details, builds a Bundle of extra parameters and
 * starts ProxyBillingActivity with the returned buy intent. Results arrive in onPurchasesUpdated,
 * which posts each finished purchase to the main thread.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class GooglePlayPaymentSystem extends AbstractPaymentSystem implements PurchasesUpdatedCallback {

    public static final int NO_FLAGS = 0;

    /**
     * Created by connect and set back to null once releaseClientIfIdle ends its connection;
     * isClientReady treats null as not ready.
     */
    public PlayBillingClient billingClient;
    /**
     * Records a disconnect that could not run at once; releaseClientIfIdle consumes it and then
     * ends the connection if the client is ready.
     */
    public boolean pendingDisconnect;
    /**
     * Set by connect before the connection starts; while true, connect returns early and
     * releaseClientIfIdle only records a pending disconnect instead of ending anything.
     */
    public boolean started;
    /** Runs follow-up work of purchase verification in order, off the main thread. */
    public final TaskQueue worker = new TaskQueue();
    /** Posts results of purchase verification to the main thread. */
    public final Handler mainHandler = new Handler(android.os.Looper.getMainLooper());

    /**
     * Hands the application to the base class; connect later reads it from the inherited field and
     * refuses to start without it.
     */
    public GooglePlayPaymentSystem(BaseApplication application) {
        super(application);
    }

    @Override
    public final String getPaymentSystemName() {
        return "googleplay";
    }

    /**
     * Starts the billing connection at most once per started cycle. A missing application throws
     * IllegalArgumentException before any field changes.
     */
    @Override
    public final void connect() {
        if (started) {
            return;
        }
        BaseApplication application = this.application;
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // This instance is passed as the client's PurchasesUpdatedCallback, which is how
        // onPurchasesUpdated gets called.
        PlayBillingClient client = billingClient = new PlayBillingClient(application, this);
        // Set before startConnection, so a disconnect arriving while the connection is being set
        // up is deferred instead of ending it.
        started = true;
        client.startConnection(new BillingStateListener(this, 17));
    }

    /**
     * Clears the inherited callback first, then asks for release. When started is false the
     * pending flag is set here, so releaseClientIfIdle takes its second branch and ends the
     * connection right away. When started is true, releaseClientIfIdle sets the flag itself and
     * leaves the client alone.
     */
    @Override
    public final void disconnect() {
        callback = null;
        if (!started) {
            pendingDisconnect = true;
        }
        releaseClientIfIdle();
    }

    /**
     * Processing is deferred to the inherited handler's thread, inside a MultiTaskRunnable that
     * carries this instance and the record.
     */
    @Override
    public final void processPaymentRecord(PurchaseEvent record) {
        MultiTaskRunnable task = new MultiTaskRunnable(27, this, record);
        handler.post(task);
    }

    /**
     * Ends the connection only when started is false and a disconnect is pending. Example:
     * disconnect during connect only sets pendingDisconnect; a later call made once started is
     * false ends and nulls the client. If the client is not ready, the flag is still cleared and
     * the client is kept.
     */
    public final void releaseClientIfIdle() {
        if (started) {
            pendingDisconnect = true;
        } else if (pendingDisconnect) {
            pendingDisconnect = false;
            PlayBillingClient client = billingClient;
            if (client != null && client.isReady()) {
                billingClient.endConnection();
                billingClient = null;
            }
        }
    }

    /**
     * Null-safe readiness check used by the query methods before they touch billingClient.
     */
    public final boolean isClientReady() {
        PlayBillingClient client = billingClient;
        return client != null && client.isReady();
    }

    /**
     * Packs a purchase into payment data parameters. The purchase data is always included; the
     * signature is added only when non-empty. Both entries are marked enabled and secure. Example:
     * a purchase with an empty signature yields a one-element list holding only
     * INAPP_PURCHASE_DATA.
     */
    public static ArrayList <IPaymentDataParameters> buildPurchaseParams(PurchaseInfo purchaseInfo) {
        ArrayList <IPaymentDataParameters> result = new ArrayList <>();
        PaymentDataParametersProto purchaseData = new PaymentDataParametersProto();
        purchaseData.isEnabled  = true;
        purchaseData.key        = "INAPP_PURCHASE_DATA";
        purchaseData.isSecure     = true;
        purchaseData.value      = purchaseInfo.purchaseData;
        result.add(new IPaymentDataParameters(purchaseData));
        if (!StringUtils.isEmpty(purchaseInfo.signature)) {
            PaymentDataParametersProto paramInappDataSignature = new PaymentDataParametersProto();
            paramInappDataSignature.isEnabled  = true;
            paramInappDataSignature.key        = "INAPP_DATA_SIGNATURE";
            paramInappDataSignature.isSecure     = true;
            paramInappDataSignature.value      = purchaseInfo.signature;
            result.add(new IPaymentDataParameters(paramInappDataSignature));
        }
        return result;
    }

    /**
     * Collects the SKUs of all given purchases and looks up their details, passing the purchases
     * on to the result callback. When the client is not ready it returns without calling
     * querySkuDetails, so no callback runs. The list capacity is the purchase count, but one
     * purchase may add several SKUs.
     */
    public final void queryProductDetails(List purchases) {
        Objects.toString(purchases);
        if (!isClientReady()) {
            return;
        }

        ArrayList <String> skuList = new ArrayList <>(purchases.size());
        for (PurchaseInfo purchase : (List <PurchaseInfo>) purchases) {
            skuList.addAll(purchase.getSkus());
        }
        // false selects the inapp type, so every collected SKU is looked up as a one-time product.
        querySkuDetails(false, skuList, new PurchaseCallback(10, this, purchases));
    }

    /**
     * Keeps the auth service on this instance even when the client is not ready. Then it starts
     * two independent asynchronous queries, one for inapp and one for subs, each with a listener
     * told its type. Exceptions thrown while starting them are logged, not rethrown.
     */
    @Override
    public final void queryPurchases(AuthService2 authService) {
        this.authService = authService;
        try {
            if (!isClientReady()) {
                Log.w("cr0", "queryPurchases: can't perform operation: billing client is not ready");
            } else {
                billingClient.queryPurchasesAsync("inapp", new QueryPurchasesListener(this, "inapp"));
                billingClient.queryPurchasesAsync("subs", new QueryPurchasesListener(this, "subs"));
            }
        } catch (Exception e) {
            Log.e("cr0", "onServiceBound", e);
        }
    }

    /**
     * Launches the purchase flow for one price option. The option's message supplies the SKU
     * record and profile id, and its skuDetails are normally filled by fillPurchaseDetails.
     * Without them the purchase is finished as failed. Otherwise it builds flow parameters and
     * reports any unsupported feature through client.postResult. If every check passes, it asks
     * the service for a buy intent and starts ProxyBillingActivity with it.
     */
    @Override
    public final void buyItem(BaseActivity activity, IPaymentSystemPrice systemPrice, String contentName) {
        ProtoMessageRecord pr = (ProtoMessageRecord) systemPrice.message;
        ProductSkuDetails skuDetails = systemPrice.skuDetails;
        if (skuDetails == null) {
            Log.e("cr0", "buyContent: contentName: " + contentName + ": contentSku is null!");
            // Reports failure through the base class and returns before any billing call is made.
            finishPurchase(false);
            return;
        }
        String sku = pr.name;
        skuDetails.toString();

        ArrayList<ProductSkuDetails> skuDetailsListForPurchase = new ArrayList<>();
        skuDetailsListForPurchase.add(skuDetails);
        String obfuscatedProfileId = String.valueOf(pr.type);

        // With exactly one element added above, none of the checks below throw and the
        // size-greater-than-one block is skipped.
        boolean isListEmpty = skuDetailsListForPurchase.isEmpty();
        if (isListEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (isListEmpty) {
            throw null;
        }
        if (skuDetailsListForPurchase.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        if (skuDetailsListForPurchase.size() > 1) {
            ProductSkuDetails firstSkuDetailsForPurchase = skuDetailsListForPurchase.get(0);
            String firstSkuDetailsForPurchaseType = firstSkuDetailsForPurchase.getType();
            int listSize = skuDetailsListForPurchase.size();
            for (int i = 0; i < listSize; i++) {
                ProductSkuDetails skuDetailsForPurchase = skuDetailsListForPurchase.get(i);
                // Play Pass subscriptions are exempt from the same-type rule on either side of the
                // comparison.
                if (!firstSkuDetailsForPurchaseType.equals("play_pass_subs") && !skuDetailsForPurchase.getType().equals("play_pass_subs")
                        && !firstSkuDetailsForPurchaseType.equals(skuDetailsForPurchase.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String firstSkuDetailsForPurchasePackageName = firstSkuDetailsForPurchase.json.optString("packageName");
            listSize = skuDetailsListForPurchase.size();
            for (int i = 0; i < listSize; i++) {
                ProductSkuDetails skuDetailsForPurchase = skuDetailsListForPurchase.get(i);
                if (!firstSkuDetailsForPurchaseType.equals("play_pass_subs") && !skuDetailsForPurchase.getType().equals("play_pass_subs")
                        && !firstSkuDetailsForPurchasePackageName.equals(skuDetailsForPurchase.json.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        PurchaseFlowParams flowParams = new PurchaseFlowParams();
        // True when the first details carry a packageName; this alone makes needsExtraParams true
        // later.
        flowParams.hasPackageName = !isListEmpty && !skuDetailsListForPurchase.get(0).json.optString("packageName").isEmpty();
        // A non-null contentName travels as the account id and also makes needsExtraParams true
        // below.
        flowParams.accountId = contentName;
        flowParams.obfuscatedProfileId = obfuscatedProfileId;
        // No old purchase or external transaction id is supplied, so hasSubscriptionUpdate is 0
        // and the conflict check cannot throw.
        int hasSubscriptionUpdate = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasNoExternalTransactionId = TextUtils.isEmpty(null);
        if (hasSubscriptionUpdate != 0 && !hasNoExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.updateParams = new ReplacementParams(4);
        flowParams.skuDetailsList = new ArrayList<>(skuDetailsListForPurchase);
        ProductListBase emptyList = ProductLists.EMPTY_LIST;
        // No ProductDetails are used, so the purchase goes through the SKU details path.
        flowParams.productDetailsList = ProductList.EMPTY;

        PlayBillingClient client = this.billingClient;
        BillingResult billingResult;
        // Each failure logs an event, posts its result and breaks out of this block, so
        // billingResult is set on every path that leaves it.
        flow: {
            // A disconnected client is reported as SERVICE_DISCONNECTED instead of throwing.
            if (!client.isReady()) {
                billingResult = BillingResults.SERVICE_DISCONNECTED;
                client.eventLogger.log(BillingEventFactory.createEvent(2, 2, billingResult));
                client.postResult(billingResult);
                break flow;
            }
            ArrayList<ProductSkuDetails> skuDetailsForPurchase = new ArrayList<>();
            skuDetailsForPurchase.addAll(flowParams.skuDetailsList);
            ProductList productDetailsList = (ProductList) flowParams.productDetailsList;
            Iterator<ProductSkuDetails> skuIterator = skuDetailsForPurchase.iterator();
            ProductSkuDetails firstSkuDetails = skuIterator.hasNext() ? skuIterator.next() : null;
            Iterator productIterator = productDetailsList.iterator();
            if ((productIterator.hasNext() ? productIterator.next() : null) != null) {
                throw new ClassCastException();
            }
            JSONObject firstSkuJson = firstSkuDetails.json;
            String productId = firstSkuJson.optString("productId");
            String productType = firstSkuDetails.getType();
            boolean needsExtraParams = flowParams.accountId != null
                    || flowParams.obfuscatedProfileId != null
                    || flowParams.hasPackageName;
            // Checks run in a fixed order, and only the first unsupported feature is reported:
            // subscriptions, extra params, multiple items, then ProductDetails.
            if (productType.equals("subs") && !client.subscriptionsSupported) {
                BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                billingResult = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                client.eventLogger.log(BillingEventFactory.createEvent(9, 2, billingResult));
                client.postResult(billingResult);
            } else if (needsExtraParams && !client.extraParamsSupported) {
                BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                billingResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                client.eventLogger.log(BillingEventFactory.createEvent(18, 2, billingResult));
                client.postResult(billingResult);
            } else if (skuDetailsForPurchase.size() > 1 && !client.multiItemSupported) {
                BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                billingResult = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                client.eventLogger.log(BillingEventFactory.createEvent(19, 2, billingResult));
                client.postResult(billingResult);
            } else if (!productDetailsList.isEmpty() && !client.productDetailsSupported) {
                BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                billingResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                client.eventLogger.log(BillingEventFactory.createEvent(20, 2, billingResult));
                client.postResult(billingResult);
            } else {
                Handler handler = client.uiHandler;
                Future<?> future;
                // Clients that support extra params get the full Bundle call; the other path sends
                // only the product id and type, without account or offer data.
                if (client.extraParamsSupported) {
                    boolean pendingPurchasesSupported = client.pendingPurchasesSupported;
                    boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", client.playBillingLibraryVersion);
                    if (!TextUtils.isEmpty(flowParams.accountId)) {
                        extraParams.putString("accountId", flowParams.accountId);
                    }
                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                        extraParams.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("oldSkuPurchaseToken", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("originalExternalTransactionId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("paymentsPurchaseParams", null);
                    }
                    // Flags are added only when the client enabled them, so absent keys mean the
                    // feature is off.
                    if (pendingPurchasesSupported) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    if (alternativeBillingEnabled) {
                        extraParams.putBoolean("enableAlternativeBilling", true);
                    }
                    if (!skuDetailsForPurchase.isEmpty()) {
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokenList = new ArrayList<>();
                        ArrayList<String> offerIdList = new ArrayList<>();
                        ArrayList<Integer> offerTypeList = new ArrayList<>();
                        ArrayList<String> serializedDocidList = new ArrayList<>();
                        boolean containsOfferIdToken = false;
                        boolean containsOfferId = false;
                        boolean containsOfferType = false;
                        boolean containsSerializedDocid = false;
                        // Builds parallel lists with one entry per SKU, including empty strings
                        // and zeros, so positions stay aligned. Each list is sent only if at least
                        // one entry is non-empty or non-zero. Example: one SKU with offer_type 0
                        // and no offer token sends neither SKU_OFFER_TYPE_LIST nor
                        // SKU_OFFER_ID_TOKEN_LIST.
                        for (ProductSkuDetails skuDetailsItem : skuDetailsForPurchase) {
                            JSONObject skuJson = skuDetailsItem.json;
                            if (!skuJson.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(skuJson.optString("skuDetailsToken"));
                            }
                            String offerIdToken = skuJson.optString("offerIdToken");
                            // Falls back to the snake_case key when the camelCase token is absent.
                            if (offerIdToken.isEmpty()) {
                                offerIdToken = skuJson.optString("offer_id_token");
                            }
                            String offerId = skuJson.optString("offer_id");
                            int offerType = skuJson.optInt("offer_type");
                            String serializedDocid = skuJson.optString("serializedDocid");
                            offerIdTokenList.add(offerIdToken);
                            containsOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIdList.add(offerId);
                            containsOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypeList.add(Integer.valueOf(offerType));
                            containsOfferType |= offerType != 0;
                            containsSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                            serializedDocidList.add(serializedDocid);
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (containsOfferIdToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                        }
                        if (containsOfferId) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIdList);
                        }
                        if (containsOfferType) {
                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypeList);
                        }
                        if (containsSerializedDocid) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocidList);
                        }
                        // The first SKU is sent as the main product id, so only the remaining ones
                        // are listed as additional SKUs with their types.
                        if (skuDetailsForPurchase.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsForPurchase.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsForPurchase.size() - 1);
                            for (int i = 1; i < skuDetailsForPurchase.size(); i++) {
                                additionalSkus.add(skuDetailsForPurchase.get(i).json.optString("productId"));
                                additionalSkuTypes.add(skuDetailsForPurchase.get(i).getType());
                            }
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        int productCount = productDetailsList.size;
                        ArrayList<String> additionalSkus = new ArrayList<>(productCount - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productCount - 1);
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokenList = new ArrayList<>();
                        ArrayList<String> serializedDocidList = new ArrayList<>();
                        if (productCount > 0) {
                            productDetailsList.get(0);
                            throw new ClassCastException();
                        }
                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                        if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (!serializedDocidList.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocidList);
                        }
                        if (!additionalSkus.isEmpty()) {
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // An offer token list needs service support; without it the flow stops with
                    // OFFER_TOKEN_NOT_SUPPORTED before any service call.
                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                        billingResult = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                        client.eventLogger.log(BillingEventFactory.createEvent(21, 2, billingResult));
                        client.postResult(billingResult);
                        break flow;
                    }
                    boolean hasSkuPackageName;
                    // hasSkuPackageName feeds the API version choice below.
                    if (!TextUtils.isEmpty(firstSkuJson.optString("packageName"))) {
                        extraParams.putString("skuPackageName", firstSkuJson.optString("packageName"));
                        hasSkuPackageName = true;
                    } else {
                        hasSkuPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("accountName", null);
                    }
                    // When the calling activity was opened with a PROXY_PACKAGE extra, that
                    // package and its version name are forwarded. A package that cannot be found
                    // is reported with the text package not found as its version.
                    Intent activityIntent = activity.getIntent();
                    if (activityIntent == null) {
                        BillingLog.warn("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                        extraParams.putString("proxyPackage", proxyPackage);
                        try {
                            extraParams.putString("proxyPackageVersion",
                                    client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            extraParams.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // Buy intent API version depends on what the connected billing service supports
                    int apiVersion = client.productDetailsSupported && !productDetailsList.isEmpty() ? 17
                            : client.packageNameSupported && hasSkuPackageName ? 15
                            : client.pendingPurchasesSupported ? 9 : 6;
                    // Example: with no ProductDetails, package name support and a packageName on
                    // the SKU, version 15 is used; otherwise pendingPurchasesSupported chooses 9
                    // over 6. The call runs through executeAsync with a 5000 ms limit.
                    future = client.executeAsync(new BuyIntentExtraParamsCall(client, apiVersion, productId, productType, flowParams, extraParams), 5000L, null, handler);
                } else {
                    future = client.executeAsync(new BillingServiceCall(client, productId, productType, 7), 5000L, null, handler);
                }
                try {
                    // Blocks the calling thread up to 5000 ms for the buy intent. A timeout or
                    // cancellation maps to SERVICE_TIMEOUT, and any other exception maps to
                    // SERVICE_DISCONNECTED.
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = BillingLog.getResponseCode(buyIntentBundle, "BillingClient");
                    String debugMessage = BillingLog.getDebugMessage(buyIntentBundle, "BillingClient");
                    // Any non-zero service response is passed on as a result carrying the
                    // service's debug message.
                    if (responseCode != 0) {
                        BillingLog.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        BillingResponseBuilder builder = BillingResult.newBuilder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        billingResult = builder.build();
                        client.eventLogger.log(BillingEventFactory.createEvent(3, 2, billingResult));
                        client.postResult(billingResult);
                        break flow;
                    }
                    // The buy PendingIntent is handed to ProxyBillingActivity under BUY_INTENT
                    // rather than started here.
                    Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(proxyIntent);
                } catch (TimeoutException | CancellationException e) {
                    BillingLog.warnWithError("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    billingResult = BillingResults.SERVICE_TIMEOUT;
                    client.eventLogger.log(BillingEventFactory.createEvent(4, 2, billingResult));
                    client.postResult(billingResult);
                    break flow;
                } catch (Exception e) {
                    BillingLog.warnWithError("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    billingResult = BillingResults.SERVICE_DISCONNECTED;
                    client.eventLogger.log(BillingEventFactory.createEvent(5, 2, billingResult));
                    client.postResult(billingResult);
                    break flow;
                }
                // OK here only means the billing activity was started; the purchase outcome is
                // delivered separately.
                billingResult = BillingResults.OK;
            }
        }
        int resultCode = billingResult.responseCode;
    }

    /**
     * Handles results of the purchase flow. On response 0, each purchase whose purchaseState is
     * not 4 is posted to the main thread, and one pending message is shown after the loop if any
     * had state 4. A missing purchaseState defaults to 1, so such purchases are posted. Any other
     * response, or 0 with a null list, finishes the purchase as failed; every code except 1 also
     * logs and shows an error first.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        BaseApplication application = this.application;
        boolean containPending = false;
        if (responseCode == 0 && purchases != null) {
            purchases.toString();
            for (PurchaseInfo purchase : (List <PurchaseInfo>) purchases) {
                int purchaseState = purchase.purchaseJson.optInt("purchaseState", 1);
                if (purchaseState != 4) {
                    Objects.toString(purchase);
                    application.runOnMainThread(new MultiTaskRunnable(26, this, purchase));
                } else {
                    containPending = true;
                }
            }
            if (containPending) {
                showError(application.getString(R.string.payment_pending));
            }
        } else {
            if (responseCode != 1) {
                Log.e("cr0", "onPurchasesUpdated: error: " + responseCode + " " + debugMessage);
                showError(application.getString(R.string.payment_order_create_problem));
            }
            finishPurchase(false);
        }
    }

    /**
     * Attaches SKU details to each price option and drops options with no details, blocking the
     * calling thread up to 30 seconds for the answer. The result map is read from detailsReference
     * after the wait. If the map is null or empty, the list is left unchanged. Example: options a
     * and b with a map holding only a gives a its details and removes b.
     */
    @Override
    public final void fillPurchaseDetails(List purchaseOptions, boolean containSubs) {
        ArrayList <String> skuList = new ArrayList <> ();
        for (IPaymentSystemPrice paymentSystemPrice : (List <IPaymentSystemPrice>) purchaseOptions) {
            skuList.add(((ProtoMessageRecord) paymentSystemPrice.message).name);
        }
        CountDownLatch completedSignal = new CountDownLatch(1);
        AtomicReference detailsReference = new AtomicReference<>();
        querySkuDetails(containSubs, skuList, new PurchaseCallback(8, detailsReference, completedSignal));
        try {
            completedSignal.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Map map = (Map) detailsReference.get();
        if (map != null && !map.isEmpty()) {
            // Walking backwards lets remove(i) run without shifting the indexes still to be
            // visited.
            for (int i = purchaseOptions.size() - 1; i >= 0; i--) {
                ProductSkuDetails skuDetails = (ProductSkuDetails) map.get(((ProtoMessageRecord) ((IPaymentSystemPrice) purchaseOptions.get(i)).message).name);
                if (skuDetails != null) {
                    ((IPaymentSystemPrice) purchaseOptions.get(i)).skuDetails = skuDetails;
                } else {
                    purchaseOptions.remove(i);
                }
            }
        }
    }

    /**
     * Wraps the caller's callback and starts an asynchronous details query of the chosen type,
     * with a 30000 ms limit handled by TimeoutRunnable. When the client is not ready, the caller's
     * callback gets null at once. The inner checks report SERVICE_DISCONNECTED, EMPTY_SKU_TYPE or
     * the connection result through the wrapper instead. The SKU list is copied before the query
     * starts.
     */
    public final void querySkuDetails(boolean isSubs, ArrayList <String> list, PurchaseCallback callback) {
        if (isClientReady()) {
            String type = isSubs ? "subs" : "inapp";
            ArrayList <String> skuList = new ArrayList <>(list);
            PlayBillingClient client = this.billingClient;
            PurchaseCallback resultCallback = new PurchaseCallback(9, this, callback);
            if (!client.isReady()) {
                BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                client.eventLogger.log(BillingEventFactory.createEvent(2, 8, result));
                resultCallback.callback(result, null);
            } else if (TextUtils.isEmpty(type)) {
                BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                BillingResult result = BillingResults.EMPTY_SKU_TYPE;
                client.eventLogger.log(BillingEventFactory.createEvent(49, 8, result));
                resultCallback.callback(result, null);
            } else if (client.executeAsync(new QuerySkuDetailsRunnable(client, type, skuList, resultCallback, 1), 30000L,
                    new TimeoutRunnable(10, client, resultCallback, false), client.getResultHandler()) == null) {
                BillingResult result = client.getConnectionResult();
                client.eventLogger.log(BillingEventFactory.createEvent(25, 8, result));
                resultCallback.callback(result, null);
            }
        } else {
            callback.onResult(null);
        }
    }

}
