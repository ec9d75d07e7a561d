/*
 * Binder proxy for the ad overlay creator interface, passing its descriptor and the code 4 to the
 * shared base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends BaseBinderProxy implements AdOverlayCreator {

    public AdOverlayCreatorProxy(IBinder base) {
        super(base, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 4);
    }
}
