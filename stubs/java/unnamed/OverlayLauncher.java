// Stand-in for Google Mobile Ads' overlay launcher: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zzc;

public class OverlayLauncher {
    /** This build shows no ad overlays. */
    public static boolean launch(Context context, zzc info, Object target, LaunchCallback callback) {
        return false;
    }
}
