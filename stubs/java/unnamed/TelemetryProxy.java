// Stand-in for Play services' telemetry logging service proxy: only the members the app's kind-switch classes call.
package unnamed;

import android.os.IBinder;

public class TelemetryProxy extends RemoteProxy {
    public TelemetryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
