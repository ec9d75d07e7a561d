/*
 * Client-side binder proxy that sends a purchase event to a remote listener as transaction 1 and
 * waits for the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

public final class PurchaseEventsProxy implements IPurchaseEventCallback {
    public IBinder remote;

    @Override
    public final void notifyPurchaseEvent(IPurchaseEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
            // The 1 marks a non-null parcelable ahead of its data, as the receiving side expects.
            data.writeInt(1);
            event.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when the transaction or the reply throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
