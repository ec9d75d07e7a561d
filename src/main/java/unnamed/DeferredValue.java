/*
 * Computes one of two values on demand, chosen by kind. Kind 0 treats context as an Android
 * Context and returns a settings datastore file under the app's files directory. Any other kind
 * treats source as the proxy target and context as a route selector, and returns the proxy list
 * for the target URI. The two shared fields change meaning with kind, so the constructor's
 * argument order must match the kind passed.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.Collection;
import java.util.List;

public final class DeferredValue extends AbstractLambda implements Invokable {
   public final int kind;
   public final Object context;
   public final Object source;

   public DeferredValue(int kind, Object a, Object b) {
      super(0);
      this.kind = kind;
      this.context = a;
      this.source = b;
   }

   /**
    * A URI without a host gets a single direct NO_PROXY entry. Otherwise the configured
    * ProxySelector is asked, and its list goes through Timeouts.immutableCopy. If the selector
    * returns null or an empty list, the result falls back to NO_PROXY as well.
    */
   public List selectProxies() {
      URI uri = ((ProxyTarget)this.source).getUri();
      if(uri.getHost() == null) {
         Proxy proxy = Proxy.NO_PROXY;
         return Timeouts.listOf(new Proxy[]{proxy});
      } else {
         ProxySelector proxySelector = ((HttpClientConfig)((RouteSelector)this.context).config).proxySelector;
         List list = proxySelector.select(uri);
         Collection collection = (Collection)list;
         if(collection != null && !collection.isEmpty()) {
            return Timeouts.immutableCopy(list);
         }
         Proxy noProxy = Proxy.NO_PROXY;
         return Timeouts.listOf(new Proxy[]{noProxy});
      }
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         Context context = (Context)this.context;
         ((SettingsFileOwner)this.source).getClass();
         String extension = ".preferences_pb";
         // The file name and the datastore directory prefix are joined by Intrinsics.concat, and
         // the result is resolved against the application context's files directory.
         String fileName = Intrinsics.concat(extension, "firebase_session_settings");
         Intrinsics.checkNotNull(fileName, "fileName");
         String path = Intrinsics.concat(fileName, "datastore/");
         File filesDir = context.getApplicationContext().getFilesDir();
         return new File(filesDir, path);
      // Every kind other than 0 lands here, not just 1.
      default:
         return this.selectProxies();
      }
   }
}
