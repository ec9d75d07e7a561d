/*
 * Defines one boolean flag, measurement.client.ad_id_consent_fix. It is built once when the class
 * loads, from the URI that FlagUris supplies, and its default value is true.
 */
package unnamed;

import android.net.Uri;

public final class AdIdConsentFlag implements AdIdConsentFlags {
    public static final FeatureFlag adIdConsentFix;

    static {
        Uri uri = FlagUris.getUri();
        adIdConsentFix = new FlagFactory(uri, true, true).booleanFlag("measurement.client.ad_id_consent_fix", true);
    }
}
