/*
 * Final proxy type that hands its binder, service URI and id unchanged to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BaseBinderProxy
{
    public BinderServiceProxy(IBinder binder, String serviceUri, int serviceId)
    {
        super(binder, serviceUri, serviceId);
    }
}
