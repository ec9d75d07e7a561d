// Stand-in for the Play billing library's diagnostics events: a readable description only.
package unnamed;

public final class BillingEventFactory {

    private BillingEventFactory() {
    }

    public static String createEvent(int reason, int operation, BillingResult result) {
        return "operation " + operation + ", reason " + reason + ": " + result;
    }
}
