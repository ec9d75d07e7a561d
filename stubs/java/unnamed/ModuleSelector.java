// Stand-in for Google Play services' dynamite module version policy: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

public interface ModuleSelector {
    AdSizeSpec selectModule(Context context, String moduleId, VersionSource source);
}
