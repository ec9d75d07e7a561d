// Stand-in for the Play billing library's result of a billing call: a response code (0 OK) and a
// debug message.
package unnamed;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public static BillingResponseBuilder newBuilder() {
        return new BillingResponseBuilder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
