/*
 * Client-side binder proxy. getConnection sends transaction 5 with only the interface token, wraps
 * the binder found in the reply, and recycles the reply after reading it. dispatchEvent writes the
 * token and callback binders, in the order the receiving side must read them, and sends
 * transaction 4 expecting no result.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy3 extends BaseBinderProxy implements RemoteEventCallback {
    public ServiceProxy3(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final ServiceInterface getConnection() {
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        ServiceInterface service = StubFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    @Override
    public final void dispatchEvent(AdRequestToken token, AdEventCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(data, token);
        ParcelWriter.writeStrongInterface(data, callback);
        transactAndReadExceptionReturnVoid(4, data);
    }
}
