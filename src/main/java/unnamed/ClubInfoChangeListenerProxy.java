/*
 * Binder proxy that forwards calls to a remote object over IPC. Each method obtains a request
 * parcel and a reply parcel and writes the interface token. It then marshals any argument and
 * calls transact with a method code: 1 add, 2 version, 3 remove, 4 clear. readException rethrows
 * any exception reported by the remote side, and both parcels are recycled in finally, even on
 * failure.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

public final class ClubInfoChangeListenerProxy implements IClubManager {

    /**
     * Binder of the remote object. It must be set before any call, because every method transacts
     * on it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final long getVersion() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
            this.remote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            // The reply holds the exception header first and then the long result, so
            // readException must run before readLong.
            return parcel2.readLong();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void addClub(IClubInfo iClubInfo) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
            // Writes 1 as a non-null marker ahead of the parcelled argument. A null iClubInfo
            // throws before transact is reached.
            parcel.writeInt(1);
            iClubInfo.writeToParcel(parcel, 0);
            this.remote.transact(1, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void removeClub(IClubInfo iClubInfo) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
            parcel.writeInt(1);
            iClubInfo.writeToParcel(parcel, 0);
            this.remote.transact(3, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void clearClubs() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
            // Sends nothing beyond the interface token and reads back only the exception header.
            this.remote.transact(4, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
