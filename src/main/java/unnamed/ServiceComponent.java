/*
 * Assembles a graph of provider objects on top of a ParentComponent and the holders passed to the
 * constructor, then exposes four results through the ComponentApi accessors. The constructor takes
 * shared providers from the parent and builds leaf factories over them. It wraps many of these
 * with DoubleCheckProvider.of, gathers groups into SetUnionProvider sets and string- or enum-keyed
 * map snapshots, and passes those into larger factories. Construction runs one way: leaves, then
 * sets and maps, then the two loader factories, then serviceOutputProvider. That last provider
 * takes thirteen inputs and is what serviceOutput returns.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Implements ComponentApi with four accessors. Every other member is a public final field, so code
 * holding the component can read any intermediate provider, not only the accessor results.
 */
public final class ServiceComponent implements ComponentApi {
    /**
     * Refers to the component itself. The constructor hands it through Optional.create to the two
     * tracker-and-self pairs and to the first-party renderer factory, so those factories receive
     * this component.
     */
    public final ServiceComponent self = this;
    /**
     * The three constructor arguments are stored as given. bridgeFactory is the holder that
     * adRequestConfig reads and that every DispatcherFactory here is built over. moduleContext is
     * the ConfigCopy read by bridgeState and by every TaskFactory.
     */
    public final ParentComponent parentComponent;
    public final BrowserConnectionHolder bridgeFactory;
    public final ConfigCopy moduleContext;
    /**
     * Shared dispatcher passed to a large share of the factories below. The other
     * DispatcherFactory objects over the same holder are separate instances with other trailing
     * numbers, not this one.
     */
    public final DispatcherFactory dispatcherFactory;
    /**
     * Built from the parent's applicationProvider. Besides answering webState, it feeds
     * eventBusFactory, the loader inputs, contextStateProvider, the app-open loader, the network
     * adapter and the output inputs.
     */
    public final DoubleCheckProvider rendererProvider;
    public final DoubleCheckProvider clientProvider;
    public final DoubleCheckProvider sessionProvider;
    public final BundleFactory eventBusFactory;
    public final ServiceFactory clockFactory;
    public final DoubleCheckProvider configProvider;
    public final DoubleCheckProvider loaderProvider;
    public final DoubleCheckProvider requestProvider;
    public final DoubleCheckProvider adProvider;
    public final DoubleCheckProvider settingsProvider;
    public final PairFactory storageFactory;
    public final DoubleCheckProvider adapterProvider;
    public final DoubleCheckProvider trackerProvider;
    public final ServiceFactory signalFactory;
    public final PairFactory mediatorFactory;
    public final DoubleCheckProvider cacheProvider;
    public final DoubleCheckProvider bannerProvider;
    public final ProviderFactory3 consentProvider;
    /**
     * Optional.of over the eventSource argument. networkProvider and eventSourceFactory both read
     * this one field.
     */
    public final Optional contextHolder;
    public final DoubleCheckProvider networkProvider;
    public final DoubleCheckProvider responseProvider;
    public final DoubleCheckProvider viewProvider;
    public final DoubleCheckProvider bidProvider;
    public final DoubleCheckProvider auctionProvider;
    public final SingleFactory callbackFactory;
    public final TaskFactory listenerFactory;
    public final DoubleCheckProvider interstitialProvider;
    public final SingleFactory interstitialFactory;
    public final SingleFactory timerFactory;
    public final DoubleCheckProvider scheduleProvider;
    public final DoubleCheckProvider fetchProvider;
    public final ProviderFactory3 ticketFactory;
    public final DoubleCheckProvider tokenProvider;
    public final MapHolder sessionFactory;
    public final ManyFactory reportFactory;
    public final FourFactory uploadFactory;
    public final BindFactory pingFactory;
    public final PairFactory rewardFactory;
    public final FlagFactory fallbackFactory;
    public final ProviderFactory3 metricsFactory;
    public final EmptyFactory lookupProvider;
    public final ProviderMapper pricingProvider;
    public final ServiceFactory shareFactory;
    public final TripleFactory scheduleBindingFactory;
    public final InstanceBoundFactory eventSourceFactory;
    public final TripleFactory contextBindingFactory;
    public final ServiceFactory statusFactory;
    public final ProviderFactory3 storeFactory;
    public final TripleFactory versionBindingFactory;
    public final ServiceFactory consentServiceFactory;
    public final IndexedFactory defaultsFactory;
    public final PairBoundFactory storageBindingFactory;
    public final IndexedFactory fallbackDefaultsFactory;
    public final ProviderFactory3 sdkFactory;
    public final ProviderFactory3 jobFactory;
    public final DoubleCheckProvider keyStateProvider;
    public final ManyFactory measurementReportFactory;
    public final ServiceFactory keyServiceFactory;
    public final InstanceBoundFactory trackerInstanceFactory;
    public final DualFactory configClientFactory;
    public final TripleFactory threadBindingFactory;
    public final ProviderFactory3 webFactory;
    public final DoubleCheckProvider outputSourceProvider;
    public final CompositeFactory adLoaderFactory;
    public final DoubleCheckProvider loaderResultProvider;
    public final DoubleCheckProvider adapterSetProvider;
    public final DoubleCheckProvider rendererSetProvider;
    public final FourFactory rtbRendererFactory;
    public final DoubleCheckProvider contextStateProvider;
    public final CompositeFactory appOpenLoaderFactory;
    public final DoubleCheckProvider networkSetProvider;
    /**
     * Set to Optional.EMPTY in the constructor and handed to ServiceOutputFactory as one of its
     * thirteen inputs.
     */
    public final Optional emptyInstance;
    public final ProviderMapper exchangeMapper;
    public final ProviderBinder exchangeBinder;
    public final DoubleCheckProvider serviceOutputProvider;
    public final SingleFactory adCallbackFactory;
    public final ObjectProvider defaultObjectProvider;
    public final ProviderWrapper tokenWrapper;
    public final SingleFactory adFactory;
    public final TaskFactory moduleTaskFactory;
    public final DispatcherFactory moduleDispatcherFactory;
    public final ProviderWrapper tokenBinding;
    public final DoubleCheckProvider networkStateProvider;
    public final SingleFactory adStateFactory;
    public final TaskFactory moduleStateFactory;
    public final TaskFactory moduleResultFactory;
    public final ProviderWrapper tokenHandle;
    public final DoubleCheckProvider networkResultProvider;
    public final SingleFactory adResultFactory;
    public final TaskFactory moduleEventFactory;
    public final ObjectProvider resultObjectProvider;
    public final ObjectProvider stateObjectProvider;
    public final TaskFactory moduleInfoFactory;
    public final DoubleCheckProvider tokenStateProvider;
    public final DoubleCheckProvider outputStateProvider;
    public final DoubleCheckProvider networkInfoProvider;
    public final DoubleCheckProvider viewBidProvider;
    public final SingleFactory adInfoFactory;
    public final TaskFactory moduleDataFactory;
    public final ObjectProvider adObjectProvider;
    public final DoubleCheckProvider loaderStateProvider;
    public final DoubleCheckProvider adModuleSetProvider;
    public final TaskFactory moduleBaseFactory;
    public final ObjectProvider eventObjectProvider;
    public final TaskFactory moduleHandleFactory;
    public final DoubleCheckProvider moduleSetProvider;
    public final ObjectProvider handlerObjectProvider;
    public final ObjectProvider infoObjectProvider;

