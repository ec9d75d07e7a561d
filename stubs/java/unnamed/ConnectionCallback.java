// Stand-in for Google Play services' connection manager callback: only the members the app's kind-switch classes call.
package unnamed;

public class ConnectionCallback {
}
