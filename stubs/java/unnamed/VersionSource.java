// Stand-in for Google Play services' dynamite module version source: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
