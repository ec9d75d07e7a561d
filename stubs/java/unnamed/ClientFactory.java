// Stand-in for Google Play services' client factory: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

public class ClientFactory {
    public Context context;
    public final ClientOptions options = new ClientOptions();

    /** The options a client is built with. */
    public static class ClientOptions {
        public String packageName;
    }
}
