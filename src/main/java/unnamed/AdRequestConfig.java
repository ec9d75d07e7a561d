/*
 * Builds an immutable request configuration from an AdRequestConfigBuilder, copying most fields
 * directly and deriving a few. The request object is rebuilt with two changed values, video
 * options fall back to those inside the native options, and native options are defaulted only when
 * ad listeners exist. The two instance methods read the finished fields: one picks a
 * banner-rendering listener binder from whichever view-options object is present, and one tests
 * the ad unit id against a pattern from the shared config flags.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbmm;

import java.util.ArrayList;

public final class AdRequestConfig {

    public final String adUnitId;
    public final zzq adSize;
    public final zzl adRequest;
    public final zzbfw nativeAdOptions;
    public final zzfl videoOptions;
    public final ArrayList adListeners;
    public final ArrayList nativeListeners;
    public final zzw adLoaderOptions;
    public final int requestFlags;
    public final AdManagerAdViewOptions adManagerOptions;
    public final PublisherAdViewOptions publisherOptions;
    public final ty3 publisherIds;
    public final zzbmm configDetails;
    public final Logger2 correlator;
    public final boolean subscribeMediaView;
    public final boolean useSnippetUi;
    public final AdManagerOptions contentInfo;
    public final AdEventDelegate adSdkConfig;

    public AdRequestConfig(AdRequestConfigBuilder builder) {
        this.adSize = builder.b;
        this.adUnitId = builder.c;
        this.contentInfo = builder.s;
        zzl request = builder.a;
        int i = request.a;
        // The request's own h flag wins when set; otherwise builder.e decides, so h=false with
        // e=true gives true.
        boolean test = request.h ? true : builder.e;
        int requestAgentId = ex5.t(request.w);
        String requestAgent = builder.a.x;
        int requestAgentVersion = builder.a.y;
        // The new zzl copies every field of the builder's request except h, which is replaced by
        // the combined test flag, and w, which is replaced by the int from ex5.t(w); the builder's
        // own request is not modified.
        this.adRequest = new zzl(i, request.b, request.c, request.d, request.e, request.f, request.g, test, request.i, request.j, request.k, request.l, request.m, request.n, request.o, request.p, request.q, request.r, request.s, request.t, request.u, request.v, requestAgentId, requestAgent, requestAgentVersion);
        zzfl videoOptionsField = builder.d;
        zzbfw nativeAdOptionsField = null;
        // Video options come from builder.d when set, else from the f field of builder.h, else
        // stay null.
        if (videoOptionsField == null) {
            zzbfw nativeAdOptionsField2 = builder.h;
            if (nativeAdOptionsField2 != null) {
                videoOptionsField = nativeAdOptionsField2.f;
            } else {
                videoOptionsField = null;
            }
        }
        this.videoOptions = videoOptionsField;
        this.adListeners = builder.f;
        this.nativeListeners = builder.g;
        // Native options are set only when adListeners is non-null; with null listeners the field
        // stays null even if builder.h was given, and with listeners but no builder.h a default
        // zzbfw is built from nested ParseCursor objects.
        if (this.adListeners != null) {
            nativeAdOptionsField = builder.h;
            if (nativeAdOptionsField == null) {
                ParseCursor imageCache = new ParseCursor();
                ParseCursor arrayList = new ParseCursor(imageCache);
                nativeAdOptionsField = new zzbfw(arrayList);
            }
        }
        this.nativeAdOptions = nativeAdOptionsField;
        this.adLoaderOptions = builder.i;
        this.requestFlags = builder.m;
        this.adManagerOptions = builder.j;
        this.publisherOptions = builder.k;
        this.publisherIds = builder.l;
        this.configDetails = builder.n;
        Logger2 publisherProvidedIdKotlinConverter = builder.o;
        // The correlator is a new Logger2 wrapping builder.o, not the builder's instance itself.
        this.correlator = new Logger2(publisherProvidedIdKotlinConverter);
        this.useSnippetUi = builder.p;
        this.adSdkConfig = builder.q;
        this.subscribeMediaView = builder.r;
    }

    /**
     * publisherOptions takes precedence: when it is non-null its binder decides the result, and a
     * null binder there returns null without consulting adManagerOptions.
     */
    public final IRemoteService getBannerRenderingListener() {
        IRemoteService listener = null;
        AdManagerAdViewOptions adManagerAdViewOptions = this.adManagerOptions;
        PublisherAdViewOptions publisherAdViewOptions = this.publisherOptions;
        if (publisherAdViewOptions == null && adManagerAdViewOptions == null) {
            return null;
        }
        if (publisherAdViewOptions != null) {
            IBinder binder = publisherAdViewOptions.c;
            if (binder != null) {
                int ignored = RemoteServiceStub.a;
                // queryLocalInterface returns a local implementation only when the binder lives in
                // this process; otherwise the binder is wrapped in a RemoteServiceProxy for
                // cross-process calls.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (localInterface instanceof IRemoteService) {
                    listener = (IRemoteService) localInterface;
                } else {
                    listener = new RemoteServiceProxy(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener", 4);
                }
            }
            return listener;
        }
        IBinder binder = adManagerAdViewOptions.b;
        if (binder != null) {
            int ignored = RemoteServiceStub.a;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (localInterface instanceof IRemoteService) {
                listener = (IRemoteService) localInterface;
            } else {
                listener = new RemoteServiceProxy(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener", 4);
            }
        }
        return listener;
    }

    /**
     * String.matches requires the whole ad unit id to match the pattern read from flag F2, not
     * just a substring.
     */
    public final boolean matchesAdUnitPattern() {
        ServiceContainer container = ServiceContainer.INSTANCE;
        String pattern = (String) container.tracker.a(ConfigFlags.F2);
        return this.adUnitId.matches(pattern);
    }

}
