/*
 * Holder that, on construction, unwraps a Context from the ad's context wrapper and attaches a new
 * MediaView to the ad. If unwrapping fails or yields null, no view is attached; remote errors are
 * only logged.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

public final class NativeAdViewHolder {
    public NativeAdViewHolder(SessionToken adsender) {
        this.nativeAd = adsender;
        Context context = null;
        try {
			context = (Context) AdapterRequest.unwrap(this.nativeAd.getContextWrapper());
		} catch (NullPointerException e) {
			IntentFactory.logError("", e);
		} catch (RemoteException e) {
			IntentFactory.logError("", e);
		}
        if (context != null) {
            MediaView mediaView = new MediaView(context);
            try {
            	nativeAd.setMediaView(new AdapterRequest(mediaView));
            } catch (RemoteException e) {
            	IntentFactory.logError("", e);
            }
        }
    }

    public final SessionToken nativeAd;
}
