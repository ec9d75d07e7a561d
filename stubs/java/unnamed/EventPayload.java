// Stand-in for the ads SDK's event payload: only the members the app's kind-switch classes call.
package unnamed;

public class EventPayload {
}
