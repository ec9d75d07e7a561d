/*
 * Keeps the collaborators passed in at construction and, on each createAdView call, hands them
 * with the per-call arguments to AdWebViewFactory.createWebView, returning the view that call
 * builds. All of the factory's own fields are final, so one instance can serve repeated calls with
 * the same collaborators.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzchg;
import com.google.android.gms.internal.ads.zzchk;

public final class AdViewFactory {
    public final Context context;
    public final AdConfig adConfig;
    public final AdRequestFactory adRequestFactory;
    public final zzcbt adSizeHolder;
    public final AdListenerHolder adListenerHolder;
    public final AdMetadata adMetadata;
    public final AdExecutor adExecutor;
    public final AdOptions adOptions;

    public AdViewFactory(Context context, AdConfig adConfig, AdRequestFactory adRequestFactory,
                         zzcbt adSizeHolder, AdListenerHolder adListenerHolder, AdMetadata adMetadata,
                         AdExecutor adExecutor, AdOptions adOptions) {
        this.context = context;
        this.adConfig = adConfig;
        this.adRequestFactory = adRequestFactory;
        this.adSizeHolder = adSizeHolder;
        this.adListenerHolder = adListenerHolder;
        this.adMetadata = adMetadata;
        this.adExecutor = adExecutor;
        this.adOptions = adOptions;
    }

    /**
     * Derives an AdSizeSpec from adSize and forwards it alongside adSize.a unchanged, with both
     * boolean arguments fixed to false; a zzchg thrown during creation reaches the caller.
     */
    public zzchk createAdView(zzq adSize, AdRequestData adRequest, AdListenerData adListener) throws zzchg {
        AdSizeSpec adSpec = AdSizeSpec.fromAdSize(adSize);

        // Wraps this factory instance in a MultiTypeHolder, which goes to createWebView as its
        // callback argument.
        MultiTypeHolder callback = new MultiTypeHolder(this, 24);

        return AdWebViewFactory.createWebView(
                context,
                adSpec,
                adSize.a,
                false,
                false,
                adConfig,
                adRequestFactory,
                adSizeHolder,
                callback,
                adListenerHolder,
                adMetadata,
                adRequest,
                adListener,
                adOptions);
    }
}
