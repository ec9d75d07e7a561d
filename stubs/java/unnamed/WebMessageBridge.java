// Stand-in for the ads SDK's web message bridge: only the members the app's code names.
package unnamed;

import java.util.Map;

public class WebMessageBridge {
    public final Sender sender = new Sender();

    /** Sends messages to the page; there is none. */
    public static class Sender {
        public void send(Map message) {
        }
    }
}
