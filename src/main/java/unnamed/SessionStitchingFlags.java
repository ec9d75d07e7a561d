/*
 * Declares four measurement flags, created once during class initialization from a single
 * FlagFactory bound to FlagUriProvider's Uri. The session stitching token flag defaults to false
 * and the other three default to true.
 */
package unnamed;

import android.net.Uri;

public final class SessionStitchingFlags implements FlagsProvider2 {
    public static final FlagValue CLIENT_DEV_FLAG;
    public static final FlagValue FIRST_OPEN_FLAG;
    public static final FlagValue LINK_SST_TO_SID_FLAG;
    public static final FlagValue SESSION_TOKEN_FLAG;

    static {
        Uri uri = FlagUriProvider.getUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        CLIENT_DEV_FLAG = flagFactory.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        FIRST_OPEN_FLAG = flagFactory.createFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        SESSION_TOKEN_FLAG = flagFactory.createFlag("measurement.session_stitching_token_enabled", false);
        LINK_SST_TO_SID_FLAG = flagFactory.createFlag("measurement.link_sst_to_sid", true);
    }
}
