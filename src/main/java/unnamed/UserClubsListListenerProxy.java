/*
 * Sends each UserClubsListListener event across a binder as one synchronous transaction on remote.
 * Every method takes two pooled Parcels, writes DESCRIPTOR and then its arguments, and transacts
 * with its own code. It then calls readException, so a failure raised on the receiving side is
 * thrown here, and recycles both parcels in finally even when the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Client side of the UserClubsListListener binder: each call writes the interface token and its
 * arguments, transacts its code and reads the remote exception, if any. Transaction codes: 1
 * closed, 2 added, 3 removed, 4 changed.
 */
public final class UserClubsListListenerProxy implements UserClubsListListener {
    /**
     * Written first into every request so the receiving side can check which interface the call
     * targets; the string has to match there exactly.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.UserClubsListListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onClosed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes the call wait for a reply instead of being one-way, which is what gives
            // readException a reply to read.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onClubAdded(IClubInfo clubInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The leading int tells the reader whether a club follows: 1 followed by the club's
            // parcel data, or 0 alone for a null clubInfo.
            if (clubInfo != null) {
                _data.writeInt(1);
                clubInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onClubRemoved(long clubId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // A removed club is sent by its id alone, written as a 64-bit value.
            _data.writeLong(clubId);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onClubChanged(IClubInfo clubInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            if (clubInfo != null) {
                _data.writeInt(1);
                clubInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
