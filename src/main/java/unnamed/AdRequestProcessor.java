/*
 * Renders ads asynchronously for the AdRenderer contract. render chains an AdRenderStep onto an
 * already-completed empty future using this processor's executor, then attaches a completion
 * listener on the same executor. canRender approves a configuration only when its response carries
 * ad HTML. The enabled flag comes from the global service container's config tracker at
 * construction time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Executor;

public final class AdRequestProcessor implements AdRenderer {
    public final AdRequestConfig adRequestConfig;
    public final AdViewFactory adViewFactory;
    public final RenderCallback callback;
    public final ServiceComponent component;
    public final boolean enabled;
    public final Executor executor;
    public final EventLogger logger;
    public final zzcbt requestHandler;

    public AdRequestProcessor(ServiceComponent serviceComponent, Context context, Executor executor2, AdViewFactory adViewFactory, AdRequestConfig adRequestConfig, zzcbt requestHandler, EventLogger eventLogger, RenderCallback renderCallback) {
        this.component = serviceComponent;
        this.executor = executor2;
        this.adViewFactory = adViewFactory;
        this.adRequestConfig = adRequestConfig;
        this.requestHandler = requestHandler;
        this.logger = eventLogger;
        // Read once here, so later changes to the flag do not reach an existing processor.
        this.enabled = ((Boolean) ServiceContainer.INSTANCE.tracker.getValue(ConfigFlags.rendererEnabled)).booleanValue();
        this.callback = renderCallback;
    }

    @Override // unnamed.AdRenderer
    public final ConversionResult render(ServerTransaction serverTransaction, AdConfiguration adConfiguration) {
        // The render step and the completion listener both receive this one handler instance, so
        // they share its state.
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(9, (byte) 0);
        CompletedFuture completedFuture = CompletedFuture.EMPTY;
        // Starting from a completed future means the step is scheduled through the executor
        // instead of being called directly from render.
        ChainedFuture future = FutureChains.transformAsync(completedFuture, new AdRenderStep(this, adConfiguration, serverTransaction, multiTypeHandler, 2), this.executor);
        future.addListener(new GoodsCategory(multiTypeHandler, 7), this.executor);
        return future;
    }

    @Override // unnamed.AdRenderer
    public final boolean canRender(ServerTransaction serverTransaction, AdConfiguration adConfiguration) {
        AdResponse adResponse = adConfiguration.response;
        // Both the response and its HTML must be non-null; an empty HTML string still passes.
        return adResponse != null && adResponse.adHtml != null;
    }
}
