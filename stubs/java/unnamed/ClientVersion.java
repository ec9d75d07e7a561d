// Stand-in for Google Play services' client library version: only the members the app's
// kind-switch classes call.
package unnamed;

public final class ClientVersion {
    public static final int code = 12451000;

    private ClientVersion() {
    }
}
