/*
 * Binder stub that receives calls for the unused-app-restrictions interface and forwards them to
 * the backport service. Transaction 1 reads a callback binder and turns it into a local object or
 * a proxy. When a callback binder was supplied, the stub calls the service's a().
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder
        implements UnusedAppRestrictionsInterface
{
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        this.service = service;
        // Attaching the interface lets queryLocalInterface in the same process return this object
        // directly.
        attachInterface(this, UnusedAppRestrictionsInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags)
            throws RemoteException
    {
        String descriptor = UnusedAppRestrictionsInterface.DESCRIPTOR;
        // Codes 1 to 0xFFFFFF are the Binder user-call range. For those, the caller must have
        // written this interface's token first, or enforceInterface throws.
        if (code >= 1 && code <= 0xFFFFFF) {
            parcel.enforceInterface(descriptor);
        }
        switch (code) {
        case INTERFACE_TRANSACTION:
            reply.writeString(descriptor);
            return true;

        case 1:
            IBinder binder = parcel.readStrongBinder();
            UnusedAppRestrictionsCallback callback;
            // A null binder means no callback, and the service is not called.
            if (binder == null) {
                callback = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
                if (localInterface instanceof UnusedAppRestrictionsCallback) {
                    callback = (UnusedAppRestrictionsCallback) localInterface;
                } else {
                    UnusedAppRestrictionsCallbackProxy proxy = new UnusedAppRestrictionsCallbackProxy();
                    proxy.remote = binder;
                    callback = proxy;
                }
            }
            if (callback != null) {
                service.a();
            }
            return true;

        // Unknown codes are left to Binder's default handling.
        default: return super.onTransact(code, parcel, reply, flags);
        }
    }

}
