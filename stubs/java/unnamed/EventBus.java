// Stand-in for the ads mediation adapter's event bus: only the members the app's kind-switch classes call.
package unnamed;

public class EventBus {
    public void unregister(Object subscriber) {
    }
}
