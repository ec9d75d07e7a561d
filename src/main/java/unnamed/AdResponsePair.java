/*
 * Immutable pair holding an ad callback object together with the AdLoadTask that produced it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class AdResponsePair {
   public final zzbwa ad;
   public final AdLoadTask adLoader;

   public AdResponsePair(zzbwa callback, AdLoadTask loader) {
      this.ad = callback;
      this.adLoader = loader;
   }
}
