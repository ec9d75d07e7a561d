/*
 * Assembles a BannerRequest from eighteen injected providers, one per constructor argument. The
 * constructor only stores the providers and resolves nothing. Each create call reads three values
 * straight from provider modules and checks them with CurveFit.checkNotNull. It resolves the other
 * fifteen through get() and passes them unchecked, in the exact order the BannerRequest
 * constructor expects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import org.json.JSONObject;

public final class BannerRequestFactory implements Supplier3 {
    public final DoubleCheckProvider contextProvider;
    public final ConfigHolder configProvider;
    public final ResponseSupplier jsonProvider;
    public final ResponseSupplier secondJsonProvider;
    public final SignalsSupplier signalsProvider;
    public final DoubleCheckProvider adComponentProvider;
    public final DoubleCheckProvider adLoaderProvider;
    public final DoubleCheckProvider adContextProvider;
    public final DoubleCheckProvider adRequestHandlerProvider;
    public final SettingsSupplier settingsProvider;
    public final Provider2 zzcbtProvider;
    public final AdRequestConfigSupplier adRequestConfigProvider;
    public final DoubleCheckProvider adStorageProvider;
    public final DoubleCheckProvider adEventSinkProvider;
    public final DoubleCheckProvider adPolicyProvider;
    public final DoubleCheckProvider adTimerProvider;
    public final DoubleCheckProvider adTrackerProvider;
    public final DoubleCheckProvider adLifecycleProvider;

    public BannerRequestFactory(
            DoubleCheckProvider contextProvider,
            ConfigHolder configProvider,
            ResponseSupplier jsonProvider,
            ResponseSupplier secondJsonProvider,
            SignalsSupplier signalsProvider,
            DoubleCheckProvider adComponentProvider,
            DoubleCheckProvider adLoaderProvider,
            DoubleCheckProvider adContextProvider,
            DoubleCheckProvider adRequestHandlerProvider,
            SettingsSupplier settingsProvider,
            Provider2 zzcbtProvider,
            AdRequestConfigSupplier adRequestConfigProvider,
            DoubleCheckProvider adStorageProvider,
            DoubleCheckProvider adEventSinkProvider,
            DoubleCheckProvider adPolicyProvider,
            DoubleCheckProvider adTimerProvider,
            DoubleCheckProvider adTrackerProvider,
            DoubleCheckProvider adLifecycleProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
        this.secondJsonProvider = secondJsonProvider;
        this.signalsProvider = signalsProvider;
        this.adComponentProvider = adComponentProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adContextProvider = adContextProvider;
        this.adRequestHandlerProvider = adRequestHandlerProvider;
        this.settingsProvider = settingsProvider;
        this.zzcbtProvider = zzcbtProvider;
        this.adRequestConfigProvider = adRequestConfigProvider;
        this.adStorageProvider = adStorageProvider;
        this.adEventSinkProvider = adEventSinkProvider;
        this.adPolicyProvider = adPolicyProvider;
        this.adTimerProvider = adTimerProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.adLifecycleProvider = adLifecycleProvider;
    }

    /**
     * Each call builds a new BannerRequest, so what is shared between requests depends only on
     * what the providers return.
     */
    @Override
    public Object create() {
        Context context = (Context) this.contextProvider.get();
        // These three values come from fields on each holder's module, not from get(), so they
        // reflect what the module holds when create runs; each is checked before construction
        // starts.
        AdConfig config = (AdConfig) this.configProvider.module.config;
        CurveFit.checkNotNull(config);
        JSONObject json = (JSONObject) this.jsonProvider.module.json;
        CurveFit.checkNotNull(json);
        // The AdSignals value is taken from secondJsonProvider, while signalsProvider feeds a
        // different argument further down.
        AdSignals signals = (AdSignals) this.secondJsonProvider.module.signals;
        CurveFit.checkNotNull(signals);
        // The argument order here must match the BannerRequest constructor. The casts are
        // unchecked downcasts from Object, so a provider returning the wrong type fails with
        // ClassCastException at this point, not later.
        return new BannerRequest(context,
                config,
                json,
                signals,
                this.signalsProvider.get(),
                (AdComponent) this.adComponentProvider.get(),
                (AdLoader) this.adLoaderProvider.get(),
                (AdContext) this.adContextProvider.get(),
                (AdRequestHandler2) this.adRequestHandlerProvider.get(),
                this.settingsProvider.get(),
                this.zzcbtProvider.get(),
                this.adRequestConfigProvider.get(),
                (AdStorage) this.adStorageProvider.get(),
                (AdEventSink) this.adEventSinkProvider.get(),
                (AdPolicy) this.adPolicyProvider.get(),
                (AdTimer) this.adTimerProvider.get(),
                (AdTracker) this.adTrackerProvider.get(),
                (AdLifecycle) this.adLifecycleProvider.get());
    }
}
