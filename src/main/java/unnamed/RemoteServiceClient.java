/*
 * Binder proxy passing its binder, interface descriptor and code unchanged to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceClient extends BaseBinderProxy {

	public RemoteServiceClient(IBinder obj, String interfaceDescriptor, int code) {
		super(obj, interfaceDescriptor, code);
	}
}
