// Stand-in for the ads SDK's network error listener: only the members the app's kind-switch classes call.
package unnamed;

import com.google.android.gms.internal.ads.zzanj;

public interface ResponseErrorListener {
    void onError(zzanj error);
}
