// Stand-in for the analytics SDK's log: only the members the app's kind-switch classes call.
package unnamed;

public class DiagnosticLog {
    public final Channel debugChannel = new Channel();

    public static class Channel {
        public void log(String message) {
        }
    }
}
