// Stand-in for the pull-to-refresh library's posted refresh request: only the members the app's code names.
package unnamed;

public class RefreshRequest {
    public final Host host;

    public RefreshRequest(Host host) {
        this.host = host;
    }

    public static class Host {
        public Controller controller;
    }

    public interface Controller {
        void refresh();
    }
}
