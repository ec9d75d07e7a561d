/*
 * Binder proxy that adds nothing to its base and passes every constructor argument straight
 * through.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteInterfaceProxy2 extends BaseBinderProxy implements IInterface {
    public RemoteInterfaceProxy2(IBinder iBinder, String interfaceDescriptor, int methodCount) {
        super(iBinder, interfaceDescriptor, methodCount);
    }
}
