// Stand-in for Google Play services' sign-in coordinator: only the members the app's kind-switch
// classes call.
package unnamed;

import java.util.Set;

public final class SignInHandler {
    /** The sign-in client, disconnected after every sign-in outcome. */
    public interface Client {
        void disconnect();
    }

    public final ApiClientConnection callbacks;
    public final Client client;
    public final Set scopes;

    public SignInHandler(ApiClientConnection callbacks, Client client, Set scopes) {
        this.callbacks = callbacks;
        this.client = client;
        this.scopes = scopes;
    }
}
