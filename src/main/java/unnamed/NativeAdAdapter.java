/*
 * Abstract contract for a native ad component. Subclasses supply the ad view, video controller,
 * headline and body views and a layout type, fill a FrameLayout from the ad, and implement
 * destroy.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class NativeAdAdapter extends BaseComponentContainer {

    public NativeAdAdapter(AdConfiguration configuration) {
        super(configuration);
    }

    public abstract View getAdView();

    public abstract VideoControllerInfo getVideoController();

    public abstract AdTextView getHeadlineView();

    public abstract int getLayoutType();

    public abstract AdTextView getBodyView();

    public abstract void destroy();

    public abstract void populateAdView(FrameLayout adView, zzq nativeAd);

}
