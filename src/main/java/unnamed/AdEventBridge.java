/*
 * Forwards ad lifecycle callbacks from the base controller to one AdEventListener3. Dismissal and
 * closing both call the listener's zzb and impressions call zzc. Both failure paths end in onError
 * with a zzbxc: a load failure passes its exception through, and a general failure builds one from
 * the request info.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxc;

public class AdEventBridge extends BaseAdController {
   public final AdEventListener3 listener;

   public AdEventBridge(
      AdContext environment,
      AdRequestHandler2 adPlaybackSupport,
      AdLoader adRequester,
      DefaultSetHolder prerollInitializer,
      AdScheduler adRendererImi,
      AdConfig adPlaybackCallback,
      AdTracker adInstrumentationMonitor,
      WrappedSet adResponseInfo,
      AdViewport downloadReader,
      AdEventListener3 iInitListener,
      AdMetrics adLoaderValidator
   ) {
      super(
         environment,
         adPlaybackSupport,
         adRequester,
         prerollInitializer,
         adRendererImi,
         adInstrumentationMonitor,
         downloadReader,
         adResponseInfo,
         adLoaderValidator,
         adPlaybackCallback
      );
      // The listener is kept only here and is not handed to the base class.
      this.listener = iInitListener;
   }

   @Override
   public final void onAdDismissed() {
      this.listener.zzb();
   }

   @Override
   public final void onAdClosed() {
      this.listener.zzb();
   }

   @Override
   public final void onAdFailed(AdRequestInfo errorInfo) {
      // Builds the error from the info's code and zze value, so the listener gets the same error
      // type as on a load failure.
      zzbxc vungleAdError = new zzbxc(errorInfo.getCode(), errorInfo.zze());
      this.listener.onError(vungleAdError);
   }

   @Override
   public final void onAdImpression() {
      this.listener.zzc();
   }

   @Override
   public final void onAdFailedToLoad(zzbxc exception) {
      this.listener.onError(exception);
   }
}
