// Stand-in for Google Play services' advertising id client: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

public class ClientConnection {
    public final Context context;
    public final String packageName;

    public ClientConnection(Context context, String packageName, boolean unused) {
        this.context = context;
        this.packageName = packageName;
    }

    public static void initialize(Context context, boolean unused) {
    }
}
