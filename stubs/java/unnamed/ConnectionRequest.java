// Stand-in for Google Play services' sign-in connection request: only the members the app's kind-switch classes call.
package unnamed;

public class ConnectionRequest {
}