    @Override
    /**
     * @return the service output built by this component
     */
    public final ServiceOutput serviceOutput() {
        // Casts whatever the provider yields, so a value of another type throws ClassCastException
        // here. The provider is the last part of the main graph the constructor builds.
        return (ServiceOutput) serviceOutputProvider.get();
    }

    @Override
    /**
     * @return the bridge state held by the module context
     */
    public final BridgeState bridgeState() {
        // Reads the field directly from the ConfigCopy given to the constructor, with no provider
        // in between. Each call returns whatever that field holds at that moment.
        return moduleContext.bridgeState;
    }

    @Override
    /**
     * @return the web state supplied by the renderer provider
     */
    public final WebState webState() {
        // Same provider that eventBusFactory, the loaders and the output inputs receive. The cast
        // throws ClassCastException if it yields something other than a WebState.
        return (WebState) rendererProvider.get();
    }

    @Override
    /**
     * @return the request config of the connection holder, checked for null
     */
    public final AdRequestConfig adRequestConfig() {
        // The cast runs before the check. A value of the wrong type fails here with
        // ClassCastException, while a null passes the cast and only then reaches
        // CurveFit.checkNotNullResult.
        AdRequestConfig config = (AdRequestConfig) bridgeFactory.requestConfig;
        CurveFit.checkNotNullResult(config);
        return config;
    }

