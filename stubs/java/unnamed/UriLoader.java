// Stand-in for a library's URI loader: only the members the app's kind-switch classes call.
package unnamed;

import android.net.Uri;

public class UriLoader {
    public static final UriLoaderConfig DEFAULT_CONFIG = new UriLoaderConfig();

    /** Nothing is loaded by this stand-in. */
    public static Object load(Uri uri) {
        return null;
    }
}
