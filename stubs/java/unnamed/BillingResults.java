// Stand-in for the Play billing library's fixed billing results: only the ones the app's payment
// system reads.
package unnamed;

/**
 * Holds each fixed billing result as a shared constant, built once through the builder; several
 * results share code -2 (feature not supported) and differ only in their message.
 */
public final class BillingResults {
    public static final BillingResult OK = of(0, "");
    public static final BillingResult USER_CANCELED = of(1, "The user canceled the purchase.");
    public static final BillingResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(-2, "Client does not support offer tokens.");
    public static final BillingResult EMPTY_SKU_TYPE = of(5, "SKU type can't be empty.");

    private BillingResults() {
    }

    private static BillingResult of(int code, String message) {
        BillingResponseBuilder builder = BillingResult.newBuilder();
        builder.responseCode = code;
        builder.debugMessage = message;
        return builder.build();
    }
}
