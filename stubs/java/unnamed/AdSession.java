// Stand-in for the ads SDK's session with a completion listener: only the members the app's kind-switch classes call.
package unnamed;

public class AdSession {
    public Listener listener;

    public interface Listener {
        void onComplete(boolean success);
    }
}
