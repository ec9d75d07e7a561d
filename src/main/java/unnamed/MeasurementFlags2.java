/*
 * Defines one boolean flag under its key with default true, through a FlagFactory built on the URI
 * that FlagUriProvider returns.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagSource {
    public static final FlagValue DEEP_LINK_REFERRER_FIX;

    static {
        Uri uri = FlagUriProvider.getUri();
        DEEP_LINK_REFERRER_FIX = new FlagFactory(uri, true, true).booleanFlag("measurement.client.deep_link_referrer_fix", true);
    }
}
