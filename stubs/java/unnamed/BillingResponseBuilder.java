// Stand-in for the Play billing library's builder of billing results.
package unnamed;

public final class BillingResponseBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult build() {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
