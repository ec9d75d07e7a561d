// Stand-in for the ads SDK's load request with its latency tracker: only the members the app's code names.
package unnamed;

public class AdLoadRequest {
    public final Tracker tracker = new Tracker();

    /** Records timing labels; nothing is reported. */
    public static class Tracker {
        public void record(String label) {
        }
    }
}
