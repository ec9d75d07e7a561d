/*
 * Builds one fixed graph of provider objects inside a single constructor, using a shared component
 * bundle, a few holders and two listener-style arguments as inputs. Each step creates a provider
 * from objects made earlier and stores it in a public final field or a local. Later steps reuse
 * those objects, so many branches share nodes such as mainFactory, requestProvider,
 * handlerProvider2, backgroundProvider and the context provider from appComponents. Separate
 * branches build string-keyed maps, set-union builders and renderer groups, and most of them meet
 * in pipelineProvider. The registry also wraps itself through self and passes that wrapper to
 * three renderer branches.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The class has no methods, so its whole state is the public final fields below, and the
 * constructor writes each of them once.
 */
public final class ProviderRegistry {
    /**
     * Field initializers run before the constructor body, so self already refers to this registry
     * when selfInstance wraps it. At that moment every field assigned later in the constructor
     * still holds null.
     */
    public final ProviderRegistry self = this;
    /**
     * Supplies most upstream providers used below, such as context, application, executors, flags,
     * settings store and renderer config. Keeping it in a field lets later steps read it as
     * this.appComponents.
     */
    public final AppComponents appComponents;
    public final AppContextWrapper appContext;
    /**
     * The most reused node, passed to contextProvider4, networkProvider, settingsProvider, several
     * TripleProvider and ManagerProvider objects, and pipelineProvider. browserConnectionHolder
     * also backs browserFactory (0), connectionFactory (1), the local rendererFactory (2) and
     * browserLazyFactory (4), which differ from this one (3) only in that number.
     */
    public final LazyFactory mainFactory;
    public final DoubleCheckProvider rendererSupplierProvider;
    public final DoubleCheckProvider contextProvider4;
    public final DoubleCheckProvider networkProvider;
    public final SignalsProvider signalsHolder;
    public final ProviderWrapper handlerProvider;
    public final DoubleCheckProvider clipProvider;
    public final DoubleCheckProvider signalsProvider;
    public final DoubleCheckProvider parcelProvider;
    public final DoubleCheckProvider configReaderProvider;
    public final DoubleCheckProvider rendererMapProvider;
    public final DoubleCheckProvider scheduleProvider;
    public final SetUnionProvider consentStateProvider;
    public final DoubleCheckProvider cacheSetProvider;
    public final DoubleCheckProvider eventSourceProvider;
    public final DoubleCheckProvider sessionProvider;
    public final MappedProvider idProvider;
    public final DoubleCheckProvider consentManagerProvider;
    public final ProviderWrapper destroyProvider;
    /**
     * This registry's own combination of destroyProvider with package info, distinct from
     * appComponents.contextProvider. assemblyMulti reads this field, not the bundle's provider.
     */
    public final CombinedProvider contextProvider;
    public final CombinedProvider dataSource;
    public final CombinedProvider callbackProvider;
    public final DoubleCheckProvider triple;
    public final LazyProvider2 selfFactory;
    public final DoubleCheckProvider handlerProvider2;
    public final ScopedProvider opportunityModel;
    public final ProviderDelegate accessTokenProvider;
    public final ProviderMap idProvider1;
    public final DoubleCheckProvider requestProvider;
    public final ProviderDelegate scopedFileProvider;
    public final ProviderDelegate cookieProvider;
    public final DoubleCheckProvider adapterProvider;
    public final ValueSupplier2 cleanupModel;
    public final ProviderWrapper delegateStore;
    public final ProviderDelegate inspectorGestureProvider;
    public final ProviderDelegate stringCache;
    public final SingleCheckProvider typedHolder;
    public final ProviderWrapper readLockProvider;
    public final ScopedProvider enumProvider;
    public final CombinedProvider value;
    public final ApiProvider roomModel;
    public final DoubleCheckProvider connectionProvider;
    public final DoubleCheckProvider multiTypeProvider;
    public final DoubleCheckProvider handlerProvider3;
    public final ProviderFactory3 ofProvider4;
    public final InstanceProvider trackerInstance;
    public final DoubleCheckProvider trackedSignalsProvider;
    public final DoubleCheckProvider trackerSetProvider;
    public final DoubleCheckProvider networkPairProvider;
    public final DoubleCheckProvider cacheClockProvider;
    public final DoubleCheckProvider networkCachePairProvider;
    public final MappedProvider sessionSetProvider;
    public final ConfigProvider configSetProvider;
    public final DoubleCheckProvider settingsProvider;
    public final MappedProvider settingsSetProvider;
    public final MappedProvider requestMappedProvider;
    public final DoubleCheckProvider requestCombinedProvider;
    public final DoubleCheckProvider handlerRequestProvider;
    public final ProviderFactory3 executorFactory;
    public final TripleProvider requestTripleProvider;
    public final ScopedProvider configHolderProvider;
    public final ContextValueProvider appContextValue;
    public final ScopedProvider appContextScoped;
    public final TripleProvider configRequestProvider;
    public final DoubleCheckProvider backgroundProvider;
    public final TypedProvider backgroundTypedProvider;
    public final ManagerProvider eventManagerProvider;
    public final StateProvider inspectorStateProvider;
    public final ResultProvider backgroundResultProvider;
    public final CombinedProvider contextSetProvider;
    public final SettingsProvider preferencesSettingsProvider;
    public final ProviderFactory3 requestFactory;
    public final RecordProvider appContextRecordProvider;
    public final LazyFactory browserFactory;
    public final ScopedProvider browserScopedProvider;
    public final ProviderWrapper contextWrapperProvider;
    public final TripleProvider requestContextProvider;
    public final EnabledProvider trackerEnabledProvider;
    public final TripleProvider applicationTripleProvider;
    public final ProviderWrapper contextSupplier;
    public final ProviderFactory3 deviceInfoFactory;
    public final TripleProvider versionTripleProvider;
    public final ProviderWrapper contextAccessor;
    public final ConstProvider defaultConstProvider;
    public final ObjectProvider webViewObjectProvider;
    public final ConstProvider fallbackConstProvider;
    public final ProviderFactory3 browserSettingFactory;
    public final ProviderFactory3 signalCollectorFactory;
    public final DoubleCheckProvider preferencesMappedProvider;
    public final ManagerProvider executorManagerProvider;
    public final ProviderWrapper contextHandle;
    public final EnabledProvider eventHandlerEnabledProvider;
    public final CachedProvider clipCacheProvider;
    public final TripleProvider threadFactoryTripleProvider;
    public final ProviderFactory3 settingsStoreFactory;
    public final DoubleCheckProvider eventLoggerStateProvider;
    public final UtilsProvider assemblyProvider;
    public final DoubleCheckProvider optOutCombinedProvider;
    public final DoubleCheckProvider configCombinedProvider;
    public final DoubleCheckProvider reflectiveRendererProvider;
    public final ContextValueProvider appContextValueProvider;
    public final LazyFactory browserLazyFactory;
    public final ConfigProvider configCopyProvider;
    public final ProviderMap recursiveRendererMap;
    public final InstanceProvider selfInstance;
    public final ProviderMap thirdPartyRendererMap;
    public final DoubleCheckProvider contextBoundProvider;
    public final DoubleCheckProvider rendererSignalsProvider;
    public final UtilsProvider rendererAssemblyProvider;
    public final DoubleCheckProvider backgroundLazyProvider;
    public final InstanceProvider emptyInstance;
    public final ScopedProvider topicsConfigScoped;
    public final MultiProvider topicsMultiProvider;
    public final CombinedProvider networkCombinedProvider;
    public final DoubleCheckProvider pipelineProvider;
    public final MappedProvider sessionMappedProvider;
    public final FlagProvider primaryFlagProvider;
    public final ProviderDelegate backgroundDelegate;
    public final MappedProvider sessionMapping;
    public final ConfigProvider configCopyValue;
    public final LazyFactory connectionFactory;
    public final ProviderDelegate backgroundHandle;
    public final DoubleCheckProvider trackedSignalsMapping;
    public final MappedProvider sessionView;
    public final ConfigProvider configEntry;
    public final ProviderDelegate backgroundAccessor;
    public final DoubleCheckProvider trackedSignalsView;
    public final MappedProvider sessionEntry;
    public final ConfigProvider configValue;
    public final ConfigProvider configOption;
    public final FlagProvider secondaryFlagProvider;
    public final FlagProvider tertiaryFlagProvider;
    public final ConfigProvider configSetting;
    public final DoubleCheckProvider backgroundReference;
    public final DoubleCheckProvider eventLoggerDelegate;
    public final DoubleCheckProvider trackedSignalsEntry;
    public final DoubleCheckProvider networkCacheLink;
    public final MappedProvider sessionRecord;
    public final ConfigProvider configRecord;
    public final FlagProvider auxiliaryFlagProvider;
    public final DoubleCheckProvider optOutMapping;
    public final DoubleCheckProvider sessionConfigLazyProvider;
    public final ConfigProvider configDefaults;
    public final FlagProvider fallbackFlagProvider;
    public final ConfigProvider configOverride;
    public final ConfigProvider configExtra;
    public final ConfigProvider configFlag;
    public final MappedProvider settingsMapping;
    public final FlagProvider defaultFlagProvider;
    public final DoubleCheckProvider configLazyProvider;

