/*
 * Defines the measurement session flags in a static block through a factory bound to the flag
 * content URI. Only enable_fix_background_engagement is kept in a field, with a default of false;
 * the results of the other flag calls are discarded.
 */
package unnamed;

import android.net.Uri;

public final class SessionFlags implements SessionFlagsProvider {
    public static final FlagValue enableFixBackgroundEngagement;

    static {
        Uri uri = FlagUriProvider.getContentUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        flagFactory.createBooleanFlag("measurement.client.sessions.background_sessions_enabled", true);
        enableFixBackgroundEngagement = flagFactory.createBooleanFlag("measurement.client.sessions.enable_fix_background_engagement", false);
        flagFactory.createBooleanFlag("measurement.client.sessions.immediate_start_enabled_foreground", true);
        flagFactory.createBooleanFlag("measurement.client.sessions.remove_expired_session_properties_enabled", true);
        flagFactory.createBooleanFlag("measurement.client.sessions.session_id_enabled", true);
        // The long flag takes its default of 0 before its name, the reverse of the argument order
        // in the boolean calls.
        flagFactory.createLongFlag(0L, "measurement.id.client.sessions.enable_fix_background_engagement");
    }
}