    /**
     * Creates the component and wires all of its providers from the parent
     * component and the given modules.
     */
    public ServiceComponent(ParentComponent parent, ConfigCopy configCopy, BrowserConnectionHolder connectionHolder, MultiTypeHolder multiTypeHolder, EventSource eventSource, DependencySource dependencySource) {
        // Every field is final, and Java rejects reading this.field before it is assigned. The
        // statement order below is therefore bound by dependencies: a factory that reads a field
        // must stay after that field's assignment, or the class will not compile.
        this.parentComponent = parent;
        this.bridgeFactory = connectionHolder;
        this.moduleContext = configCopy;
        // Assigned before any other built field because clientProvider, sessionProvider and
        // eventBusFactory read it in the next few statements.
        this.dispatcherFactory = new DispatcherFactory(connectionHolder, 3);
        DoubleCheckProvider contextProvider = parent.applicationProvider;
        this.rendererProvider = DoubleCheckProvider.of(new ProviderFactory3(contextProvider, 13));
        this.clientProvider = DoubleCheckProvider.of(new TwoFactory(this.dispatcherFactory, 3));
        ObjectProvider parcelProvider = ParcelUtils2.PROVIDER;
        DoubleCheckProvider signalProvider = parent.signalProvider;
        ProviderWrapper sessionWrapper = parent.sessionWrapper;
        // Combines the parent's signalProvider and sessionWrapper with the dispatcher,
        // clientProvider and the shared ParcelUtils2.PROVIDER. It then feeds eventBusFactory,
        // triplePairA and viewProvider, and, under the local name hashB, reportFactory.
        this.sessionProvider = DoubleCheckProvider.of(new ProviderBinder(signalProvider, sessionWrapper, this.dispatcherFactory, this.clientProvider, parcelProvider));
        Optional sourceOptional = parent.sourceInstance;
        ContextProvider contextA = parent.primaryContext;
        ContextProvider contextB = parent.secondaryContext;
        // Left unwrapped, unlike most providers here, and passed as the first input to
        // ServiceOutputFactory.
        this.eventBusFactory = new BundleFactory(sourceOptional, contextA, contextB, this.dispatcherFactory, parcelProvider, this.rendererProvider, this.sessionProvider);
        this.clockFactory = new ServiceFactory(contextA, 9);
        this.configProvider = DoubleCheckProvider.of(EventType.PROVIDER);
        ObjectProvider networkUtilsProvider = NetworkUtils.PROVIDER;
        // Joins both parent contexts, clockFactory, NetworkUtils.PROVIDER and configProvider.
        // Later it feeds the signals map pair, networkProvider and bundleState, so it must stay
        // ahead of all three.
        this.loaderProvider = DoubleCheckProvider.of(new ProviderBinder(contextA, this.clockFactory, contextB, networkUtilsProvider, this.configProvider));
        DoubleCheckProvider parcelA = DoubleCheckProvider.of(ParcelUtils.PROVIDER);
        DoubleCheckProvider readerA = DoubleCheckProvider.of(ConfigReader.PROVIDER);
        int bufferSize = UnmodifiableMapSnapshot.BUFFER_SIZE;
        // Two-entry map keyed by RequestType: SIGNALS goes to the ParcelUtils provider and
        // RENDERER to the ConfigReader provider. Each value first passes through
        // CurveFit.checkNotNull with the label "provider". The source map is a LinkedHashMap, so
        // it iterates in insertion order.
        LinkedHashMap map = MapFactory.newLinkedHashMap(2);
        RequestType requestType = RequestType.SIGNALS;
        CurveFit.checkNotNull(parcelA, "provider");
        map.put(requestType, parcelA);
        RequestType rendererType = RequestType.RENDERER;
        CurveFit.checkNotNull(readerA, "provider");
        map.put(rendererType, readerA);
        UnmodifiableMapSnapshot mapSnapshot = new UnmodifiableMapSnapshot(map);
        // Pairs loaderProvider with the RequestType snapshot and maps the pair. The result goes
        // into setC as a collection contribution rather than as a single element.
        PairFactory pairA = new PairFactory(this.loaderProvider, mapSnapshot, 14);
        DoubleCheckProvider signalsA = DoubleCheckProvider.of(new ProviderMapper(pairA, 17));
        // In every SetUnionProvider.builder call here, the first argument equals the number of
        // addProvider calls that follow and the second the number of addCollectionProvider calls.
        // Here that is two and zero. When adding or removing a contributor, update the matching
        // argument so the two stay in step.
        UpdateTask updateA = SetUnionProvider.builder(2, 0);
        updateA.addProvider(EventLoggerFactory.PROVIDER);
        updateA.addProvider(TournamentUtils.PROVIDER);
        SetUnionProvider setA = updateA.build();
        DoubleCheckProvider hostA = this.parentComponent.schedulerProvider;
        // Joins sessionProvider with setA (the event logger and tournament providers) and the
        // parent's schedulerProvider. combinerA then pairs it with pairB.
        DoubleCheckProvider triplePairA = DoubleCheckProvider.of(new TripleFactory(this.sessionProvider, setA, hostA, 13));
        UpdateTask updateB = SetUnionProvider.builder(1, 0);
        updateB.addProvider(ProviderUtils.PROVIDER);
        SetUnionProvider setB = updateB.build();
        // Derived from configProvider. It feeds pairB here and bidProvider later, so both must
        // stay after this line.
        this.requestProvider = DoubleCheckProvider.of(new SingleFactory(this.configProvider, 26));
        DoubleCheckProvider pairB = DoubleCheckProvider.of(new PairFactory(setB, this.requestProvider, 21));
        DoubleCheckProvider combinerA = DoubleCheckProvider.of(new ProviderCombiner(triplePairA, pairB, 25));
        ParentComponent parentA = this.parentComponent;
        DoubleCheckProvider routeA = parentA.routeProvider;
        Optional optionalA = parentA.sourceInstance;
        // Built from the parent's routeProvider and sourceInstance. Nine separate SingleFactory
        // objects wrap this provider, with trailing numbers 12 through 20, each used once. The
        // first of them, number 20, is singleA on the next line.
        this.adProvider = DoubleCheckProvider.of(new PairProvider(routeA, optionalA, 2));
        SingleFactory singleA = new SingleFactory(this.adProvider, 20);
        this.settingsProvider = DoubleCheckProvider.of(Intrinsics.PROVIDER);
        ContextProvider contextC = parentA.primaryContext;
        ServiceFactory factoryA = new ServiceFactory(contextC, 12);
        DoubleCheckProvider hashA = parentA.hashProvider;
        // Combines a ServiceFactory over the primary context with the parent's hashProvider. The
        // same field is reused in pairC here and in loaderBinder later.
        this.storageFactory = new PairFactory(factoryA, hashA, 22);
        ProviderWrapper wrapperA = parentA.mainWrapper;
        PairFactory pairC = new PairFactory(this.storageFactory, wrapperA, 24);
        PairFactory pairD = new PairFactory(this.settingsProvider, pairC, 25);
        DoubleCheckProvider combinerB = DoubleCheckProvider.of(new ProviderMapper(pairD, 21));
        // Counts match the calls below. signalsA and singleA are added as collections, combinerA
        // and combinerB as single providers, so the builder gets (2, 2).
        UpdateTask updateC = SetUnionProvider.builder(2, 2);
        updateC.addCollectionProvider(signalsA);
        updateC.addProvider(combinerA);
        updateC.addCollectionProvider(singleA);
        updateC.addProvider(combinerB);
        SetUnionProvider setC = updateC.build();
        ValueSupplier2 valueA = new ValueSupplier2(setC, 23);
        ParentComponent parentB = this.parentComponent;
        DoubleCheckProvider endpointA = parentB.endpointProvider;
        // Conditional on the parent's endpointProvider, with valueA, built from setC, as the other
        // input. This field reaches fetchProvider, adLoaderFactory, both RTB and third-party
        // renderers, the app-open loader, endpointPair, the output inputs and the service output.
        this.adapterProvider = DoubleCheckProvider.of(new ConditionalProvider(endpointA, valueA, 1));
        ServiceFactory factoryB = parentB.measurementFactory;
        ProviderMapper mapperA = new ProviderMapper(factoryB, 2);
        DoubleCheckProvider webA = parentB.webProvider;
        ProviderWrapper wrapperB = new ProviderWrapper(webA, 9);
        // Two string keys: the parent's measurementFactory, mapped, and the parent's webProvider,
        // wrapped with number 9. It is kept apart from the nine-key map built below.
        LinkedHashMap mapB = MapFactory.newLinkedHashMap(2);
        mapB.put("setAppMeasurementNPA", mapperA);
        mapB.put("setInspectorServerData", wrapperB);
        UnmodifiableMapSnapshot mapSnapshotB = new UnmodifiableMapSnapshot(mapB);
        ParentComponent parentC = this.parentComponent;
        ContextProvider contextD = parentC.primaryContext;
        // Pairs the connection holder with the parent's primary context. Many later parts read
        // this field: the cookie entry, timerFactory, scheduleProvider, fetchProvider,
        // metricsFactory, measurementReportFactory and the tracker pairs.
        this.trackerProvider = DoubleCheckProvider.of(new PairFactory(connectionHolder, contextD, 5));
        ProviderWrapper wrapperC = new ProviderWrapper(this.trackerProvider, 11);
        DoubleCheckProvider sdkA = parentC.sdkProvider;
        ProviderWrapper wrapperD = new ProviderWrapper(sdkA, 10);
        ProviderWrapper wrapperE = parentC.mainWrapper;
        // Both opt-out providers read the parent's mainWrapper and differ only in their trailing
        // number. The URL setting is wrapped with DoubleCheckProvider.of; the vertical setting is
        // put into the map unwrapped.
        DoubleCheckProvider providerE = DoubleCheckProvider.of(new OptOutSettingProvider(wrapperE, 0));
        OptOutSettingProvider valueB = new OptOutSettingProvider(wrapperE, 1);
        ContextProvider contextE = parentC.primaryContext;
        ServiceFactory factoryC = new ServiceFactory(contextE, 6);
        DoubleCheckProvider webB = parentC.webProvider;
        ProviderWrapper wrapperF = new ProviderWrapper(webB, 8);
        ProviderWrapper wrapperG = new ProviderWrapper(webB, 12);
        WrappedProvider optionalB = ProviderWrapping.wrap(BundleUtils.PROVIDER);
        this.signalFactory = new ServiceFactory(contextE, 15);
        ProviderMapper topicsMapper = new ProviderMapper(this.signalFactory, 1);
        // Created with 9, matching the nine put calls that follow.
        ObjectHolder objectHolder = new ObjectHolder(9);
        objectHolder.put("setCookie", wrapperC);
        objectHolder.put("setRenderInBrowser", wrapperD);
        objectHolder.put("contentUrlOptedOutSetting", providerE);
        objectHolder.put("contentVerticalOptedOutSetting", valueB);
        objectHolder.put("setAppMeasurementConsentConfig", factoryC);
        objectHolder.put("setInspectorGesture", wrapperF);
        objectHolder.put("setTestMode", wrapperG);
        objectHolder.put("setPrivacyPreservingApiConsent", optionalB);
        objectHolder.put("invokeGetTopicsApiWithRecordObservation", topicsMapper);
        UnmodifiableMapSnapshot mapSnapshotC = objectHolder.build();
        // Pairs the two-entry and nine-entry string maps as separate inputs instead of merging
        // them into one map.
        this.mediatorFactory = new PairFactory(mapSnapshotB, mapSnapshotC, 1);
        ParentComponent parentD = this.parentComponent;
        DoubleCheckProvider tapA = parentD.tapProvider;
        DoubleCheckProvider adapterSourceA = parentD.adapterSource;
        DoubleCheckProvider thirdA = parentD.clockProvider;
        DoubleCheckProvider fourthA = parentD.flagsProvider;
        // fourthB is only another name for the parent's flagsProvider. The same object also goes
        // into bidProvider through fourthA.
        DoubleCheckProvider fourthB = fourthA;
        QuadFactory quadA = new QuadFactory(tapA, adapterSourceA, thirdA, fourthB, 2);
        DoubleCheckProvider clientA = this.clientProvider;
        this.cacheProvider = DoubleCheckProvider.of(new PairFactory(connectionHolder, clientA, 4));
        DoubleCheckProvider fifthA = parentD.schedulerProvider;
        DoubleCheckProvider bundleA = parentD.bundleProvider;
        // Combines multiTypeHolder, which is read only here, with the scheduler, quadA (tap,
        // adapter source, clock and flags), cacheProvider and the parent's bundleProvider.
        this.bannerProvider = DoubleCheckProvider.of(new ProviderBinder(multiTypeHolder, fifthA, quadA, this.cacheProvider, bundleA, 12));
        ContextProvider contextF = parentD.primaryContext;
        ProviderWrapper wrapperH = parentD.sessionWrapper;
        // Conditional over the primary context and sessionWrapper. consentProvider wraps it for
        // setG, and reportFactory receives it directly.
        DoubleCheckProvider providerH = DoubleCheckProvider.of(new ConditionalProvider(contextF, wrapperH, 0));
        this.consentProvider = new ProviderFactory3(providerH, 10);
        this.contextHolder = Optional.of(eventSource);
        // Joins loaderProvider with the eventSource Optional. Six SingleFactory objects are built
        // over this field with numbers 4 through 9: responseProvider uses 5, and the others are
        // created further down.
        this.networkProvider = DoubleCheckProvider.of(new PairProvider(this.loaderProvider, this.contextHolder, 1));
        this.responseProvider = DoubleCheckProvider.of(new SingleFactory(this.networkProvider, 5));
        DoubleCheckProvider hashB = this.sessionProvider;
        DoubleCheckProvider oB = parentD.signalProvider;
        this.viewProvider = DoubleCheckProvider.of(new ProviderCombiner(hashB, oB, 21));
        this.bidProvider = DoubleCheckProvider.of(new TripleFactory(this.requestProvider, fourthA, wrapperH, 18));
        // viewProvider and bidProvider are combined three times, as separate ProviderCombiner
        // objects numbered 23 here and 22 and 24 later. Each result has its own wrapper and is not
        // shared.
        this.auctionProvider = DoubleCheckProvider.of(new ProviderCombiner(this.viewProvider, this.bidProvider, 23));
        this.callbackFactory = new SingleFactory(this.adProvider, 13);
        this.listenerFactory = new TaskFactory(configCopy, 2);
        DispatcherFactory dispatcherA = this.dispatcherFactory;
        DoubleCheckProvider wEnd = parentD.webProvider;
        // Joins the parent's webProvider, the dispatcher and clientProvider. interstitialFactory
        // (23) goes into setG, and a separate interstitialSingle (22) goes into setI.
        this.interstitialProvider = DoubleCheckProvider.of(new TripleFactory(wEnd, dispatcherA, clientA, 15));
        this.interstitialFactory = new SingleFactory(this.interstitialProvider, 23);
        DoubleCheckProvider addA = this.trackerProvider;
        // timerFactory wraps trackerProvider, and scheduleProvider pairs trackerProvider with it.
        // Together with fetchProvider and clockFactory, these go into adLoaderFactory.
        this.timerFactory = new SingleFactory(addA, 24);
        this.scheduleProvider = DoubleCheckProvider.of(new PairFactory(addA, this.timerFactory, 17));
        this.fetchProvider = DoubleCheckProvider.of(new ProviderCombiner(this.adapterProvider, addA, 28));
        DoubleCheckProvider eA = parentD.endpointProvider;
        this.ticketFactory = new ProviderFactory3(eA, 4);
        DoubleCheckProvider ticketB = DoubleCheckProvider.of(new TripleFactory(fifthA, wrapperH, dispatcherA, 5));
        // schedulerProvider enters twice: directly, and inside ticketB alongside sessionWrapper
        // and the dispatcher. sessionFactory, reportFactory and six ProviderWrapper objects
        // numbered 22 through 27 all build on this token provider.
        this.tokenProvider = DoubleCheckProvider.of(new ProviderCombiner(fifthA, ticketB, 6));
        this.sessionFactory = new MapHolder(this.tokenProvider, 13);
        DoubleCheckProvider nA = parentD.networkSource;
        DoubleCheckProvider oA = parentD.outputProvider;
        // Eight inputs, passed by position. Its constructor defines their order, so reordering
        // these arguments changes which value lands in each slot.
        this.reportFactory = new ManyFactory(contextF, this.sessionFactory, nA, this.tokenProvider, providerH, dispatcherA, hashB, oA);
        DoubleCheckProvider pA = parentD.pingProvider;
        DoubleCheckProvider jA = parentD.jobProvider;
        this.uploadFactory = new FourFactory(pA, dispatcherA, contextF, jA);
        this.pingFactory = new BindFactory(fifthA, dispatcherA, 1);
        // One-element set holding only the shared ParcelUtils2 provider. rewardFactory and
        // lookupProvider both reuse it.
        UpdateTask updateD = SetUnionProvider.builder(1, 0);
        updateD.addProvider(parcelProvider);
        SetUnionProvider setD = updateD.build();
        ParentComponent parentE = this.parentComponent;
        ContextProvider contextG = parentE.primaryContext;
        this.rewardFactory = new PairFactory(contextG, setD, 28);
        DoubleCheckProvider kA = parentE.keyProvider;
        DoubleCheckProvider r1A = parentE.requestSource;
        DoubleCheckProvider qA = parentE.queueProvider;
        this.fallbackFactory = new FlagFactory(kA, r1A, qA, 1);
        DoubleCheckProvider r2A = this.trackerProvider;
        this.metricsFactory = new ProviderFactory3(r2A, 5);
        this.lookupProvider = new EmptyFactory(setD, 0);
        DispatcherFactory dispatcherB = new DispatcherFactory(connectionHolder, 0);
        this.pricingProvider = new ProviderMapper(dispatcherB, 22);
        ContextProvider contextH = parentE.primaryContext;
        this.shareFactory = new ServiceFactory(contextH, 19);
        this.scheduleBindingFactory = new TripleFactory(this.timerFactory, this.scheduleProvider, contextH, 23);
        this.eventSourceFactory = new InstanceBoundFactory(this.contextHolder, 4);
        DispatcherFactory dispatcherC = this.dispatcherFactory;
        ContextProvider contextI = parentE.secondaryContext;
        ProviderWrapper sessionWrapperB = parentE.sessionWrapper;
        this.contextBindingFactory = new TripleFactory(dispatcherC, contextI, sessionWrapperB, 19);
        this.statusFactory = new ServiceFactory(contextH, 17);
        DoubleCheckProvider storeA = parentE.storeProvider;
        DoubleCheckProvider storeBinding = DoubleCheckProvider.of(new PairBoundFactory(storeA, contextH, 2));
        this.storeFactory = new ProviderFactory3(storeBinding, 1);
        ServiceFactory versionA = parentE.versionFactory;
        this.versionBindingFactory = new TripleFactory(contextH, contextI, versionA, 25);
        this.consentServiceFactory = new ServiceFactory(contextH, 22);
        // defaultsFactory (27), fallbackDefaultsFactory (26) and indexedA (24) take only a number
        // and no other provider.
        this.defaultsFactory = new IndexedFactory(27);
        DoubleCheckProvider storageA = parentE.storageProvider;
        this.storageBindingFactory = new PairBoundFactory(storageA, contextH, 6);
        this.fallbackDefaultsFactory = new IndexedFactory(26);
        DoubleCheckProvider sdkB = parentE.sdkProvider;
        this.sdkFactory = new ProviderFactory3(sdkB, 7);
        DoubleCheckProvider jobA = parentE.jobProvider;
        this.jobFactory = new ProviderFactory3(jobA, 2);
        // Wraps the parent's keyProvider. measurementReportFactory and keyPair both receive the
        // wrapped and the raw key provider side by side.
        this.keyStateProvider = DoubleCheckProvider.of(new SingleFactory(kA, 29));
        DoubleCheckProvider endpointB = parentE.endpointProvider;
        DoubleCheckProvider measurementA = parentE.measurementProvider;
        DoubleCheckProvider persistenceA = parentE.persistenceProvider;
        this.measurementReportFactory = new ManyFactory(endpointB, parcelProvider, measurementA, r2A, dispatcherC, this.keyStateProvider, kA, persistenceA);
        this.keyServiceFactory = new ServiceFactory(contextH, 20);
        // The dependencySource argument is wrapped with Optional.of and read only by
        // trackerInstanceFactory.
        Optional dependencyInstance = Optional.of(dependencySource);
        this.trackerInstanceFactory = new InstanceBoundFactory(dependencyInstance, 3);
        this.configClientFactory = new DualFactory(this.configProvider, this.clientProvider, 1);
        DoubleCheckProvider threadA = parentE.threadProvider;
        this.threadBindingFactory = new TripleFactory(threadA, dispatcherC, parcelProvider, 20);
        DoubleCheckProvider webC = parentE.webProvider;
        this.webFactory = new ProviderFactory3(webC, 6);
        Optional sourceB = parentE.sourceInstance;
        // The next nine locals, from endpointBinder to signalBinder, exist only to be added to
        // setE.
        ProviderBinder endpointBinder = new ProviderBinder(endpointB, parcelProvider, r2A, dispatcherC, sourceB);
        TwoFactory dispatcherPair = new TwoFactory(dispatcherC, 4);
        TripleBoundFactory jobBinding = new TripleBoundFactory(contextH, jobA, endpointB, 1);
        DoubleCheckProvider handlerA = parentE.handlerProvider;
        BindFactory handlerBinding = new BindFactory(dispatcherC, handlerA);
        ServiceFactory contextServiceFactory = new ServiceFactory(contextH, 16);
        TripleFactory contextTriple = new TripleFactory(contextH, dispatcherC, contextI, 24);
        IndexedFactory indexedA = new IndexedFactory(24);
        ProviderWrapper wrapperI = parentE.mainWrapper;
        ProviderBinder signalBinder = new ProviderBinder(wrapperI, contextH, endpointB, this.signalFactory, dispatcherC, 16);
        // Thirty-seven single providers follow, from reportFactory to signalBinder, plus one
        // collection, ticketFactory, hence builder(37, 1). Two of the singles come straight from
        // the parent: pingProvider and reportingProvider.
        UpdateTask updateE = SetUnionProvider.builder(37, 1);
        updateE.addCollectionProvider(this.ticketFactory);
        updateE.addProvider(this.reportFactory);
        updateE.addProvider(this.uploadFactory);
        updateE.addProvider(this.pingFactory);
        updateE.addProvider(this.rewardFactory);
        updateE.addProvider(this.fallbackFactory);
        updateE.addProvider(this.metricsFactory);
        updateE.addProvider(this.lookupProvider);
        updateE.addProvider(this.pricingProvider);
        updateE.addProvider(this.shareFactory);
        updateE.addProvider(this.scheduleBindingFactory);
        updateE.addProvider(this.eventSourceFactory);
        updateE.addProvider(this.contextBindingFactory);
        updateE.addProvider(this.statusFactory);
        updateE.addProvider(this.storeFactory);
        updateE.addProvider(this.versionBindingFactory);
        updateE.addProvider(this.parentComponent.pingProvider);
        updateE.addProvider(this.consentServiceFactory);
        updateE.addProvider(this.parentComponent.reportingProvider);
        updateE.addProvider(this.defaultsFactory);
        updateE.addProvider(this.storageBindingFactory);
        updateE.addProvider(this.fallbackDefaultsFactory);
        updateE.addProvider(this.sdkFactory);
        updateE.addProvider(this.jobFactory);
        updateE.addProvider(this.measurementReportFactory);
        updateE.addProvider(this.keyServiceFactory);
        updateE.addProvider(this.trackerInstanceFactory);
        updateE.addProvider(this.configClientFactory);
        updateE.addProvider(this.threadBindingFactory);
        updateE.addProvider(this.webFactory);
        updateE.addProvider(endpointBinder);
        updateE.addProvider(dispatcherPair);
        updateE.addProvider(jobBinding);
        updateE.addProvider(handlerBinding);
        updateE.addProvider(contextServiceFactory);
        updateE.addProvider(contextTriple);
        updateE.addProvider(indexedA);
        updateE.addProvider(signalBinder);
        SetUnionProvider setE = updateE.build();
        ParentComponent parentF = this.parentComponent;
        ContextProvider contextJ = parentF.primaryContext;
        DoubleCheckProvider clockA = parentF.clockProvider;
        // Carries the whole of setE, with the primary context, rendererProvider and the parent's
        // clock, into adLoaderFactory.
        FourFactory loaderInputs = new FourFactory(contextJ, setE, this.rendererProvider, clockA, 19);
        DoubleCheckProvider schedulerB = parentF.schedulerProvider;
        DoubleCheckProvider outputA = parentF.outputProvider;
        // Joins the parent's scheduler and output providers with the dispatcher and
        // clientProvider. It is wrapped here with number 29 for outputSet and again later with
        // number 28 for outputStateProvider.
        this.outputSourceProvider = DoubleCheckProvider.of(new FourFactory(schedulerB, outputA, this.dispatcherFactory, this.clientProvider, 4));
        DoubleCheckProvider outputWrapper = DoubleCheckProvider.of(new ProviderWrapper(this.outputSourceProvider, 29));
        UpdateTask updateF = SetUnionProvider.builder(0, 1);
        updateF.addCollectionProvider(outputWrapper);
        SetUnionProvider setF = updateF.build();
        DoubleCheckProvider outputSet = DoubleCheckProvider.of(new ValueSupplier2(setF, 15));
        ParentComponent parentG = this.parentComponent;
        ContextProvider contextK = parentG.secondaryContext;
        ProviderWrapper mainWrapperB = parentG.mainWrapper;
        // Eleven positional inputs. It is read by loaderBinder on the next lines and again by
        // ServiceOutputFactory, so it must stay before both.
        this.adLoaderFactory = new CompositeFactory(this.adapterProvider, contextK, this.timerFactory, this.clockFactory, this.scheduleProvider, this.fetchProvider, mainWrapperB, this.configProvider, loaderInputs, this.dispatcherFactory, outputSet);
        ContextProvider contextL = parentG.primaryContext;
        ProviderBinder loaderBinder = new ProviderBinder(contextL, this.adLoaderFactory, this.settingsProvider, this.storageFactory, mainWrapperB, 9);
        // loaderBinder leads to loaderResultProvider, and two SingleFactory objects read from it:
        // number 27 feeds setG, and number 28 becomes loaderStateProvider later.
        this.loaderResultProvider = DoubleCheckProvider.of(new PairFactory(loaderBinder, mainWrapperB, 23));
        DoubleCheckProvider loaderResultSingle = DoubleCheckProvider.of(new SingleFactory(this.loaderResultProvider, 27));
        // Five singles (consent, response, auction, interstitial, loader result) and two
        // collections (callbackFactory, listenerFactory) give builder(5, 2). adapterSetProvider
        // then pairs the ConfigCopy with this set.
        UpdateTask updateG = SetUnionProvider.builder(5, 2);
        updateG.addProvider(this.consentProvider);
        updateG.addProvider(this.responseProvider);
        updateG.addProvider(this.auctionProvider);
        updateG.addCollectionProvider(this.callbackFactory);
        updateG.addCollectionProvider(this.listenerFactory);
        updateG.addProvider(this.interstitialFactory);
        updateG.addProvider(loaderResultSingle);
        SetUnionProvider setG = updateG.build();
        this.adapterSetProvider = DoubleCheckProvider.of(new PairFactory(configCopy, setG, 7));
        DispatcherFactory dispatcherD = new DispatcherFactory(connectionHolder, 2);
        DoubleCheckProvider defaultsA = DoubleCheckProvider.of(DefaultProviders.PROVIDER);
        ParentComponent parentH = this.parentComponent;
        ContextProvider contextM = parentH.secondaryContext;
        DoubleCheckProvider networkB = parentH.networkSource;
        DoubleCheckProvider schedulerC = parentH.schedulerProvider;
        DoubleCheckProvider storeB = parentH.storeProvider;
        // Ten inputs, including the shared sessionFactory and a DispatcherFactory built with 2
        // just above. bannerProvider and the parent's store and scheduler providers also go in.
        // Both renderer paths below reuse this provider.
        this.rendererSetProvider = DoubleCheckProvider.of(new MultiDependencyFactory(this.bannerProvider, contextM, this.sessionFactory, networkB, this.trackerProvider, dispatcherD, defaultsA, schedulerC, storeB, 5));
        // Unlike the arguments wrapped with Optional.of, the component itself is wrapped with
        // Optional.create.
        Optional selfInstance = Optional.create(this.self);
        DoubleCheckProvider trackerA = this.trackerProvider;
        // trackerSelfA (4) and trackerSelfB (3) hold the same tracker and self inputs. A goes to
        // the RTB renderer and B to the third-party renderer.
        PairProvider trackerSelfA = new PairProvider(trackerA, selfInstance, 4);
        ParentComponent parentI = this.parentComponent;
        DoubleCheckProvider keyB = parentI.keyProvider;
        DualFactory keyPair = new DualFactory(this.keyStateProvider, keyB, 0);
        DoubleCheckProvider adapterA = this.adapterProvider;
        DoubleCheckProvider nativeA = parentI.nativeProvider;
        // Only the RTB renderer is kept as a field; the first-party, recursive and third-party
        // renderers stay local.
        this.rtbRendererFactory = new FourFactory(adapterA, nativeA, trackerSelfA, keyPair, 0);
        ContextProvider contextN = parentI.primaryContext;
        DoubleCheckProvider endpointC = parentI.endpointProvider;
        this.contextStateProvider = DoubleCheckProvider.of(new TripleBoundFactory(contextN, endpointC, this.rendererProvider, 0));
        ProviderCombiner deviceA = parentI.deviceCombiner;
        ProviderMapper deviceMapper = new ProviderMapper(deviceA, 8);
        DoubleCheckProvider storeC = parentI.storeProvider;
        ContextProvider contextO = parentI.secondaryContext;
        DoubleCheckProvider dataA = parentI.dataProvider;
        // Combines the tracker, the parent's store, contextStateProvider, the secondary context,
        // loaderProvider, the mapped device combiner and the parent's dataProvider. The
        // first-party renderer then reads this as bundleState.
        DoubleCheckProvider bundleState = DoubleCheckProvider.of(new BundleFactory(trackerA, storeC, this.contextStateProvider, contextO, this.loaderProvider, deviceMapper, dataA));
        DoubleCheckProvider gestureA = parentI.gestureProvider;
        DoubleCheckProvider dataB = parentI.dataProvider;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, trackerA, gestureA, bundleState, this.dispatcherFactory, contextO, dataB);
        DispatcherFactory dispatcherE = new DispatcherFactory(connectionHolder, 4);
        TaskFactory taskA = new TaskFactory(configCopy, 14);
        Optional sourceC = parentI.sourceInstance;
        ProviderBinder recursiveRenderer = new ProviderBinder(sourceC, dispatcherE, taskA, this.bannerProvider, this.cacheProvider, 11);
        PairProvider trackerSelfB = new PairProvider(trackerA, selfInstance, 3);
        DoubleCheckProvider visibilityA = parentI.visibilityProvider;
        FourFactory thirdPartyRenderer = new FourFactory(adapterA, nativeA, visibilityA, trackerSelfB, 15);
        // App-open interstitial renderers, keyed by renderer kind
        LinkedHashMap rendererMap = MapFactory.newLinkedHashMap(4);
        // Only the RTB entry passes through CurveFit.checkNotNull; the other three are inserted
        // directly. The four puts match newLinkedHashMap(4).
        FourFactory rtbRenderer = this.rtbRendererFactory;
        CurveFit.checkNotNull(rtbRenderer, "provider");
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        UnmodifiableMapSnapshot rendererSnapshot = new UnmodifiableMapSnapshot(rendererMap);
        // The mapped renderer map feeds both rendererQuad and appOpenLoaderFactory.
        DoubleCheckProvider rendererMapProvider = DoubleCheckProvider.of(new ProviderMapper(rendererSnapshot, 7));
        ParentComponent parentJ = this.parentComponent;
        DoubleCheckProvider endpointD = parentJ.endpointProvider;
        DoubleCheckProvider bannerA = this.bannerProvider;
        DoubleCheckProvider rendererSetA = this.rendererSetProvider;
        QuadFactory rendererQuad = new QuadFactory(endpointD, rendererMapProvider, bannerA, rendererSetA, 1);
        ContextProvider contextP = parentJ.primaryContext;
        DoubleCheckProvider bundleB = parentJ.bundleProvider;
        DoubleCheckProvider endpointE = parentJ.endpointProvider;
        // Reuses bannerProvider, rendererSetProvider and rendererMapProvider, which rendererQuad
        // also holds, and passes rendererQuad in as the last input.
        this.appOpenLoaderFactory = new CompositeFactory(contextP, this.adapterProvider, bannerA, this.adapterSetProvider, rendererSetA, bundleB, rendererMapProvider, endpointE, this.cacheProvider, this.rendererProvider, rendererQuad);
        ProviderWrapper tokenWrapperA = new ProviderWrapper(this.tokenProvider, 27);
        DoubleCheckProvider networkSingleA = DoubleCheckProvider.of(new SingleFactory(this.networkProvider, 7));
        UpdateTask updateH = SetUnionProvider.builder(2, 0);
        updateH.addProvider(tokenWrapperA);
        updateH.addProvider(networkSingleA);
        SetUnionProvider setH = updateH.build();
        // Set of tokenWrapperA (27) and networkSingleA (7), matching builder(2, 0). It reaches
        // ServiceOutputFactory through this field.
        this.networkSetProvider = DoubleCheckProvider.of(new ValueSupplier2(setH, 14));
        this.emptyInstance = Optional.EMPTY;
        ParentComponent parentK = this.parentComponent;
        ContextProvider contextQ = parentK.primaryContext;
        ServiceFactory exchangeServiceFactory = new ServiceFactory(contextQ, 11);
        PairBoundFactory exchangeA = parentK.exchangeFactory;
        // Built from the parent's exchangeFactory. It is reused by exchangeInputs here and by
        // bindingInputs later.
        this.exchangeMapper = new ProviderMapper(exchangeA, 20);
        ContextProvider contextR = parentK.primaryContext;
        InstanceBoundFactory webInstanceA = parentK.webInstanceFactory;
        DoubleCheckProvider metadataA = parentK.metadataProvider;
        DoubleCheckProvider applicationA = parentK.applicationProvider;
        ProviderBinder exchangeInputs = new ProviderBinder(contextR, webInstanceA, this.exchangeMapper, metadataA, applicationA, 8);
        DoubleCheckProvider applicationB = parentK.applicationProvider;
        ContextProvider contextS = parentK.primaryContext;
        ContextProvider contextT = parentK.secondaryContext;
        // exchangeInputs goes into this binder and also into trackerExchange below, so both
        // consumers share one object.
        this.exchangeBinder = new ProviderBinder(exchangeServiceFactory, exchangeInputs, applicationB, contextS, contextT, 7);
        SingleFactory trackerSingle = new SingleFactory(this.trackerProvider, 25);
        PairFactory trackerExchange = new PairFactory(trackerSingle, exchangeInputs, 16);
        // Taken through the static ParentComponent.contextOf rather than the primaryContext field
        // read elsewhere.
        ContextProvider contextU = ParentComponent.contextOf(parentK);
        DoubleCheckProvider endpointF = parentK.endpointProvider;
        ContextualFactory networkAdapter = new ContextualFactory(contextU, this.dispatcherFactory, trackerExchange, endpointF, this.settingsProvider, this.rendererProvider);
        LinkedHashMap networkMap = MapFactory.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        // Single "Network" key, wrapped in a ProviderMapSnapshot rather than the
        // UnmodifiableMapSnapshot used for the other maps.
        ProviderMapSnapshot networkSnapshot = new ProviderMapSnapshot(networkMap);
        ProviderWrapper tokenWrapperB = new ProviderWrapper(this.tokenProvider, 26);
        DoubleCheckProvider networkSingleB = DoubleCheckProvider.of(new SingleFactory(this.networkProvider, 9));
        ParentComponent parentL = this.parentComponent;
        ContextProvider contextV = ParentComponent.contextOf(parentL);
        ProviderWrapper mainWrapperC = parentL.mainWrapper;
        DoubleCheckProvider requestB = parentL.requestSource;
        ContextProvider contextW = parentL.secondaryContext;
        DoubleCheckProvider applicationC = parentL.applicationProvider;
        DoubleCheckProvider contextualA = DoubleCheckProvider.of(new ContextualFactory(contextV, this.dispatcherFactory, contextW, mainWrapperC, requestB, applicationC));
        DoubleCheckProvider contextualMap = DoubleCheckProvider.of(new MapHolder(contextualA, 11));
        DoubleCheckProvider viewBidA = DoubleCheckProvider.of(new ProviderCombiner(this.viewProvider, this.bidProvider, 22));
        SingleFactory adSingle = new SingleFactory(this.adProvider, 16);
        TaskFactory taskB = new TaskFactory(configCopy, 11);
        SingleFactory interstitialSingle = new SingleFactory(this.interstitialProvider, 22);
        ContextProvider contextX = ParentComponent.contextOf(parentL);
        DoubleCheckProvider storageB = parentL.storageProvider;
        PairBoundFactory storageBound = new PairBoundFactory(contextX, storageB, 3);
        DoubleCheckProvider storageMapped = DoubleCheckProvider.of(new ProviderMapper(storageBound, 18));
        // Six singles (two wrappers over token and network, the contextual map, viewBidA,
        // interstitialSingle, storageMapped) and two collections (adSingle, taskB) give builder(6,
        // 2).
        UpdateTask updateI = SetUnionProvider.builder(6, 2);
        updateI.addProvider(tokenWrapperB);
        updateI.addProvider(networkSingleB);
        updateI.addProvider(contextualMap);
        updateI.addProvider(viewBidA);
        updateI.addCollectionProvider(adSingle);
        updateI.addCollectionProvider(taskB);
        updateI.addProvider(interstitialSingle);
        updateI.addProvider(storageMapped);
        SetUnionProvider setI = updateI.build();
        // networkValues is shared: networkPair and outputInputs both receive this same object.
        ValueSupplier2 networkValues = new ValueSupplier2(setI, 10);
        PairFactory networkPair = new PairFactory(networkSnapshot, networkValues, 18);
        ParentComponent parentM = this.parentComponent;
        ContextProvider contextY = ParentComponent.contextOf(parentM);
        DoubleCheckProvider endpointG = parentM.endpointProvider;
        // endpointBound (5) and endpointBoundB (4) share the same context and endpoint inputs but
        // feed different pairs: endpointPair and bindingPair.
        PairBoundFactory endpointBound = new PairBoundFactory(contextY, endpointG, 5);
        ProviderMapper endpointMapper = new ProviderMapper(endpointBound, 19);
        DoubleCheckProvider adapterB = this.adapterProvider;
        PairFactory endpointPair = new PairFactory(endpointMapper, adapterB, 20);
        ContextProvider contextZ = ParentComponent.contextOf(parentM);
        PairBoundFactory endpointBoundB = new PairBoundFactory(contextZ, endpointG, 4);
        ContextProvider bindingContext = ParentComponent.contextOf(parentM);
        ParentBinding firstBindingA = parentM.firstBinding;
        ParentBinding secondBindingA = parentM.secondBinding;
        FourFactory bindingInputs = new FourFactory(bindingContext, firstBindingA, secondBindingA, this.exchangeMapper, 11);
        PairFactory bindingPair = new PairFactory(endpointBoundB, bindingInputs, 19);
        DispatcherFactory dispatcherF = this.dispatcherFactory;
        ContextProvider outputContext = ParentComponent.contextOf(parentM);
        ContextProvider contextSecondary = parentM.secondaryContext;
        DoubleCheckProvider applicationD = parentM.applicationProvider;
        // Gathers networkValues, bindingPair and adapterB with the dispatcher, the secondary
        // context, the application provider, rendererProvider and a context as eight positional
        // inputs for the service output.
        ManyFactory outputInputs = new ManyFactory(networkValues, bindingPair, adapterB, dispatcherF, contextSecondary, applicationD, this.rendererProvider, outputContext);
        // Root of the graph that serviceOutput returns. Every one of its thirteen inputs is
        // assigned above, which Java's rule on final fields enforces for the fields among them.
        // Its constructor defines the input order.
        this.serviceOutputProvider = DoubleCheckProvider.of(new ServiceOutputFactory(this.eventBusFactory, dispatcherF, adapterB, this.mediatorFactory, this.appOpenLoaderFactory, this.networkSetProvider, this.emptyInstance, this.exchangeBinder, this.adLoaderFactory, networkPair, this.cacheProvider, endpointPair, outputInputs));
        DoubleCheckProvider adA = this.adProvider;
        // None of the fields from here on go into serviceOutputProvider, which is already built.
        // They wrap adProvider, tokenProvider, networkProvider, the ConfigCopy and a few existing
        // providers, each under its own trailing number.
        this.adCallbackFactory = new SingleFactory(adA, 14);
        // Seven ObjectProvider objects are assigned across this block with numbers 18 through 24,
        // each number used once and none taking another provider.
        this.defaultObjectProvider = new ObjectProvider(18);
        DoubleCheckProvider tokenA = this.tokenProvider;
        this.tokenWrapper = new ProviderWrapper(tokenA, 23);
        this.adFactory = new SingleFactory(adA, 12);
        // Thirteen TaskFactory objects over the ConfigCopy exist in this class, with numbers 0 to
        // 6, 8 and 10 to 14, none repeated.
        this.moduleTaskFactory = new TaskFactory(configCopy, 5);
        this.moduleDispatcherFactory = new DispatcherFactory(connectionHolder, 1);
        this.tokenBinding = new ProviderWrapper(tokenA, 24);
        DoubleCheckProvider networkC = this.networkProvider;
        this.networkStateProvider = DoubleCheckProvider.of(new SingleFactory(networkC, 6));
        this.adStateFactory = new SingleFactory(adA, 19);
        this.moduleStateFactory = new TaskFactory(configCopy, 4);
        this.moduleResultFactory = new TaskFactory(configCopy, 10);
        this.tokenHandle = new ProviderWrapper(tokenA, 22);
        this.networkResultProvider = DoubleCheckProvider.of(new SingleFactory(networkC, 4));
        this.adResultFactory = new SingleFactory(adA, 18);
        this.moduleEventFactory = new TaskFactory(configCopy, 1);
        this.resultObjectProvider = new ObjectProvider(21);
        this.stateObjectProvider = new ObjectProvider(23);
        this.moduleInfoFactory = new TaskFactory(configCopy, 13);
        this.tokenStateProvider = DoubleCheckProvider.of(new ProviderWrapper(tokenA, 25));
        this.outputStateProvider = DoubleCheckProvider.of(new ProviderWrapper(this.outputSourceProvider, 28));
        this.networkInfoProvider = DoubleCheckProvider.of(new SingleFactory(networkC, 8));
        this.viewBidProvider = DoubleCheckProvider.of(new ProviderCombiner(this.viewProvider, this.bidProvider, 24));
        this.adInfoFactory = new SingleFactory(adA, 15);
        this.moduleDataFactory = new TaskFactory(configCopy, 6);
        this.adObjectProvider = new ObjectProvider(19);
        // Second SingleFactory over loaderResultProvider, numbered 28, distinct from the number 27
        // one in setG.
        this.loaderStateProvider = DoubleCheckProvider.of(new SingleFactory(this.loaderResultProvider, 28));
        SingleFactory adSingleB = new SingleFactory(adA, 17);
        TaskFactory taskC = new TaskFactory(configCopy, 12);
        // Two collection contributions and no singles give builder(0, 2). adSingleB (17) is the
        // last of the nine SingleFactory wrappers over adProvider.
        UpdateTask updateJ = SetUnionProvider.builder(0, 2);
        updateJ.addCollectionProvider(adSingleB);
        updateJ.addCollectionProvider(taskC);
        SetUnionProvider setJ = updateJ.build();
        this.adModuleSetProvider = DoubleCheckProvider.of(new ValueSupplier2(setJ, 13));
        this.moduleBaseFactory = new TaskFactory(configCopy, 0);
        this.eventObjectProvider = new ObjectProvider(24);
        this.moduleHandleFactory = new TaskFactory(configCopy, 3);
        TaskFactory taskD = new TaskFactory(configCopy, 8);
        // One collection, TaskFactory number 8, and nothing else, hence builder(0, 1).
        UpdateTask updateK = SetUnionProvider.builder(0, 1);
        updateK.addCollectionProvider(taskD);
        SetUnionProvider setK = updateK.build();
        this.moduleSetProvider = DoubleCheckProvider.of(new ValueSupplier2(setK, 7));
        this.handlerObjectProvider = new ObjectProvider(22);
        this.infoObjectProvider = new ObjectProvider(20);
    }
}
