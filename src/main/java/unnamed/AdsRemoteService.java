/*
 * Declares an ad adapter's operations as a Binder IInterface, so a proxy can carry each call to
 * another process. The methods fall into groups: lifecycle (initialize, pause, resume, destroy),
 * state queries, show calls and load calls. Most load methods share one shape: an AdRequestToken,
 * a zzl request, an ad unit id and an xr3 listener. Banner and app-open loads also take a zzq ad
 * size and an extra adapter data string.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

import java.util.ArrayList;
import java.util.List;

public interface AdsRemoteService extends IInterface {
    void destroy();

    ProtoTypeB getAdapterInfo();

    VideoControllerInfo getAppInfo();

    ProtoTypeC getInterstitialInfo();

    AdapterState getAdapterState();

    AdRequestToken getContext();

    ClubServiceProxy getVideoController();

    /**
     * Takes the token together with an AdapterInitCallback and a raw list, unlike the load
     * methods, which take a request.
     */
    void initialize(AdRequestToken token, AdapterInitCallback callback, List list);

    boolean isLoading();

    /** Whether the adapter is initialized and may be used. */
    boolean isEnabled();

    /** Turns the adapter's immersive mode on or off. */
    void setEnabled(boolean enabled);

    boolean isReady();

    void pause();

    void resume();

    void setMuted(boolean muted);

    void showInterstitial();

    void showVideo();

    /**
     * The only load method that takes neither a token nor a listener, just the request and the ad
     * unit id.
     */
    void loadAd(zzl request, String adUnitId);

    void pauseAd(AdRequestToken token);

    void showOpenAd(AdRequestToken token);

    void showRewarded(AdRequestToken token);

    /**
     * Overloads the no-argument showInterstitial above, adding a token parameter.
     */
    void showInterstitial(AdRequestToken token);

    void loadBannerAd(AdRequestToken token, zzq adSize, zzl request, String adUnitId, String adapterData, xr3 listener);

    void loadInterstitialAd(AdRequestToken token, zzl request, String adUnitId, xr3 listener);

    void loadConsentForm(AdRequestToken token, zzl request, String adUnitId, String adapterData, xr3 listener);

    /**
     * Takes an AdapterInitCallback instead of the xr3 listener used by the other token-based
     * loads.
     */
    void loadNativeAdapter(AdRequestToken token, zzl request, AdapterInitCallback callback, String adUnitId);

    void loadRewardedAd(AdRequestToken token, zzl request, String adUnitId, xr3 listener);

    /**
     * Takes a NativeOptionsListener and a raw list in place of a zzl request and an ad unit id.
     */
    void loadNativeAdWithOptions(AdRequestToken token, NativeOptionsListener listener, ArrayList list);

    void loadAppOpenAd(AdRequestToken token, zzq adSize, zzl request, String adUnitId, String adapterData, xr3 listener);

    void loadRewardedInterstitialAd(AdRequestToken token, zzl request, String adUnitId, xr3 listener);

    /**
     * The only load method that also takes zzbfw options and an extra list.
     */
    void loadNativeAd(AdRequestToken token, zzl request, String adUnitId, String adapterData, xr3 listener, zzbfw options, ArrayList list);

    zzbsd getNativeAdapter();

    zzbsd getRewardedAdapter();
}
