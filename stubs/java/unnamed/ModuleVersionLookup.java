// Stand-in for Google Play services' dynamite module versions: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

public final class ModuleVersionLookup {
    private ModuleVersionLookup() {
    }

    /** No modules are bundled with this build. */
    public static int localVersion(Context context, String moduleId) {
        return 0;
    }

    /** No module provider is reachable from this build. */
    public static int remoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
