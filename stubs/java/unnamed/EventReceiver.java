// Stand-in for Play services' event listener: only the members the app's kind-switch classes call.
package unnamed;

public interface EventReceiver {
    void receive(EventPayload payload);
}
