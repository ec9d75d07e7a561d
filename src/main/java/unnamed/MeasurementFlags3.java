/*
 * Declares one boolean flag, measurement.fix_health_monitor_stack_trace, defaulting to true,
 * created once at class load from a FlagFactory built on the URI from FlagUriProvider.a().
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 implements HealthMonitorFlags {
    public static final FlagValue fixHealthMonitorStackTrace;

    static {
        Uri uri = FlagUriProvider.a();
        fixHealthMonitorStackTrace = new FlagFactory(uri, true, true).k("measurement.fix_health_monitor_stack_trace", true);
    }

}
