// Stand-in for the ads SDK's web view creation task: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public class WebViewTask {
    public WebViewTask(Context context, AdSizeSpec adSize, String requestId, boolean callsSyncVisibility,
            boolean callsInitVisibility, AdConfig signals, AdRequestFactory metrics, zzcbt versionInfo,
            MultiTypeHolder holder, AdListenerHolder listeners, AdMetadata delegate, AdRequestData config,
            AdListenerData response, AdOptions tracker) {
    }

    /** This build makes no ad web views. */
    public Object call() {
        throw new UnsupportedOperationException("no ad web views in this build");
    }
}
