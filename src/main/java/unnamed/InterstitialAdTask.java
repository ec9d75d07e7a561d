/*
 * Offers three ways to create an interstitial ad object, all from the same stored context,
 * request, ad unit id and params. It can go through a remote AdService, through the factory's
 * local manager, or as a fallback adapter after the ad is reported unavailable.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class InterstitialAdTask extends AdTaskBase
{
    public final AdFactory factory;
    public final Context context;
    public final zzq adRequest;
    public final String adUnitId;
    public final AdRequestParams adRequestParams;
    
    public InterstitialAdTask(final AdFactory factory, final Context context, final zzq adRequest, final String adUnitId, final AdRequestParams adRequestParams) {
        this.factory = factory;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adRequestParams = adRequestParams;
    }
    
    @Override
    public final Object createRemoteAd(final AdService adService) {
        // The remote path wraps the context in an AdapterRequest and passes the fixed number
        // 234310000 as the last argument.
        return adService.createInterstitialAdManager(new AdapterRequest(this.context), this.adRequest, this.adUnitId, this.adRequestParams, 234310000);
    }
    
    @Override
    public final Object createLocalAd() {
        // The factory's localManager field must hold an AdManager, or this cast throws
        // ClassCastException.
        return ((AdManager)this.factory.localManager).createAdManager(this.context, this.adRequest, this.adUnitId, this.adRequestParams, 2);
    }
    
    @Override
    public final Object createFallbackAd() {
        // Reports interstitial as unavailable first; a new adapter is still returned, so callers
        // never get null from this path.
        AdFactory.reportUnavailable(this.context, "interstitial");
        return new InterstitialAdapter();
    }
}
