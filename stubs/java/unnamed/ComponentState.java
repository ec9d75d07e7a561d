// Stand-in for WorkManager's package manager helper: only the members the app's kind-switch classes call.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentState {
    private ComponentState() {
    }

    /** Enables or disables the app's component of the given class. */
    public static void setEnabled(Context context, Class klass, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, klass.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
