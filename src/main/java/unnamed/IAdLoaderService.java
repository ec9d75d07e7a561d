/*
 * Declares the calls of a Binder interface for loading and showing ads. Each load method takes two
 * strings, a request of type zzl, a completion AdLoadCallback and a listener matching its format.
 * The rewarded variants add a zzq and the native one adds a zzbfw. The app-open load takes an
 * AdapterRequest and an AdVersionInfo in place of a token and listener. showAd, canShow and
 * isInitialized work from an AdRequestToken, while the remaining methods return zzbsd or
 * VideoControllerInfo values or test an AdapterRequest.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

public interface IAdLoaderService extends IInterface {
    public void setAppId(String appId);

    public void loadAd(String first, String second, zzl request, AdRequestToken token, IAdListener listener, AdLoadCallback callback);
    public void loadBannerAd(String first, String second, zzl request, AdRequestToken token, BannerAdCallback listener, AdLoadCallback callback);
    public void loadAdView(String first, String second, zzl request, AdRequestToken token, InterstitialAdCallback listener, AdLoadCallback callback);
    public void loadAppOpenAd(String first, String second, zzl request, AdapterRequest adapterRequest, AdVersionInfo versionInfo, AdLoadCallback callback);
    public void loadInterstitialAd(String first, String second, zzl request, AdRequestToken token, InterstitialAdCallback listener, AdLoadCallback callback);
    public void loadRewardedAd(String first, String second, zzl request, AdRequestToken token, AdEventListener2 listener, AdLoadCallback callback, zzq spec);
    public void loadRewardedInterstitialAd(String first, String second, zzl request, AdRequestToken token, AdEventListener2 listener, AdLoadCallback callback, zzq spec);
    public void loadNativeAd(String first, String second, zzl request, AdRequestToken token, NativeAdCallback listener, AdLoadCallback callback, zzbfw nativeOptions);
    public void showAd(AdRequestToken token, String name, Bundle first, Bundle second, zzq spec, AdShowCallback callback);
    public boolean canShow(AdRequestToken token);
    public boolean isInitialized(AdRequestToken token);

    public zzbsd getVersionInfo();
    public VideoControllerInfo getSdkVersion();
    public zzbsd getAdapterResponse();

    public boolean isAdapterSupported(AdapterRequest adapterRequest);
}
