/*
 * Binder proxy that passes its binder and descriptor to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BinderClientBase implements BinderInterface {

	public ServiceProxy2(IBinder iBinder, String descriptor) {
		super(iBinder, descriptor);
	}
}
