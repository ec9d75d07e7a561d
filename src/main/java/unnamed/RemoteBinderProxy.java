/*
 * Binds ClubServiceApi to BinderClientBase, passing the binder and descriptor straight to it.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderClientBase implements ClubServiceApi {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
