/*
 * Chooses how to load an ad from the AdRequestParts passed to apply. When parts is present, it
 * rebuilds the request params around parts.requestInfo. It then loads through the owner's signals
 * path if parts.signals is set, or else takes a preloaded ad from the owner's store. Failing both,
 * it records the request and calls the owner's loader with an adRequest rebuilt around
 * parts.adResponse. A null input goes straight to the loader with the original adRequest.
 */
package unnamed;

public final class AdLoadStep implements AdStepFunction {
    public final AdLoadPipeline owner;
    public final ObserverRegistry2 adRequest;
    public final AdRequestParams requestParams;
    public final AdEventListener adEventListener;
    public final AdScheduler scheduler;

    public AdLoadStep(AdLoadPipeline owner, ObserverRegistry2 adRequest, AdRequestParams requestParams,
            AdEventListener adEventListener, AdScheduler scheduler) {
        this.owner = owner;
        this.adRequest = adRequest;
        this.requestParams = requestParams;
        this.adEventListener = adEventListener;
        this.scheduler = scheduler;
    }

    @Override
    public ConversionResult apply(Object input) {
        AdLoadPipeline owner = this.owner;
        ObserverRegistry2 adRequest = this.adRequest;
        AdRequestParams requestParams = this.requestParams;
        AdEventListener adEventListener = this.adEventListener;
        AdScheduler scheduler = this.scheduler;

        AdRequestParts parts = (AdRequestParts) input;
        if (parts != null) {
            AdRequestParams req = requestParams;
            // Same values as requestParams except that the final argument is parts.requestInfo;
            // requestParams itself is not changed.
            AdRequestParams mergedRequest = new AdRequestParams(
                    req.listener,
                    req.request,
                    req.adRequest,
                    req.adUnitId,
                    req.executor,
                    req.videoOptions,
                    parts.requestInfo);

            if (parts.signals != null) {
                owner.lastScheduler = null;
                ((PreloadCache) owner.preloadCache).recordRequest(mergedRequest);
                return owner.loadWithSignals(parts.signals, adRequest);
            }

            PreloadedAd futureResult;
            PreloadCache helper = (PreloadCache) owner.preloadCache;
            // Setting state, checking closed and taking all happen under the cache's lock, so code
            // locking the same object sees them as one step; a closed cache yields null and falls
            // through to the loader.
            synchronized (helper) {
                helper.state = 2;
                if (helper.isClosed()) {
                    futureResult = null;
                } else {
                    futureResult = ((PreloadStore) helper.store).take(mergedRequest);
                }
            }

            if (futureResult != null) {
                owner.lastScheduler = null;
                return FutureChains.transform(futureResult, new AdLoaderFunction(owner, 22), (AdExecutor) owner.executor);
            }

            ((PreloadCache) owner.preloadCache).recordRequest(mergedRequest);
            adRequest = new ObserverRegistry2(20,
                    (AdRequestData) adRequest.requestData,
                    parts.adResponse,
                    false);
        }
        ConversionResult response = ((UpdateTask) owner.loader).load(adRequest,
                adEventListener, scheduler);
        // Set only after load returns; the signals and preload paths clear it instead, and a
        // throwing load leaves the old value.
        owner.lastScheduler = scheduler;
        return response;
    }
}
