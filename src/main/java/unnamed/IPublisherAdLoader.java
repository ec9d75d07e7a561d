/*
 * Declares a Binder interface for configuring and running an ad loader. The setters supply request
 * parameters, listeners for ad, click, metadata and native events, and view or native option
 * objects. loadAd takes an AdSizeInfo and a zzq, and getAdLoaderInfo returns an AdLoaderInterface.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbmm;

public interface IPublisherAdLoader extends IInterface {
    public void setAdRequestParams(ServiceCallback info);
    public void loadAd(AdSizeInfo adSizeInfo, zzq spec);

    public void setAdListener(AdListenerWrapper adListener);
    public void setAdClickListener(AwardServiceProxy awardServiceProxy);
    public void setAdMetadataListener(RemoteInterfaceProxy info);
    public void setAdEventListener(AdListener adListener);

    /**
     * The native listener and the native error listener are registered as a pair under one custom
     * template ID.
     */
    public void setNativeAdListeners(String nativeCustomTemplateId, NativeAdListener nativeAdListener, NativeAdErrorListener nativeAdErrorListener);

    public void setAdManagerOptions(AdManagerOptions options);

    public AdLoaderInterface getAdLoaderInfo();

    public void setAdManagerViewOptions(AdManagerAdViewOptions options);

    public void setPublisherViewOptions(PublisherAdViewOptions options);

    public void setNativeAdOptions(zzbfw nativeOptions);

    public void setContentAdOptions(zzbmm contentOptions);
}
