// Stand-in for Google Play services' connection of an API client: only the members the app's code calls.
package unnamed;

public class ConnectionHolder {
    public void disconnect() {
    }

    /** The advertising id client held, or null. */
    public ClientConnection client;

    public ConnectionHolder() {
    }

    public ConnectionHolder(ClientConnection client) {
        this.client = client;
    }
}
