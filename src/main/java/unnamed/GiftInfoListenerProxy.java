/*
 * Turns each GiftListener call into a Parcel, sends it over the binder as transaction 1, 2 or 3,
 * waits for the reply and rethrows any exception that reply carries. All three calls go through
 * send, which obtains both parcels and recycles them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Remote side of GiftListener: sends the calls to a listener in another process with the codes its
 * stub reads; a parcelable travels as an int flag and the parcelable.
 */
public final class GiftInfoListenerProxy implements GiftListener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onGiftInfoUpdated(IGiftInfo giftInfo) throws RemoteException {
        send(1, giftInfo, null);
    }

    @Override
    public void onGiftReceived(IGiftInfo giftInfo, boolean isAutoGift) throws RemoteException {
        send(2, giftInfo, isAutoGift);
    }

    @Override
    public void onGiftsRefreshed() throws RemoteException {
        send(3, null, null);
    }

    /**
     * flag is null for calls that have no boolean, so nothing extra is written for them; code 3
     * writes only the interface token.
     */
    private void send(int code, Parcelable value, Boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (code != 3) {
                if (value != null) {
                    data.writeInt(1);
                    value.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                if (flag != null) {
                    data.writeInt(flag ? 1 : 0);
                }
            }
            // Flags 0 makes a two-way call that blocks until the other side answers; readException
            // rethrows here any exception the remote stub wrote.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Recycled in finally so both pooled parcels go back even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
