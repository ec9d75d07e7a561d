/*
 * Forwards UserGoodsInfoHandler calls over the binder held in binder, one synchronous transaction
 * per call with codes 1, 2 and 3. Each call writes DESCRIPTOR and its arguments into a pooled
 * Parcel. It then rethrows any remote failure through readException and recycles both parcels in
 * finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;
import java.util.List;

/**
 * Client side of the UserGoodsInfoHandler binder: arguments go in the order
 * UserGoodsInfoHandlerStub reads them.
 */
public final class UserGoodsInfoHandlerProxy implements UserGoodsInfoHandler {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.store.UserGoodsInfoHandler";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void onGoodsPurchasesList(List purchases) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // writeTypedList writes the element count and then each element, marked as present or
            // null, with its parcel data; a null list is written as -1.
            data.writeTypedList(purchases);
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(2, data, reply, 0);
            reply.readException();
            // The id is read only after readException, because a remote failure places the
            // exception ahead of any result in the reply.
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onGoodsPurchased(IGoodsPurchaseInfo purchase) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Writes 1 followed by the purchase's parcel data, or 0 alone for null, so the reader
            // knows whether an object follows.
            if (purchase != null) {
                data.writeInt(1);
                purchase.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
