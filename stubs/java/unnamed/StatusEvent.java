// Stand-in for Play services' status event: only the members the app's kind-switch classes call.
package unnamed;

public class StatusEvent {
}
