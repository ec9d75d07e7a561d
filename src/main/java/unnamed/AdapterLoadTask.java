/*
 * Connects a parsed ad response to its adapter in one of two behaviours, chosen by the mode field:
 * 0, or any other value. createAdResult builds an AdComponent from the shared dependencies, a
 * GoogleSignInManager over the request, slot and adapter name, and a mode-specific callback
 * wrapper. It then registers a ListenerBinding for the adapter on the component's event monitor
 * and hands that mode's event object to the ad's callback holder. runLoad starts the adapter's own
 * load with the request's zzl and the slot JSON as text. Inside a branch, failures are logged;
 * anything that reaches the outer layer is rethrown unchecked. In the non-zero mode,
 * loadAdFromAdapter is the plain load used when the adapter reports itself enabled.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzfev;

import java.util.concurrent.Executor;

public final class AdapterLoadTask implements AdapterLoader {
    /**
     * Chooses the branch in both createAdResult and runLoad: 0 selects the first case, and every
     * other value selects the default case.
     */
    public final int mode;
    public final Context context;
    /**
     * Passed with each ListenerBinding to putListener on the component's event monitor.
     */
    public final Executor executor;
    /**
     * Its parent and core are fed into every AdComponent built by createAdResult.
     */
    public final AdDependencies dependencies;

    public AdapterLoadTask(Context context, Executor executor, AdDependencies dependencies, int mode) {
        this.mode = mode;
        this.context = context;
        this.executor = executor;
        this.dependencies = dependencies;
    }

    /**
     * Calls the adapter delegate's loadAd with the request's zzl and the slot JSON as a string.
     * The adapter must be a RemoteFlagWrapper and the config an AdRequestConfig; otherwise the
     * cast throws ClassCastException inside the try, and that exception is logged like any other.
     */
    public static final void loadAdFromAdapter(ServerResponse request, AdSlot adSlot, ParsedAd parsedAd) {
        try {
            RemoteFlagWrapper wrapper = (RemoteFlagWrapper) parsedAd.adapter;
            zzl adRequest = ((AdRequestConfig) request.requestInfo.config).adRequest;
            String adString = adSlot.adJson.toString();
            try {
                wrapper.delegate.loadAd(adRequest, adString);
            } catch (Throwable cause) {
                throw new zzfev(cause);
            }
        } catch (Exception error) {
            // Failures are logged with the adapter name and not rethrown, so the caller sees a
            // normal return; String.valueOf turns a null adapterName into the text null.
            IntentFactory.logError("Fail to load ad from adapter ".concat(String.valueOf(parsedAd.adapterName)), error);
        }
    }

    @Override
    public final Object createAdResult(ServerResponse request, AdSlot adSlot, ParsedAd parsedAd) {
        switch (mode) {
            case 0: {
                String adUnit = parsedAd.adapterName;
                GoogleSignInManager manager = new GoogleSignInManager(request, adSlot, adUnit);
                // In mode 0 the callback wrapper holds a TimerInfo built from the parsed ad; the
                // default mode uses an AdapterCallback instead.
                TimerInfo timer = new TimerInfo(parsedAd, 29);
                CallbackWrapper wrapper = new CallbackWrapper(timer, null, 0);
                AdDependencies deps = this.dependencies;
                AdDependencies innerDeps = deps.parent;
                CoreComponent depExecutor = deps.core;
                AdComponent builder = new AdComponent(depExecutor, innerDeps, manager, wrapper);
                // The adapter's binding is registered with the executor before the holder receives
                // its event bridge, and the result is created only after both steps.
                AdEventMonitor observer = (AdEventMonitor) builder.eventMonitor.zzb();
                RemoteFlagWrapper flag = (RemoteFlagWrapper) parsedAd.adapter;
                observer.putListener(new ListenerBinding(flag, 0), this.executor);
                AdListenerHolder adWrapper = (AdListenerHolder) parsedAd.callback;
                // Mode 0 requires the ad's callback to be an AdListenerHolder and gives it the
                // component's AdEventBridge.
                adWrapper.setEventBridge((AdEventBridge) builder.eventBridge.zzb());
                return builder.createResult();
            }
            default: {
                String adUnit = parsedAd.adapterName;
                GoogleSignInManager manager = new GoogleSignInManager(request, adSlot, adUnit);
                AdapterCallback callback = new AdapterCallback(parsedAd, 1);
                CallbackWrapper wrapper = new CallbackWrapper(callback, null, 0);
                AdDependencies deps = this.dependencies;
                AdDependencies innerDeps = deps.parent;
                CoreComponent depExecutor = deps.core;
                AdComponent builder = new AdComponent(depExecutor, innerDeps, manager, wrapper);
                AdEventMonitor observer = (AdEventMonitor) builder.eventMonitor.zzb();
                RemoteFlagWrapper flag = (RemoteFlagWrapper) parsedAd.adapter;
                observer.putListener(new ListenerBinding(flag, 0), this.executor);
                DefaultSetHolder defaults = (DefaultSetHolder) builder.defaultSet.zzb();
                AdContext context = (AdContext) builder.adContext.zzb();
                AdViewport viewport = (AdViewport) builder.viewport.zzb();
                AdEventListener3 listener = (AdEventListener3) builder.eventListener.zzb();
                AdCallbackHolder holder = (AdCallbackHolder) parsedAd.callback;
                // The forwarder is assembled from four parts of the component. It is published
                // under the holder's monitor, the same lock runLoad takes when it sets
                // pendingLoad, so the two writes to the holder are serialized.
                AdEventForwarder bridge = new AdEventForwarder(viewport, context, defaults, listener);
                synchronized (holder) {
                    holder.bridge = bridge;
                }
                return builder.createResult();
            }
        }
    }

    @Override
    public final void runLoad(ServerResponse request, AdSlot adSlot, ParsedAd parsedAd) {
        try {
            switch (mode) {
                case 0: {
                    try {
                        AdRequestConfig config = (AdRequestConfig) request.requestInfo.config;
                        int correlatorType = config.correlator.type;
                        BaseAdCallback callbackHolder = parsedAd.callback;
                        Object target = parsedAd.adapter;
                        Context context = this.context;
                        zzl adRequest = config.adRequest;
                        // Correlator type 3 picks loadAlternateAd, and every other type takes
                        // loadStandardAd. Both receive the same wrapped context, zzl, slot JSON
                        // and AdLoadCallback.
                        if (correlatorType == 3) {
                            RemoteFlagWrapper wrapper = (RemoteFlagWrapper) target;
                            String adString = adSlot.adJson.toString();
                            AdLoadCallback callback = (AdLoadCallback) callbackHolder;
                            try {
                                wrapper.delegate.loadAlternateAd(
                                        new WrappedContext(context), adRequest, adString, callback
                                );
                            } catch (Throwable cause) {
                                throw new zzfev(cause);
                            }
                        } else {
                            RemoteFlagWrapper wrapper = (RemoteFlagWrapper) target;
                            String adString = adSlot.adJson.toString();
                            AdLoadCallback callback = (AdLoadCallback) callbackHolder;
                            try {
                                wrapper.delegate.loadStandardAd(
                                        new WrappedContext(context), adRequest, adString, callback
                                );
                            } catch (Throwable cause) {
                                throw new zzfev(cause);
                            }
                        }
                    } catch (Exception error) {
                        IntentFactory.logError("Fail to load ad from adapter ".concat(String.valueOf(parsedAd.adapterName)), error);
                    }
                    break;
                }
                default: {
                    // When the adapter is not enabled, a DialogQueue holding this task and the
                    // load arguments is stored as the holder's pendingLoad. This happens before
                    // loadAdWithListener is called.
                    if (!((RemoteFlagWrapper) parsedAd.adapter).isEnabled()) {
                        DialogQueue queue = new DialogQueue(this, request, adSlot, parsedAd, 8, false);
                        AdCallbackHolder holder = (AdCallbackHolder) parsedAd.callback;
                        synchronized (holder) {
                            holder.pendingLoad = queue;
                        }
                        RemoteFlagWrapper wrapper = (RemoteFlagWrapper) parsedAd.adapter;
                        zzl adRequest = ((AdRequestConfig) request.requestInfo.config).adRequest;
                        AdListenerCallback listener = (AdListenerCallback) parsedAd.callback;
                        String adString = adSlot.adJson.toString();
                        try {
                            wrapper.delegate.loadAdWithListener(
                                    new WrappedContext(this.context),
                                    adRequest,
                                    listener,
                                    adString
                            );
                        } catch (Throwable cause) {
                            throw new zzfev(cause);
                        }
                    } else {
                        // An enabled adapter takes the plain loadAd path, where exceptions are
                        // logged rather than thrown.
                        loadAdFromAdapter(request, adSlot, parsedAd);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable that reaches this point leaves unchanged through rethrowUnchecked. The
            // throw keyword only tells the compiler that this path ends, because that method never
            // returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets the
        // original Throwable propagate with its own type.
        throw (T) thrown;
    }
}
