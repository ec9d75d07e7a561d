/*
 * Sends each ClubMemberListener call across a binder to a listener object living on the other
 * side, and returns what that side replies. Every method follows one fixed sequence: obtain a
 * request and a reply parcel, write DESCRIPTOR, write the arguments in a fixed order, transact
 * with its code, let readException rethrow a remote failure, then read any return value. The only
 * state is the remote binder, shared by all calls. Both parcels are recycled in a finally block,
 * so they go back to the pool even when transact or readException throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * Client side of the ClubMembersListListener binder: each call writes the interface token and its
 * arguments, transacts its code and reads the remote exception, if any. Transaction codes: 2
 * closed, 3 id, 4 subscribed, 5 member info, 6 member removed, 7 mode, 8 flag.
 */
public final class ClubMemberListenerProxy implements ClubMemberListener {
    /**
     * Written first in every request; it must match the descriptor the receiving side checks, or
     * the call is refused there.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubMembersListListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    /**
     * Hands back the remote field as it is, so it is null until remote is set.
     */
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
            // Flags 0 make the call block until the other side has replied.
            remote.transact(2, _data, _reply, 0);
            // Must run before any result is read: it consumes the reply's exception header and
            // rethrows a failure reported by the other side.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public long getId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            // Reached only when readException did not throw; the id follows the header as a long.
            return _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isSubscribed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            // Booleans travel as ints: any nonzero value is true.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onMemberInfo(IClubMemberInfo memberInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // A presence marker lets the receiver tell null from a value: null sends the token and
            // int 0 only, otherwise int 1 followed by the member's parcel body.
            if (memberInfo != null) {
                _data.writeInt(1);
                memberInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onMemberCount(long userId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeLong(userId);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onMemberMode(int mode, long userId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Written as mode, then user id; the receiver must read them in that same order.
            _data.writeInt(mode);
            _data.writeLong(userId);
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onMemberFlag(boolean flag, long userId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The flag is sent as int 1 or 0 ahead of the user id.
            _data.writeInt(flag ? 1 : 0);
            _data.writeLong(userId);
            remote.transact(8, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
