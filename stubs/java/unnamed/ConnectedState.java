// Stand-in for Google Play services' connected state of a connection manager: only the members the app's kind-switch classes call.
package unnamed;

public interface ConnectedState extends ConnectionState {
}
