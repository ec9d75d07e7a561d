// Stand-in for Google Play services' client settings (also the HTTP/2 settings a connection listener hears): only the members the app's kind-switch classes call.
package unnamed;

public class ConnectionSettings {
}
