// Stand-in for Google Play services' API client owning a connection manager: only the members the app's kind-switch classes call.
package unnamed;

public class ClientOwner {
    /** The scopes of the client; emptied when every client disconnects. */
    public java.util.Set pending = java.util.Collections.emptySet();
}