    /**
     * Assigns every field in a single pass, ordered so that each step reads only fields already
     * set. Reading a final field through this before its assignment compiles and yields null, so
     * moving a step above one of its inputs would hand that constructor a null. configCopy feeds
     * every ConfigProvider, configHolder and multiTypeHolder each feed one provider, and tracker
     * and eventhandler are each wrapped once with InstanceProvider.create.
     */
    public ProviderRegistry(AppComponents appComponents, ConfigHolder configHolder, AppContextWrapper appContextWrapper, ConfigCopy configCopy, BrowserConnectionHolder browserConnectionHolder, MultiTypeHolder multiTypeHolder, tracker tracker, eventhandler eventhandler) {
        this.appComponents = appComponents;
        this.appContext = appContextWrapper;
        this.mainFactory = new LazyFactory(browserConnectionHolder, 3);
        // rendererSupplierProvider and networkProvider are built first because signalsHolder takes
        // both. signalsHolder stays unwrapped and is consumed only by pipelineProvider at the end.
        this.rendererSupplierProvider = DoubleCheckProvider.castOrWrap(new ProviderFactory3(appComponents.rendererConfigProvider, 13));
        this.contextProvider4 = DoubleCheckProvider.castOrWrap(new FactoryProvider(this.mainFactory, 3));
        this.networkProvider = DoubleCheckProvider.castOrWrap(new MultiProvider(appComponents.uiExecutorProvider, appComponents.flagDelegate, this.mainFactory, this.contextProvider4, MapFactory.sharedProvider));
        this.signalsHolder = new SignalsProvider(appComponents.componentInstance, appComponents.contextProvider, appComponents.applicationProvider, this.mainFactory, MapFactory.sharedProvider, this.rendererSupplierProvider, this.networkProvider);
        // One of eleven ProviderWrapper objects over appComponents.contextProvider. They differ
        // only in their number: 9 here, then 12, 6, 15, 19, 17, 22, 20, 16, 4 and 11.
        this.handlerProvider = new ProviderWrapper(appComponents.contextProvider, 9);
        this.clipProvider = DoubleCheckProvider.castOrWrap(ClipProvider.INSTANCE);
        // signalsProvider joins context, handlerProvider, application,
        // SharedProviders.signalsSource and clipProvider. rendererMapProvider,
        // trackedSignalsProvider, rendererSignalsProvider and firstPartyRendering all reuse this
        // one object.
        this.signalsProvider = DoubleCheckProvider.castOrWrap(new MultiProvider(appComponents.contextProvider, this.handlerProvider, appComponents.applicationProvider, SharedProviders.signalsSource, this.clipProvider));
        this.parcelProvider = DoubleCheckProvider.castOrWrap(SignalsSlotFactory.INSTANCE);
        this.configReaderProvider = DoubleCheckProvider.castOrWrap(ConfigReader.INSTANCE);
        int mapCount = ProviderMap.count;
        // The map is a LinkedHashMap, so it iterates in put order, SIGNALS then RENDERER. The size
        // given here and in the later newLinkedHashMap calls equals the number of entries put.
        LinkedHashMap extrabundleKey = MapFactory.newLinkedHashMap(2);
        NullChecks.requireNonNull(this.parcelProvider, "provider");
        extrabundleKey.put(SlotType.SIGNALS, this.parcelProvider);
        NullChecks.requireNonNull(this.configReaderProvider, "provider");
        extrabundleKey.put(SlotType.RENDERER, this.configReaderProvider);
        // Wraps signalsProvider, combined with the slot-keyed map, in a ScopedProvider. The result
        // then enters rendererSet through addValue rather than add.
        this.rendererMapProvider = DoubleCheckProvider.castOrWrap(new ScopedProvider(new CombinedProvider(this.signalsProvider, new ProviderMap(extrabundleKey), 14), 17));
        // builder(count of add calls, count of addValue calls)
        SetBuilderHelper scheduleBuilder = SetUnionProvider.builder(2, 0);
        // Every builder in this constructor is given counts equal to the add and addValue calls
        // that follow it. Here that is 2 and 0, and the large signal set uses 39 and 1, so adding
        // or removing an entry means changing the matching count as well.
        scheduleBuilder.add(ScheduleEntry.INSTANCE);
        scheduleBuilder.add(ObjectHolder.INSTANCE);
        SetUnionProvider scheduleEntries = scheduleBuilder.build();
        // Joins networkProvider, the two-entry schedule set and the background executor.
        // eventSourceProvider then pairs this result with adRequestProvider.
        this.scheduleProvider = DoubleCheckProvider.castOrWrap(new TripleProvider(this.networkProvider, scheduleEntries, appComponents.backgroundExecutorProvider, 13));
        SetBuilderHelper consentBuilder = SetUnionProvider.builder(1, 0);
        consentBuilder.add(RefreshListener2.INSTANCE);
        // The consent set holds one entry. adRequestProvider combines it with cacheSetProvider, a
        // MappedProvider (26) over clipProvider.
        this.consentStateProvider = consentBuilder.build();
        this.cacheSetProvider = DoubleCheckProvider.castOrWrap(new MappedProvider(this.clipProvider, 26));
        DoubleCheckProvider adRequestProvider = DoubleCheckProvider.castOrWrap(new CombinedProvider(this.consentStateProvider, this.cacheSetProvider, 21));
        this.eventSourceProvider = DoubleCheckProvider.castOrWrap(new PairedProvider(this.scheduleProvider, adRequestProvider, 25));
        // sessionProvider joins the session tracker with componentInstance. Nine MappedProvider
        // objects over it follow, each with a distinct number: 20, 13, 16, 14, 12, 18, 19, 15 and
        // 17.
        this.sessionProvider = DoubleCheckProvider.castOrWrap(new ValueProvider(appComponents.sessionTrackerProvider, appComponents.componentInstance, 2));
        this.idProvider = new MappedProvider(this.sessionProvider, 20);
        this.consentManagerProvider = DoubleCheckProvider.castOrWrap(SharedProviders.consentManagerSource);
        // Starts a chain of CombinedProvider steps, each adding one input to the previous result.
        // destroyProvider gains package info (contextProvider), then opt-out settings
        // (dataSource), then the consent manager (callbackProvider), and triple scopes the
        // outcome.
        this.destroyProvider = new ProviderWrapper(appComponents.contextProvider, 12);
        this.contextProvider = new CombinedProvider(this.destroyProvider, appComponents.packageInfoProvider, 22);
        this.dataSource = new CombinedProvider(this.contextProvider, appComponents.optOutSettingsDelegate, 24);
        this.callbackProvider = new CombinedProvider(this.consentManagerProvider, this.dataSource, 25);
        this.triple = DoubleCheckProvider.castOrWrap(new ScopedProvider(this.callbackProvider, 21));
        // rendererSet holds two values (rendererMapProvider, idProvider) and two entries
        // (eventSourceProvider, triple). selfFactory wraps the set, and handlerProvider2 combines
        // it with the executor. handlerProvider2 is later passed to handlerRequestProvider,
        // assemblyProvider, both third-party-style renderers, rendererAssemblyProvider,
        // executorHandler, networkManager and pipelineProvider.
        SetBuilderHelper rendererBuilder = SetUnionProvider.builder(2, 2);
        rendererBuilder.addValue(this.rendererMapProvider);
        rendererBuilder.add(this.eventSourceProvider);
        rendererBuilder.addValue(this.idProvider);
        rendererBuilder.add(this.triple);
        SetUnionProvider rendererSet = rendererBuilder.build();
        this.selfFactory = new LazyProvider2(rendererSet, 23);
        this.handlerProvider2 = DoubleCheckProvider.castOrWrap(new CompositeProvider(appComponents.executorProvider, this.selfFactory, 1));
        this.opportunityModel = new ScopedProvider(appComponents.measurementProvider, 2);
        this.accessTokenProvider = new ProviderDelegate(appComponents.settingsStoreProvider, 9);
        // Two string-keyed entries come from the measurement provider and the settings store. The
        // nine-entry builder below adds more string keys, and value combines both maps. The keys
        // are string literals, so renaming one here changes the key the map exposes.
        LinkedHashMap extraDataKey = MapFactory.newLinkedHashMap(2);
        NullChecks.requireNonNull(this.opportunityModel, "provider");
        extraDataKey.put("setAppMeasurementNPA", this.opportunityModel);
        NullChecks.requireNonNull(this.accessTokenProvider, "provider");
        extraDataKey.put("setInspectorServerData", this.accessTokenProvider);
        this.idProvider1 = new ProviderMap(extraDataKey);
        // requestProvider combines browserConnectionHolder with the context. It is one of the
        // widest-shared nodes, feeding scopedFileProvider, the request mapping and combination,
        // handlerRequestProvider, configRequestProvider, requestFactory, executorManagerProvider,
        // reflectiveRendererProvider, thirdPartyDelegate, rtbIndex, both rendering providers and
        // requestMapping.
        this.requestProvider = DoubleCheckProvider.castOrWrap(new CombinedProvider(browserConnectionHolder, appComponents.contextProvider, 5));
        this.scopedFileProvider = new ProviderDelegate(this.requestProvider, 11);
        this.cookieProvider = new ProviderDelegate(appComponents.browserSettingProvider, 10);
        // adapterProvider and cleanupModel are both ValueSupplier2 over optOutSettingsDelegate,
        // with numbers 0 and 1. Only the first passes through castOrWrap.
        this.adapterProvider = DoubleCheckProvider.castOrWrap(new ValueSupplier2(appComponents.optOutSettingsDelegate, 0));
        this.cleanupModel = new ValueSupplier2(appComponents.optOutSettingsDelegate, 1);
        this.delegateStore = new ProviderWrapper(appComponents.contextProvider, 6);
        // The settings store backs three ProviderDelegate objects that differ only in number:
        // accessTokenProvider (9), inspectorGestureProvider (8) and stringCache (12).
        this.inspectorGestureProvider = new ProviderDelegate(appComponents.settingsStoreProvider, 8);
        this.stringCache = new ProviderDelegate(appComponents.settingsStoreProvider, 12);
        // typedHolder comes from LazyProviders.lazy and is typed SingleCheckProvider, unlike the
        // DoubleCheckProvider fields around it.
        this.typedHolder = LazyProviders.lazy(BundleUtils.handle);
        this.readLockProvider = new ProviderWrapper(appComponents.contextProvider, 15);
        this.enumProvider = new ScopedProvider(this.readLockProvider, 1);
        // Sized 9, matching the nine puts that follow.
        ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
        settingsBuilder.put("setCookie", this.scopedFileProvider);
        settingsBuilder.put("setRenderInBrowser", this.cookieProvider);
        settingsBuilder.put("contentUrlOptedOutSetting", this.adapterProvider);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.cleanupModel);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.delegateStore);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureProvider);
        settingsBuilder.put("setTestMode", this.stringCache);
        settingsBuilder.put("setPrivacyPreservingApiConsent", this.typedHolder);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", this.enumProvider);
        ProviderMap settingsMap = settingsBuilder.build();
        this.value = new CombinedProvider(this.idProvider1, settingsMap, 1);
        // roomModel gathers the API client, storage, time source and clock. multiTypeProvider adds
        // multiTypeHolder, the background executor, connectionProvider and the scheduler to it.
        // multiTypeProvider is later reused by reflectiveRendererProvider, the recursive renderer,
        // rendererBundle, rendererApi and rendererAssemblyProvider.
        this.roomModel = new ApiProvider(appComponents.apiClientProvider, appComponents.storageProvider, appComponents.timeSourceProvider, appComponents.clockProvider, 2);
        this.connectionProvider = DoubleCheckProvider.castOrWrap(new CombinedProvider(browserConnectionHolder, this.contextProvider4, 4));
        this.multiTypeProvider = DoubleCheckProvider.castOrWrap(new MultiProvider(multiTypeHolder, appComponents.backgroundExecutorProvider, this.roomModel, this.connectionProvider, appComponents.schedulerProvider, 12));
        this.handlerProvider3 = DoubleCheckProvider.castOrWrap(new CompositeProvider(appComponents.contextProvider, appComponents.flagDelegate, 0));
        this.ofProvider4 = new ProviderFactory3(this.handlerProvider3, 10);
        // trackerInstance wraps the tracker argument, and trackedSignalsProvider joins it with
        // signalsProvider. Six MappedProvider objects over trackedSignalsProvider follow, numbered
        // 5, 7, 9, 4, 6 and 8.
        this.trackerInstance = InstanceProvider.create(tracker);
        this.trackedSignalsProvider = DoubleCheckProvider.castOrWrap(new ValueProvider(this.signalsProvider, this.trackerInstance, 1));
        this.trackerSetProvider = DoubleCheckProvider.castOrWrap(new MappedProvider(this.trackedSignalsProvider, 5));
        // networkPairProvider joins network with the UI executor, and cacheClockProvider joins the
        // cache set with the clock and flags. These two inputs are paired three times, with 23
        // here, 22 for networkCacheAlt and 24 for networkCacheLink, and the pairs differ only in
        // that number.
        this.networkPairProvider = DoubleCheckProvider.castOrWrap(new PairedProvider(this.networkProvider, appComponents.uiExecutorProvider, 21));
        this.cacheClockProvider = DoubleCheckProvider.castOrWrap(new TripleProvider(this.cacheSetProvider, appComponents.clockProvider, appComponents.flagDelegate, 18));
        this.networkCachePairProvider = DoubleCheckProvider.castOrWrap(new PairedProvider(this.networkPairProvider, this.cacheClockProvider, 23));
        this.sessionSetProvider = new MappedProvider(this.sessionProvider, 13);
        // The first of fifteen ConfigProvider objects over configCopy. Each one gets a different
        // number, for example 2 here, 14 for configCopyProvider and 11 for networkConfig.
        this.configSetProvider = new ConfigProvider(configCopy, 2);
        // settingsProvider joins the settings store, mainFactory and contextProvider4.
        // settingsSetProvider (23), settingsSet (22) and settingsMapping (21) all map this one
        // object.
        this.settingsProvider = DoubleCheckProvider.castOrWrap(new TripleProvider(appComponents.settingsStoreProvider, this.mainFactory, this.contextProvider4, 15));
        this.settingsSetProvider = new MappedProvider(this.settingsProvider, 23);
        this.requestMappedProvider = new MappedProvider(this.requestProvider, 24);
        // Combines requestProvider with requestMappedProvider, which is itself a mapping of
        // requestProvider, so both must exist before this step. requestTripleProvider and
        // requestContextProvider then reuse both objects.
        this.requestCombinedProvider = DoubleCheckProvider.castOrWrap(new CombinedProvider(this.requestProvider, this.requestMappedProvider, 17));
        this.handlerRequestProvider = DoubleCheckProvider.castOrWrap(new PairedProvider(this.handlerProvider2, this.requestProvider, 28));
        this.executorFactory = new ProviderFactory3(appComponents.executorProvider, 4);
        this.requestTripleProvider = new TripleProvider(this.mainFactory, this.requestCombinedProvider, appComponents.optOutSettingsDelegate, 22);
        // The only use of configHolder. appContextValue (2) is the ContextValueProvider that
        // rendererMaps later takes.
        this.configHolderProvider = new ScopedProvider(configHolder, 3);
        this.appContextValue = new ContextValueProvider(appContextWrapper, 2);
        this.appContextScoped = new ScopedProvider(this.appContextValue, 9);
        // contextSet holds one value (the scoped app context) plus the shared map provider.
        // configRequestProvider, contextSetProvider and appContextRecordProvider all receive this
        // same set object.
        SetBuilderHelper contextBuilder = SetUnionProvider.builder(1, 1);
        contextBuilder.addValue(this.appContextScoped);
        contextBuilder.add(MapFactory.sharedProvider);
        SetUnionProvider contextSet = contextBuilder.build();
        this.configRequestProvider = new TripleProvider(this.configHolderProvider, this.requestProvider, contextSet, 21);
        // backgroundTriple is kept only as a local, and backgroundProvider pairs the background
        // executor with it. backgroundProvider then backs backgroundTypedProvider,
        // eventManagerProvider and six ProviderDelegate objects numbered 27, 26, 23, 22, 24 and
        // 25.
        DoubleCheckProvider backgroundTriple = DoubleCheckProvider.castOrWrap(new TripleProvider(appComponents.backgroundExecutorProvider, appComponents.flagDelegate, this.mainFactory, 5));
        this.backgroundProvider = DoubleCheckProvider.castOrWrap(new PairedProvider(appComponents.backgroundExecutorProvider, backgroundTriple, 6));
        this.backgroundTypedProvider = new TypedProvider(this.backgroundProvider, 13);
        // Takes both backgroundTypedProvider and the backgroundProvider underneath it, along with
        // handlerProvider3, mainFactory, networkProvider, the event reporter and the event logger.
        this.eventManagerProvider = new ManagerProvider(appComponents.contextProvider, this.backgroundTypedProvider, appComponents.eventReporterProvider, this.backgroundProvider, this.handlerProvider3, this.mainFactory, this.networkProvider, appComponents.eventLoggerProvider);
        this.inspectorStateProvider = new StateProvider(appComponents.inspectorProvider, this.mainFactory, appComponents.contextProvider, appComponents.signalCollectorProvider);
        this.backgroundResultProvider = new ResultProvider(appComponents.backgroundExecutorProvider, this.mainFactory, 1);
        this.contextSetProvider = new CombinedProvider(appComponents.contextProvider, contextSet, 28);
        this.preferencesSettingsProvider = new SettingsProvider(appComponents.preferencesProvider, appComponents.requestQueueProvider, appComponents.consentStatusProvider, 1);
        this.requestFactory = new ProviderFactory3(this.requestProvider, 5);
        this.appContextRecordProvider = new RecordProvider(contextSet, 0);
        this.browserFactory = new LazyFactory(browserConnectionHolder, 0);
        this.browserScopedProvider = new ScopedProvider(this.browserFactory, 22);
        this.contextWrapperProvider = new ProviderWrapper(appComponents.contextProvider, 19);
        this.requestContextProvider = new TripleProvider(this.requestMappedProvider, this.requestCombinedProvider, appComponents.contextProvider, 23);
        this.trackerEnabledProvider = new EnabledProvider(this.trackerInstance, 4);
        this.applicationTripleProvider = new TripleProvider(this.mainFactory, appComponents.applicationProvider, appComponents.flagDelegate, 19);
        this.contextSupplier = new ProviderWrapper(appComponents.contextProvider, 17);
        DoubleCheckProvider deviceInfoObject = DoubleCheckProvider.castOrWrap(new ObjectProvider(appComponents.deviceInfoProvider, appComponents.contextProvider, 2));
        this.deviceInfoFactory = new ProviderFactory3(deviceInfoObject, 1);
        this.versionTripleProvider = new TripleProvider(appComponents.contextProvider, appComponents.applicationProvider, appComponents.versionInfoProvider, 25);
        this.contextAccessor = new ProviderWrapper(appComponents.contextProvider, 22);
        // Each ConstProvider takes only a number: 27 and 26 here, and 24 for the local
        // constProvider.
        this.defaultConstProvider = new ConstProvider(27);
        this.webViewObjectProvider = new ObjectProvider(appComponents.webViewProvider, appComponents.contextProvider, 6);
        this.fallbackConstProvider = new ConstProvider(26);
        this.browserSettingFactory = new ProviderFactory3(appComponents.browserSettingProvider, 7);
        this.signalCollectorFactory = new ProviderFactory3(appComponents.signalCollectorProvider, 2);
        this.preferencesMappedProvider = DoubleCheckProvider.castOrWrap(new MappedProvider(appComponents.preferencesProvider, 29));
        this.executorManagerProvider = new ManagerProvider(appComponents.executorProvider, MapFactory.sharedProvider, appComponents.loggerProvider, this.requestProvider, this.mainFactory, this.preferencesMappedProvider, appComponents.preferencesProvider, appComponents.cacheProvider);
        this.contextHandle = new ProviderWrapper(this.appComponents.contextProvider, 20);
        // The eventhandler argument is wrapped only here. Its EnabledProvider uses 3, while the
        // tracker's uses 4.
        InstanceProvider eventHandlerInstance = InstanceProvider.create(eventhandler);
        this.eventHandlerEnabledProvider = new EnabledProvider(eventHandlerInstance, 3);
        // Joins clipProvider and contextProvider4 with CachedProvider number 1. preferencesCache
        // later uses 0 over the preferences providers.
        this.clipCacheProvider = new CachedProvider(this.clipProvider, this.contextProvider4, 1);
        this.threadFactoryTripleProvider = new TripleProvider(this.appComponents.threadFactoryProvider, this.mainFactory, MapFactory.sharedProvider, 20);
        this.settingsStoreFactory = new ProviderFactory3(this.appComponents.settingsStoreProvider, 6);
        // These eight locals are referenced only by the signal set below and are not kept in
        // fields.
        MultiProvider executorMulti = new MultiProvider(this.appComponents.executorProvider, MapFactory.sharedProvider, this.requestProvider, this.mainFactory, this.appComponents.componentInstance);
        FactoryProvider mainFactoryProvider = new FactoryProvider(this.mainFactory, 4);
        ContextBoundProvider signalCollectorBound = new ContextBoundProvider(this.appComponents.contextProvider, this.appComponents.signalCollectorProvider, this.appComponents.executorProvider, 1);
        ResultProvider adapterResult = new ResultProvider(this.mainFactory, this.appComponents.adapterRegistryProvider);
        ProviderWrapper contextWrapper = new ProviderWrapper(this.appComponents.contextProvider, 16);
        TripleProvider contextTriple = new TripleProvider(this.appComponents.contextProvider, this.mainFactory, this.appComponents.applicationProvider, 24);
        ConstProvider constProvider = new ConstProvider(24);
        MultiProvider optOutMulti = new MultiProvider(this.appComponents.optOutSettingsDelegate, this.appComponents.contextProvider, this.appComponents.executorProvider, this.readLockProvider, this.mainFactory, 16);
        // The signal set collects one value (executorFactory) and 39 entries. The entries mix
        // fields built above, the inspector and reporting providers taken straight from
        // appComponents, and the eight locals. signalsState wraps the set with context,
        // rendererSupplierProvider and the time source, and only assemblyProvider uses
        // signalsState.
        SetBuilderHelper signalBuilder = SetUnionProvider.builder(39, 1);
        signalBuilder.addValue(this.executorFactory);
        signalBuilder.add(this.requestTripleProvider);
        signalBuilder.add(this.configRequestProvider);
        signalBuilder.add(this.eventManagerProvider);
        signalBuilder.add(this.inspectorStateProvider);
        signalBuilder.add(this.backgroundResultProvider);
        signalBuilder.add(this.contextSetProvider);
        signalBuilder.add(this.preferencesSettingsProvider);
        signalBuilder.add(this.requestFactory);
        signalBuilder.add(this.appContextRecordProvider);
        signalBuilder.add(this.browserScopedProvider);
        signalBuilder.add(this.contextWrapperProvider);
        signalBuilder.add(this.requestContextProvider);
        signalBuilder.add(this.trackerEnabledProvider);
        signalBuilder.add(this.applicationTripleProvider);
        signalBuilder.add(this.contextSupplier);
        signalBuilder.add(this.deviceInfoFactory);
        signalBuilder.add(this.versionTripleProvider);
        signalBuilder.add(this.appComponents.inspectorProvider);
        signalBuilder.add(this.contextAccessor);
        signalBuilder.add(this.appComponents.reportingProvider);
        signalBuilder.add(this.defaultConstProvider);
        signalBuilder.add(this.webViewObjectProvider);
        signalBuilder.add(this.fallbackConstProvider);
        signalBuilder.add(this.browserSettingFactory);
        signalBuilder.add(this.signalCollectorFactory);
        signalBuilder.add(this.executorManagerProvider);
        signalBuilder.add(this.contextHandle);
        signalBuilder.add(this.eventHandlerEnabledProvider);
        signalBuilder.add(this.clipCacheProvider);
        signalBuilder.add(this.threadFactoryTripleProvider);
        signalBuilder.add(this.settingsStoreFactory);
        signalBuilder.add(executorMulti);
        signalBuilder.add(mainFactoryProvider);
        signalBuilder.add(signalCollectorBound);
        signalBuilder.add(adapterResult);
        signalBuilder.add(contextWrapper);
        signalBuilder.add(contextTriple);
        signalBuilder.add(constProvider);
        signalBuilder.add(optOutMulti);
        SetUnionProvider signalSet = signalBuilder.build();
        StateProvider signalsState = new StateProvider(this.appComponents.contextProvider, signalSet, this.rendererSupplierProvider, this.appComponents.timeSourceProvider, 19);
        // eventLoggerStateProvider feeds two delegates. A local one (29) becomes the sole value of
        // eventLoggerSet and then of eventLoggerLazy for assemblyProvider. The other is the
        // eventLoggerDelegate field (28), built near the end.
        this.eventLoggerStateProvider = DoubleCheckProvider.castOrWrap(new StateProvider(this.appComponents.backgroundExecutorProvider, this.appComponents.eventLoggerProvider, this.mainFactory, this.contextProvider4, 4));
        DoubleCheckProvider eventLoggerDelegateProvider = DoubleCheckProvider.castOrWrap(new ProviderDelegate(this.eventLoggerStateProvider, 29));
        SetBuilderHelper eventLoggerBuilder = SetUnionProvider.builder(0, 1);
        eventLoggerBuilder.addValue(eventLoggerDelegateProvider);
        SetUnionProvider eventLoggerSet = eventLoggerBuilder.build();
        DoubleCheckProvider eventLoggerLazy = DoubleCheckProvider.castOrWrap(new LazyProvider2(eventLoggerSet, 15));
        // Takes eleven inputs, including signalsState and eventLoggerLazy built just above. The
        // result is used twice: inside assemblyMulti here and directly by pipelineProvider.
        this.assemblyProvider = new UtilsProvider(this.handlerProvider2, this.appComponents.applicationProvider, this.requestMappedProvider, this.handlerProvider, this.requestCombinedProvider, this.handlerRequestProvider, this.appComponents.optOutSettingsDelegate, this.clipProvider, signalsState, this.mainFactory, eventLoggerLazy);
        MultiProvider assemblyMulti = new MultiProvider(this.appComponents.contextProvider, this.assemblyProvider, this.consentManagerProvider, this.contextProvider, this.appComponents.optOutSettingsDelegate, 9);
        // Combines assemblyMulti with optOutSettingsDelegate. Two MappedProvider objects over it
        // follow: optOutMapped (27) for the config set and the optOutMapping field (28).
        this.optOutCombinedProvider = DoubleCheckProvider.castOrWrap(new CombinedProvider(assemblyMulti, this.appComponents.optOutSettingsDelegate, 23));
        DoubleCheckProvider optOutMapped = DoubleCheckProvider.castOrWrap(new MappedProvider(this.optOutCombinedProvider, 27));
        // Five entries and two values. configCombinedProvider pairs configCopy with this set, and
        // only rendererAssemblyProvider consumes the result.
        SetBuilderHelper configBuilder = SetUnionProvider.builder(5, 2);
        configBuilder.add(this.ofProvider4);
        configBuilder.add(this.trackerSetProvider);
        configBuilder.add(this.networkCachePairProvider);
        configBuilder.addValue(this.sessionSetProvider);
        configBuilder.addValue(this.configSetProvider);
        configBuilder.add(this.settingsSetProvider);
        configBuilder.add(optOutMapped);
        SetUnionProvider configSet = configBuilder.build();
        this.configCombinedProvider = DoubleCheckProvider.castOrWrap(new CombinedProvider(configCopy, configSet, 7));
        // rendererFactory and sharedSource are used only by reflectiveRendererProvider. That
        // provider reaches pipelineProvider through rendererApi and rendererAssemblyProvider.
        LazyFactory rendererFactory = new LazyFactory(browserConnectionHolder, 2);
        DoubleCheckProvider sharedSource = DoubleCheckProvider.castOrWrap(SharedFactory.INSTANCE);
        this.reflectiveRendererProvider = DoubleCheckProvider.castOrWrap(new ReflectiveProvider(this.multiTypeProvider, this.appComponents.applicationProvider, this.backgroundTypedProvider, this.appComponents.eventReporterProvider, this.requestProvider, rendererFactory, sharedSource, this.appComponents.backgroundExecutorProvider, this.appComponents.deviceInfoProvider, 5));
        // A second ContextValueProvider over the same wrapper as appContextValue, numbered 1
        // instead of 2. The recursive renderer and rendererBundle use this one.
        this.appContextValueProvider = new ContextValueProvider(appContextWrapper, 1);
        this.browserLazyFactory = new LazyFactory(browserConnectionHolder, 4);
        this.configCopyProvider = new ConfigProvider(configCopy, 14);
        RendererProvider recursiveRenderer = new RendererProvider(this.appComponents.componentInstance, this.appContextValueProvider, this.browserLazyFactory, this.configCopyProvider, this.multiTypeProvider, this.connectionProvider, 7);
        // Keyed "RecursiveRendererNative". The recursive, third-party and first-party maps are
        // each built the same way and later joined in rendererMaps.
        LinkedHashMap recursiveMap = MapFactory.newLinkedHashMap(1);
        recursiveMap.put("RecursiveRendererNative", recursiveRenderer);
        this.recursiveRendererMap = new ProviderMap(recursiveMap);
        // Wraps the registry while the constructor is still running, so fields assigned after this
        // point read as null through it until construction ends. thirdPartyDelegate, rtbIndex and
        // firstPartyRenderer each receive this wrapper.
        this.selfInstance = InstanceProvider.of(this.self);
        DelegatingProvider thirdPartyDelegate = new DelegatingProvider(this.requestProvider, this.selfInstance, this.appComponents.listenerProvider, 1);
        // Both renderers in this map are StateProvider objects with handlerProvider2, the
        // rendering host and number 15. The third-party one adds the renderer listener and a
        // delegate over request, self and listener. The Rtb one adds a cache over preferences and
        // an index over request, self and application.
        StateProvider thirdPartyRenderer = new StateProvider(this.handlerProvider2, this.appComponents.renderingHostProvider, this.appComponents.rendererListenerProvider, thirdPartyDelegate, 15);
        CachedProvider preferencesCache = new CachedProvider(this.preferencesMappedProvider, this.appComponents.preferencesProvider, 0);
        IndexedProvider rtbIndex = new IndexedProvider(this.requestProvider, this.selfInstance, this.appComponents.applicationProvider);
        StateProvider rtbRenderer = new StateProvider(this.handlerProvider2, this.appComponents.renderingHostProvider, preferencesCache, rtbIndex, 15);
        LinkedHashMap thirdPartyMap = MapFactory.newLinkedHashMap(2);
        thirdPartyMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyMap.put("RtbRendererNative", rtbRenderer);
        this.thirdPartyRendererMap = new ProviderMap(thirdPartyMap);
        // contextLazy and backgroundLazy come from LazyProviders.lazy. backgroundLazy goes only
        // into firstPartyRendering.
        SingleCheckProvider contextLazy = LazyProviders.lazy(new ProviderWrapper(this.appComponents.contextProvider, 4));
        SingleCheckProvider backgroundLazy = LazyProviders.lazy(new CombinedProvider(contextLazy, this.appComponents.backgroundExecutorProvider, 10));
        this.contextBoundProvider = DoubleCheckProvider.castOrWrap(new ContextBoundProvider(this.appComponents.contextProvider, this.appComponents.executorProvider, this.rendererSupplierProvider, 0));
        ScopedProvider adLoaderScoped = new ScopedProvider(this.appComponents.adLoaderProvider, 8);
        // Gathers request, device info, contextBoundProvider, application, signalsProvider, a
        // scoped ad loader and the user agent. Both rendererReflective and firstPartyRendering
        // take this one object.
        this.rendererSignalsProvider = DoubleCheckProvider.castOrWrap(new SignalsProvider(this.requestProvider, this.appComponents.deviceInfoProvider, this.contextBoundProvider, this.appComponents.applicationProvider, this.signalsProvider, adLoaderScoped, this.appComponents.userAgentProvider));
        // rendererConfig is a single object passed to rendererReflective, firstPartyRendering and
        // firstPartyRenderer, so all three hold the same reference.
        DoubleCheckProvider rendererConfig = DoubleCheckProvider.castOrWrap(RendererConfigFactory.INSTANCE);
        DoubleCheckProvider rendererReflective = DoubleCheckProvider.castOrWrap(new ReflectiveProvider(this.mainFactory, this.appComponents.listenerProvider, this.rendererSignalsProvider, this.requestProvider, this.appComponents.timeSourceProvider, this.appComponents.clockProvider, this.appComponents.schedulerProvider, this.appComponents.connectivityProvider, rendererConfig));
        // Used twice: directly and inside firstPartyScoped, and firstPartyCombined joins the two.
        // firstPartyRenderer then adds selfInstance, resources and rendererConfig, and is
        // registered under "FirstPartyRenderer".
        RenderingProvider firstPartyRendering = new RenderingProvider(this.requestProvider, backgroundLazy, this.appComponents.deviceInfoProvider, this.appComponents.applicationProvider, this.signalsProvider, this.mainFactory, rendererReflective, this.rendererSignalsProvider, this.appComponents.executorProvider, this.appComponents.timeSourceProvider, this.appComponents.clockProvider, this.appComponents.schedulerProvider, this.appComponents.connectivityProvider, rendererConfig, this.appComponents.userAgentProvider);
        ScopedProvider firstPartyScoped = new ScopedProvider(firstPartyRendering, 14);
        CombinedProvider firstPartyCombined = new CombinedProvider(firstPartyRendering, firstPartyScoped, 11);
        StateProvider firstPartyRenderer = new StateProvider(this.selfInstance, firstPartyCombined, this.appComponents.resourceProvider, rendererConfig, 14);
        LinkedHashMap firstPartyMap = MapFactory.newLinkedHashMap(1);
        firstPartyMap.put("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRendererMap = new ProviderMap(firstPartyMap);
        // rendererMaps joins the three renderer maps with rendererBundle and appContextValue.
        // rendererAssemblyProvider receives rendererMaps both directly and inside rendererApi, so
        // the maps reach it along two paths.
        DoubleCheckProvider rendererBundle = DoubleCheckProvider.castOrWrap(new RendererProvider(this.appComponents.componentInstance, this.browserLazyFactory, this.configCopyProvider, this.appContextValueProvider, this.appComponents.adLoaderProvider, this.multiTypeProvider));
        DoubleCheckProvider rendererMaps = DoubleCheckProvider.castOrWrap(new MultiProvider(this.recursiveRendererMap, this.thirdPartyRendererMap, firstPartyRendererMap, rendererBundle, this.appContextValue));
        ApiProvider rendererApi = new ApiProvider(this.appComponents.executorProvider, rendererMaps, this.multiTypeProvider, this.reflectiveRendererProvider, 1);
        this.rendererAssemblyProvider = new UtilsProvider(this.appComponents.contextProvider, this.handlerProvider2, this.multiTypeProvider, this.configCombinedProvider, this.reflectiveRendererProvider, this.appComponents.schedulerProvider, rendererMaps, this.appComponents.executorProvider, this.connectionProvider, this.rendererSupplierProvider, rendererApi);
        // backgroundLazyProvider wraps a two-entry set: a background delegate (27) and a
        // tracked-signals mapping (7).
        ProviderDelegate backgroundDelegateProvider = new ProviderDelegate(this.backgroundProvider, 27);
        DoubleCheckProvider trackedSignalsSet = DoubleCheckProvider.castOrWrap(new MappedProvider(this.trackedSignalsProvider, 7));
        SetBuilderHelper backgroundBuilder = SetUnionProvider.builder(2, 0);
        backgroundBuilder.add(backgroundDelegateProvider);
        backgroundBuilder.add(trackedSignalsSet);
        SetUnionProvider backgroundSet = backgroundBuilder.build();
        this.backgroundLazyProvider = DoubleCheckProvider.castOrWrap(new LazyProvider2(backgroundSet, 14));
        // InstanceProvider.EMPTY, passed to pipelineProvider in its seventh position.
        this.emptyInstance = InstanceProvider.EMPTY;
        ProviderWrapper topicsWrapper = new ProviderWrapper(this.appComponents.contextProvider, 11);
        // topicsConfigScoped is shared by topicsClient and networkState. topicsClient is itself
        // used twice, inside topicsMultiProvider and in networkRequest.
        this.topicsConfigScoped = new ScopedProvider(this.appComponents.topicsConfigProvider, 20);
        MultiProvider topicsClient = new MultiProvider(this.appComponents.contextProvider, this.appComponents.topicsClientProvider, this.topicsConfigScoped, this.appComponents.topicsStoreProvider, this.appComponents.rendererConfigProvider, 8);
        this.topicsMultiProvider = new MultiProvider(topicsWrapper, topicsClient, this.appComponents.rendererConfigProvider, this.appComponents.contextProvider, this.appComponents.applicationProvider, 7);
        MappedProvider requestMapping = new MappedProvider(this.requestProvider, 25);
        CombinedProvider networkRequest = new CombinedProvider(requestMapping, topicsClient, 16);
        RendererProvider networkRenderer = new RendererProvider(this.appComponents.contextProvider, this.mainFactory, networkRequest, this.appComponents.executorProvider, this.consentManagerProvider, this.rendererSupplierProvider);
        LinkedHashMap networkRendererMap = MapFactory.newLinkedHashMap(1);
        networkRendererMap.put("Network", networkRenderer);
        // Built as a ProviderMapView, unlike the ProviderMap used for the other string-keyed maps.
        // It holds only the "Network" renderer.
        ProviderMapView networkMap = new ProviderMapView(networkRendererMap);
        ProviderDelegate backgroundDelegateAlt = new ProviderDelegate(this.backgroundProvider, 26);
        DoubleCheckProvider trackedSignalsAlt = DoubleCheckProvider.castOrWrap(new MappedProvider(this.trackedSignalsProvider, 9));
        DoubleCheckProvider networkRendererSource = DoubleCheckProvider.castOrWrap(new RendererProvider(this.appComponents.contextProvider, this.mainFactory, this.appComponents.applicationProvider, this.appComponents.optOutSettingsDelegate, this.appComponents.requestQueueProvider, this.appComponents.rendererConfigProvider));
        DoubleCheckProvider networkTyped = DoubleCheckProvider.castOrWrap(new TypedProvider(networkRendererSource, 11));
        DoubleCheckProvider networkCacheAlt = DoubleCheckProvider.castOrWrap(new PairedProvider(this.networkPairProvider, this.cacheClockProvider, 22));
        MappedProvider sessionSet = new MappedProvider(this.sessionProvider, 16);
        ConfigProvider networkConfig = new ConfigProvider(configCopy, 11);
        MappedProvider settingsSet = new MappedProvider(this.settingsProvider, 22);
        ObjectProvider webViewObject = new ObjectProvider(this.appComponents.contextProvider, this.appComponents.webViewProvider, 3);
        DoubleCheckProvider webViewScoped = DoubleCheckProvider.castOrWrap(new ScopedProvider(webViewObject, 18));
        // Six entries and two values, the values being sessionSet (16) and networkConfig (11). The
        // entries include the third network/cache pair (22) and a scoped web view object.
        SetBuilderHelper networkBuilder = SetUnionProvider.builder(6, 2);
        networkBuilder.add(backgroundDelegateAlt);
        networkBuilder.add(trackedSignalsAlt);
        networkBuilder.add(networkTyped);
        networkBuilder.add(networkCacheAlt);
        networkBuilder.addValue(sessionSet);
        networkBuilder.addValue(networkConfig);
        networkBuilder.add(settingsSet);
        networkBuilder.add(webViewScoped);
        SetUnionProvider networkSet = networkBuilder.build();
        // networkLazy is shared: networkCombinedProvider pairs it with networkMap, and
        // networkManager takes it as its first input.
        LazyProvider2 networkLazy = new LazyProvider2(networkSet, 10);
        this.networkCombinedProvider = new CombinedProvider(networkMap, networkLazy, 18);
        // executorObject (5) and executorObjectAlt (4) are both ObjectProvider over the context
        // and executor. The first is scoped and then combined with handlerProvider2 into
        // executorHandler. The second is combined with networkState for networkManager.
        ObjectProvider executorObject = new ObjectProvider(this.appComponents.contextProvider, this.appComponents.executorProvider, 5);
        ScopedProvider executorScoped = new ScopedProvider(executorObject, 19);
        CombinedProvider executorHandler = new CombinedProvider(executorScoped, this.handlerProvider2, 20);
        ObjectProvider executorObjectAlt = new ObjectProvider(this.appComponents.contextProvider, this.appComponents.executorProvider, 4);
        StateProvider networkState = new StateProvider(this.appComponents.contextProvider, this.appComponents.networkClientProvider, this.appComponents.networkConfigProvider, this.topicsConfigScoped, 11);
        CombinedProvider networkStateCombined = new CombinedProvider(executorObjectAlt, networkState, 19);
        ManagerProvider networkManager = new ManagerProvider(networkLazy, networkStateCombined, this.handlerProvider2, this.mainFactory, this.appComponents.applicationProvider, this.appComponents.rendererConfigProvider, this.rendererSupplierProvider, this.appComponents.contextProvider);
        // The point where the branches meet: thirteen inputs, from signalsHolder through
        // networkManager. Every node these inputs depend on must be built above this step.
        this.pipelineProvider = DoubleCheckProvider.castOrWrap(new PipelineProvider(this.signalsHolder, this.mainFactory, this.handlerProvider2, this.value, this.rendererAssemblyProvider, this.backgroundLazyProvider, this.emptyInstance, this.topicsMultiProvider, this.assemblyProvider, this.networkCombinedProvider, this.connectionProvider, executorHandler, networkManager));
        // No step in this constructor reads the fields assigned from here on. They repeat earlier
        // patterns and differ by number, for example session mappings 14, 12, 18, 19 and 15.
        this.sessionMappedProvider = new MappedProvider(this.sessionProvider, 14);
        // Each FlagProvider passes false and differs only in its number: 18, 21, 23, 19, 24 and
        // 22.
        this.primaryFlagProvider = new FlagProvider(18, false);
        this.backgroundDelegate = new ProviderDelegate(this.backgroundProvider, 23);
        this.sessionMapping = new MappedProvider(this.sessionProvider, 12);
        this.configCopyValue = new ConfigProvider(configCopy, 5);
        this.connectionFactory = new LazyFactory(browserConnectionHolder, 1);
        this.backgroundHandle = new ProviderDelegate(this.backgroundProvider, 22);
        this.trackedSignalsMapping = DoubleCheckProvider.castOrWrap(new MappedProvider(this.trackedSignalsProvider, 4));
        this.sessionView = new MappedProvider(this.sessionProvider, 18);
        this.configEntry = new ConfigProvider(configCopy, 1);
        this.backgroundAccessor = new ProviderDelegate(this.backgroundProvider, 24);
        this.trackedSignalsView = DoubleCheckProvider.castOrWrap(new MappedProvider(this.trackedSignalsProvider, 6));
        this.sessionEntry = new MappedProvider(this.sessionProvider, 19);
        this.configValue = new ConfigProvider(configCopy, 4);
        this.configOption = new ConfigProvider(configCopy, 10);
        this.secondaryFlagProvider = new FlagProvider(21, false);
        this.tertiaryFlagProvider = new FlagProvider(23, false);
        this.configSetting = new ConfigProvider(configCopy, 13);
        this.backgroundReference = DoubleCheckProvider.castOrWrap(new ProviderDelegate(this.backgroundProvider, 25));
        this.eventLoggerDelegate = DoubleCheckProvider.castOrWrap(new ProviderDelegate(this.eventLoggerStateProvider, 28));
        this.trackedSignalsEntry = DoubleCheckProvider.castOrWrap(new MappedProvider(this.trackedSignalsProvider, 8));
        this.networkCacheLink = DoubleCheckProvider.castOrWrap(new PairedProvider(this.networkPairProvider, this.cacheClockProvider, 24));
        this.sessionRecord = new MappedProvider(this.sessionProvider, 15);
        this.configRecord = new ConfigProvider(configCopy, 6);
        this.auxiliaryFlagProvider = new FlagProvider(19, false);
        this.optOutMapping = DoubleCheckProvider.castOrWrap(new MappedProvider(this.optOutCombinedProvider, 28));
        MappedProvider sessionLazyEntry = new MappedProvider(this.sessionProvider, 17);
        ConfigProvider configLazyEntry = new ConfigProvider(configCopy, 12);
        // The builder takes values only, with an add count of 0: a session mapping (17) and a
        // config entry (12).
        SetBuilderHelper sessionConfigBuilder = SetUnionProvider.builder(0, 2);
        sessionConfigBuilder.addValue(sessionLazyEntry);
        sessionConfigBuilder.addValue(configLazyEntry);
        SetUnionProvider sessionConfigSet = sessionConfigBuilder.build();
        this.sessionConfigLazyProvider = DoubleCheckProvider.castOrWrap(new LazyProvider2(sessionConfigSet, 13));
        this.configDefaults = new ConfigProvider(configCopy, 0);
        this.fallbackFlagProvider = new FlagProvider(24, false);
        this.configOverride = new ConfigProvider(configCopy, 3);
        this.configExtra = new ConfigProvider(configCopy, 15);
        this.configFlag = new ConfigProvider(configCopy, 7);
        this.settingsMapping = new MappedProvider(this.settingsProvider, 21);
        this.defaultFlagProvider = new FlagProvider(22, false);
        ConfigProvider configSetEntry = new ConfigProvider(configCopy, 8);
        // A single-value set holding configSetEntry (8). configLazyProvider is the last step, and
        // nothing in the constructor depends on it.
        SetBuilderHelper configSetBuilder = SetUnionProvider.builder(0, 1);
        configSetBuilder.addValue(configSetEntry);
        SetUnionProvider configEntrySet = configSetBuilder.build();
        this.configLazyProvider = DoubleCheckProvider.castOrWrap(new LazyProvider2(configEntrySet, 7));
    }
}
