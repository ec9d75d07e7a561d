/*
 * Builds one of two ad coordinators from injected providers; which one depends on the constructor
 * that ran. The first constructor stores factories of several kinds and sets factoryId 0, so zzb
 * resolves them into an AdRequestCoordinator. The second stores only DoubleCheckProvider instances
 * and sets factoryId 1, so zzb resolves all nineteen into an AdEventCoordinator. The fields are
 * typed by common supertypes so both constructors fit, and zzb casts them back to the kind its
 * branch expects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Supplier3
{
    /**
     * Set to 0 by the first constructor and 1 by the second; zzb treats any value other than 0
     * like 1.
     */
    public final int factoryId;
    public final LazyProvider2 appConfigProvider;
    public final DoubleCheckProvider executorProvider;
    public final LazyProvider2 adsProvider;
    public final LazyProvider2 consentProvider;
    public final LazyProvider2 billingProvider;
    public final LazyProvider2 analyticsProvider;
    public final LazyProvider2 sessionStore;
    public final DoubleCheckProvider networkProvider;
    public final DoubleCheckProvider storageProvider;
    public final DoubleCheckProvider configProvider;
    public final DoubleCheckProvider clockProvider;
    public final DoubleCheckProvider threadPoolProvider;
    public final LazyProvider2 remoteConfigProvider;
    public final DoubleCheckProvider adapterProvider;
    public final LazyProvider2 signalProvider;
    public final LazyProvider2 schedulerProvider;
    public final DoubleCheckProvider sessionProvider;
    public final DoubleCheckProvider cacheProvider;
    public final DoubleCheckProvider loggerProvider;
    
    /**
     * Branch 0 takes version info from signalProvider and a context from schedulerProvider, both
     * SdkInfoFactory, and reads remoteConfigProvider's two sources directly.
     */
    public ServiceFactory2(final AppConfigFactory appConfigProvider, final DoubleCheckProvider executorProvider, final AdsSessionFactory adsProvider, final Supplier3 consentProvider, final BillingViewFactory billingProvider, final LazyProvider2 analyticsProvider, final SessionStoreFactory sessionStore, final DoubleCheckProvider networkProvider, final DoubleCheckProvider storageProvider, final DoubleCheckProvider configProvider, final DoubleCheckProvider clockProvider, final DoubleCheckProvider threadPoolProvider, final RemoteConfigFactory remoteConfigProvider, final DoubleCheckProvider adapterProvider, final SdkInfoFactory signalProvider, final SdkInfoFactory schedulerProvider, final DoubleCheckProvider sessionProvider, final DoubleCheckProvider cacheProvider, final DoubleCheckProvider loggerProvider) {
        this.factoryId = 0;
        this.appConfigProvider = appConfigProvider;
        this.executorProvider = executorProvider;
        this.adsProvider = adsProvider;
        this.consentProvider = consentProvider;
        this.billingProvider = billingProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionStore = sessionStore;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.threadPoolProvider = threadPoolProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.adapterProvider = adapterProvider;
        this.signalProvider = signalProvider;
        this.schedulerProvider = schedulerProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }
    
    /**
     * The parameter order here is the order in which branch 1 hands the resolved values to
     * AdEventCoordinator: executorProvider comes first and yields its AdContext argument, and
     * schedulerProvider comes last. The fields match the first constructor's but receive different
     * objects.
     */
    public ServiceFactory2(final DoubleCheckProvider executorProvider, final DoubleCheckProvider networkProvider, final DoubleCheckProvider storageProvider, final DoubleCheckProvider configProvider, final DoubleCheckProvider clockProvider, final DoubleCheckProvider threadPoolProvider, final DoubleCheckProvider adapterProvider, final DoubleCheckProvider sessionProvider, final DoubleCheckProvider cacheProvider, final DoubleCheckProvider loggerProvider, final DoubleCheckProvider appConfigProvider, final DoubleCheckProvider adsProvider, final DoubleCheckProvider consentProvider, final DoubleCheckProvider billingProvider, final DoubleCheckProvider analyticsProvider, final DoubleCheckProvider sessionStore, final DoubleCheckProvider remoteConfigProvider, final DoubleCheckProvider signalProvider, final DoubleCheckProvider schedulerProvider) {
        this.factoryId = 1;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.threadPoolProvider = threadPoolProvider;
        this.adapterProvider = adapterProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.appConfigProvider = appConfigProvider;
        this.adsProvider = adsProvider;
        this.consentProvider = consentProvider;
        this.billingProvider = billingProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionStore = sessionStore;
        this.remoteConfigProvider = remoteConfigProvider;
        this.signalProvider = signalProvider;
        this.schedulerProvider = schedulerProvider;
    }
    
    @Override
    public final Object zzb() {
        switch (this.factoryId) {
            default: {
                // Every later field is cast to DoubleCheckProvider here, which holds only when the
                // second constructor filled it; factoryId 0 keeps the first constructor's objects
                // out of this branch.
                return new AdEventCoordinator((AdContext)this.executorProvider.zzb(), (NetworkMonitor)this.networkProvider.zzb(), (AdStorage)this.storageProvider.zzb(), (AdViewport)this.configProvider.zzb(), (AdTracker)this.clockProvider.zzb(), (Executor)this.threadPoolProvider.zzb(), (AdapterFactory)this.adapterProvider.zzb(), (SessionHandler)this.sessionProvider.zzb(), (AdCache)this.cacheProvider.zzb(), (EventLogger)this.loggerProvider.zzb(), (AdapterRegistry)((DoubleCheckProvider)this.appConfigProvider).zzb(), (AdsController)((DoubleCheckProvider)this.adsProvider).zzb(), (ConsentManager)((DoubleCheckProvider)this.consentProvider).zzb(), (PurchaseTracker)((DoubleCheckProvider)this.billingProvider).zzb(), (AnalyticsSink)((DoubleCheckProvider)this.analyticsProvider).zzb(), (SessionRepository)((DoubleCheckProvider)this.sessionStore).zzb(), (RemoteSettings)((DoubleCheckProvider)this.remoteConfigProvider).zzb(), (SignalCollector)((DoubleCheckProvider)this.signalProvider).zzb(), (TaskScheduler)((DoubleCheckProvider)this.schedulerProvider).zzb());
            }
            case 0: {
                // The values from appConfigProvider through analyticsProvider are resolved now,
                // each by the method its factory type offers.
                final AppConfig appConfig = ((AppConfigFactory)this.appConfigProvider).get();
                final Executor executor = (Executor)this.executorProvider.zzb();
                final ServiceSession session = ((AdsSessionFactory)this.adsProvider).get();
                final ConsentInfo consentInfo = (ConsentInfo)((Supplier3)this.consentProvider).zzb();
                final AdViewController viewController = ((BillingViewFactory)this.billingProvider).create();
                final AnalyticsState analyticsState = (AnalyticsState)this.analyticsProvider.zzb();
                // The session store is read straight from the factory's source field rather than
                // through a get call, and is checked for null before use.
                final SessionStore store = (SessionStore)((SessionStoreFactory)this.sessionStore).source.store;
                NullChecks.checkNotNull(store);
                // Five providers are passed through DoubleCheckProvider.create instead of being
                // resolved, and a new ConfigLoader is built from the remote config factory's
                // context source and its config source's options. The remaining arguments are
                // resolved on this call.
                return new AdRequestCoordinator(appConfig, executor, session, consentInfo, viewController, analyticsState, store, DoubleCheckProvider.create(this.networkProvider), DoubleCheckProvider.create(this.storageProvider), DoubleCheckProvider.create(this.configProvider), DoubleCheckProvider.create(this.clockProvider), DoubleCheckProvider.create(this.threadPoolProvider), new ConfigLoader(((RemoteConfigFactory)this.remoteConfigProvider).contextSource.get(), ((RemoteConfigFactory)this.remoteConfigProvider).configSource.get().options), (AdapterRegistry)this.adapterProvider.zzb(), ((SdkInfoFactory)this.signalProvider).getVersionInfo(), ((SdkInfoFactory)this.schedulerProvider).getContext(), (SessionConfig)this.sessionProvider.zzb(), (CacheManager)this.cacheProvider.zzb(), (AdLogger)this.loggerProvider.zzb());
            }
        }
    }
}
