/*
 * Adds the stored tag to a Bundle under key gct and, when debug is set, also puts de = 1; any
 * argument other than a Bundle fails the cast.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEnricher implements Bundler {
   public final String tag;
   public final boolean debug;

   public BundleEnricher(String tag, boolean debug) {
      this.tag = tag;
      this.debug = debug;
   }

   @Override
   public final void enrich(Object data) {
      Bundle bundle = (Bundle)data;
      bundle.putString("gct", this.tag);
      if (this.debug) {
         bundle.putString("de", "1");
      }
   }
}
