/*
 * A binder proxy that passes its binder, string and int unchanged to BinderProxyBase and adds
 * IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteInterfaceProxy extends BinderProxyBase implements IInterface {

    public RemoteInterfaceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
