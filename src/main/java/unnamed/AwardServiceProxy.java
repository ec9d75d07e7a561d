/*
 * A binder proxy that hands its binder, interface descriptor and server protocol version to its
 * base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AwardServiceProxy extends BaseBinderProxy implements IInterface {

    public AwardServiceProxy(IBinder binder, String interfaceDescriptor, int serverProtocolVersion) {
        super(binder, interfaceDescriptor, serverProtocolVersion);
    }

}
