/*
 * Binder stub for the IOnPaidEventListener descriptor. `asInterface()` returns a PaidEventListener
 * from the same process when the binder offers one and otherwise wraps the binder in a
 * PaidEventListenerProxy; `onTransact()` answers incoming calls by code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;

public final class OnPaidEventListenerStub extends BaseBinderStub implements PaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static PaidEventListener asInterface(final IBinder ibinder) {
        // A null binder gives null rather than a proxy.
        if (ibinder == null) {
            return null;
        }
        final IInterface queryLocalInterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        // The local interface is checked first, so a listener in the same process is used directly
        // without going through a proxy.
        if (queryLocalInterface instanceof PaidEventListener) {
            return (PaidEventListener) queryLocalInterface;
        }
        return new PaidEventListenerProxy(ibinder);
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
        switch (code) {
            case 1:
                final zzs paidValue = (zzs) ParcelWriter.a(data, zzs.CREATOR);
                ParcelWriter.b(data);
                reply.writeNoException();
                return true;
            case 2:
                reply.writeNoException();
                // Replies with the result of isStub(), always true.
                reply.writeInt(1);
                return true;
            // Any code other than 1 or 2 returns false and writes no reply.
            default:
                return false;
        }
    }

    @Override
    public final void onPaidEvent(final zzs paidValue) {}

    @Override
    public final boolean isStub() {
        return true;
    }
}
