// Stand-in for the ads mediation adapter's network component: only the members the app's kind-switch classes call.
package unnamed;

public class AdScheduler {
    public void shutdown() {
    }
}
