/*
 * Forwards location status callbacks across a binder: both callbacks share one writer that puts
 * the interface token, the status, a presence flag and the location into a parcel, then makes a
 * blocking call. The binder field must be set before either callback is called.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the location status listener binder
 * ("com.renlano.client.android.services.career.UserLocationStatusListener"): transaction 1 is
 * onLocationChanged, 2 onLastLocationChanged; each sends the status and then the location (an int
 * flag, then the location when present).
 */
public final class LocationCallbackProxy implements LocationCallback {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.career.UserLocationStatusListener";

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void onLocationChanged(int status, Location location) throws RemoteException {
        send(1, status, location);
    }

    @Override
    public void onLastLocationChanged(int status, Location location) throws RemoteException {
        send(2, status, location);
    }

    private void send(int code, int status, Location location) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(status);
            if (location != null) {
                // The receiver reads this flag first and reads a Location only when it is 1.
                data.writeInt(1);
                location.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes a two-way call, so readException rethrows any exception the other side
            // wrote into the reply.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels return to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
