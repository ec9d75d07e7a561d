/*
 * Client-side Binder proxy for a clubs service. Each method packs its arguments into a fresh
 * request Parcel behind the service's interface token. It then makes a blocking transact call on
 * the shared remote binder with a fixed transaction code and rethrows any exception the service
 * wrote back. Finally it reads the typed result out of the reply. The remote field is the only
 * shared state and must be set before any call. Listener methods come in add/remove or
 * subscribe/unsubscribe pairs that send the listener's binder, while most other methods send ids
 * and strings and read a parcelable result through ViewUtils.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;

/**
 * Each call obtains its own pair of Parcels, and only the remote binder is kept between calls. In
 * every method the transaction code and the write order must match what the receiving side reads,
 * or the arguments will be misread.
 */
public final class ClubsServiceProxy implements ClubService {

    /**
     * Public and never assigned in this class, so whoever builds the proxy sets it. If it is null,
     * every method throws NullPointerException at transact after writing its arguments, and the
     * finally blocks still recycle both Parcels.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the club type as one int and reads back a list built by createTypedArrayList from
     * IGeneralizedParameters.CREATOR. If the reply carries a negative count, the result is null
     * rather than an empty list.
     */
    @Override
    public ArrayList getClubList(int clubType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ArrayList _result;
        try {
            // The token goes first so the receiving side can check it against its own descriptor
            // before reading any argument; every method here writes the same string.
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeInt(clubType);
            // Flag 0 makes this a two-way call: the calling thread blocks until the service has
            // filled _reply or the call fails with RemoteException.
            remote.transact(26, _data, _reply, 0);
            // Must come before reading the result. It consumes the exception header at the front
            // of the reply and rethrows a remote failure here, so a failed call never reaches the
            // list read.
            _reply.readException();
            _result = _reply.createTypedArrayList(IGeneralizedParameters.CREATOR);
        } finally {
            // Recycling in finally returns both Parcels to the pool even when transact or
            // readException throws. The list is fully read out before this runs, so it stays
            // usable after recycling.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * The request carries nothing but the listener's binder, so this depends on passing the same
     * object that was given to addClubInfoListener. writeStrongInterface writes a null binder when
     * listener is null.
     */
    @Override
    public void removeClubInfoListener(IClubManager listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(12, _data, _reply, 0);
            // No result is read, but readException still turns a failure reported by the service
            // into an exception here.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Undoes addClubTableListener under code 8. Unlike the add call it sends no kind, only the
     * listener's binder.
     */
    @Override
    public void removeClubTableListener(ClubTableListener listener)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(8, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Counterpart of addClubMemberListener (code 1), sent under code 7 with only the listener's
     * binder; the reply holds nothing beyond the exception header.
     */
    @Override
    public void removeClubMemberListener(ClubMemberListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Counterpart of subscribeToUserClubsList (code 6), sent under code 11 with the same
     * UserClubsListListener binder.
     */
    @Override
    public void unsubscribeFromUserClubsList(UserClubsListListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(11, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Counterpart of addClubNewsListener. The offset and count given when adding are not sent
     * again, only the listener's binder under code 10.
     */
    @Override
    public void removeClubNewsListener(ClubNewsService listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(10, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Sends the listener's binder under code 5 and returns the single boolean the service writes
     * back.
     */
    @Override
    public boolean addClubInfoListener(IClubManager listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
            // The boolean travels as an int and any nonzero value reads as true, so 1 gives true
            // and 0 gives false.
            _result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Same shape as addClubInfoListener but under code 6: the listener binder goes out and one int
     * comes back as the result.
     */
    @Override
    public boolean subscribeToUserClubsList(UserClubsListListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
            _result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Same binder-out, int-back shape under code 1.
     */
    @Override
    public boolean addClubMemberListener(ClubMemberListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Writes the listener before tournamentType, and the receiver reads them in that order. For
     * tournamentType 2 the payload is token, binder, then the int 2, under code 3.
     */
    @Override
    public boolean addClubTournamentListener(ClubTournamentListener listener, int tournamentType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            _data.writeInt(tournamentType);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            _result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Same layout as addClubTournamentListener, binder then one int, but under code 2; on the wire
     * the two calls differ only by that code.
     */
    @Override
    public boolean addClubTableListener(ClubTableListener listener, int kind) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            _data.writeInt(kind);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            _result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends binder, offset and count in that order, so offset 0 and count 20 become two
     * consecutive ints after the binder. This method does not check either value, so zero or
     * negative numbers go out unchanged.
     */
    @Override
    public boolean addClubNewsListener(ClubNewsService listener, int offset, int count) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            _data.writeInt(offset);
            _data.writeInt(count);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            _result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Counterpart of addClubTournamentListener (code 3), sent under code 9; the tournament type
     * given when adding is not repeated.
     */
    @Override
    public void removeClubTournamentListener(ClubTournamentListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeStrongInterface(listener);
            remote.transact(9, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Sends the club id as a 64-bit long under code 16 and reads an IOperationResult through
     * ViewUtils.readTypedObject with its CREATOR. Most methods below share this request/response
     * shape and differ only in their arguments and code.
     */
    @Override
    public IOperationResult getClubInfo(long clubId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            remote.transact(16, _data, _reply, 0);
            _reply.readException();
            // Read inside the try so the result is built before the reply Parcel is recycled in
            // finally.
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sent under code 22. writeString carries a null string as well, so a null name or info is
     * passed through as null rather than replaced.
     */
    @Override
    public IOperationResult updateClubInfo(long clubId, String clubName, String clubInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            // The name is sent before the info.
            _data.writeString(clubName);
            _data.writeString(clubInfo);
            remote.transact(22, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * The write order differs from the parameter order: j and k go out as two longs, then i as an
     * int. For transferClubCoins(5, 10L, 20L) the payload after the token is 10, 20, 5. The
     * receiver reads positionally, so keep this order when editing.
     */
    @Override
    public IOperationResult transferClubCoins(int i, long j, long k) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(j);
            _data.writeLong(k);
            _data.writeInt(i);
            remote.transact(21, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends clubId then profId as two longs under code 20, the getClubInfo shape with a second id.
     */
    @Override
    public IOperationResult joinClub(long clubId, long profId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeLong(profId);
            remote.transact(20, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Same two-long request as joinClub but under code 25, and the reply is read with
     * IMemberStatisticsResponse.CREATOR instead of the IOperationResult one. A mismatched CREATOR
     * would misparse the reply.
     */
    @Override
    public IMemberStatisticsResponse getMemberStatistics(long clubId, long userId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IMemberStatisticsResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeLong(userId);
            remote.transact(25, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IMemberStatisticsResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends two longs, clubId then profId, under code 23. This is the same argument pair as
     * joinClub, so only the code tells the service which action is meant.
     */
    @Override
    public IOperationResult deleteClubNewsPost(long clubId, long profId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeLong(profId);
            remote.transact(23, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends clubId then roleId as two longs under code 19.
     */
    @Override
    public IOperationResult inviteMember(long clubId, long roleId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeLong(roleId);
            remote.transact(19, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends a single long under code 15.
     */
    @Override
    public IOperationResult leaveClub(long clubId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            remote.transact(15, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * The payload is identical to leaveClub and getClubInfo, a single long, so code 18 alone
     * selects this action.
     */
    @Override
    public IOperationResult deleteClub(long clubId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            remote.transact(18, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Payload order is the long id, three strings (name, description, logo), then the moderation
     * mode int, all under code 14. The reply is read with ICreateOrUpdateClubResponse.CREATOR, not
     * the IOperationResult one.
     */
    @Override
    public ICreateOrUpdateClubResponse createOrUpdateClub(long clubId, String clubName,
            String clubDescription, String clubLogo, int moderationMode) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ICreateOrUpdateClubResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeString(clubName);
            _data.writeString(clubDescription);
            _data.writeString(clubLogo);
            _data.writeInt(moderationMode);
            remote.transact(14, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, ICreateOrUpdateClubResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends the club id as a long followed by the message string under code 17.
     */
    @Override
    public IOperationResult sendClubMessage(long clubId, String clubMessage) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeString(clubMessage);
            remote.transact(17, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends clubId then clubInvite as two longs under code 28.
     */
    @Override
    public IOperationResult acceptClubInvite(long clubId, long clubInvite) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeLong(clubInvite);
            remote.transact(28, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Unlike the other id-based calls, both ids go out as 32-bit ints, so the receiver must read
     * ints here. Ids 7 and 3 take 8 bytes in total rather than the 16 two longs would.
     */
    @Override
    public ITournamentCreationParametersResponse getTournamentCreationParameters(int clubId,
            int clubTableId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ITournamentCreationParametersResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeInt(clubId);
            _data.writeInt(clubTableId);
            remote.transact(29, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, ITournamentCreationParametersResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends clubId then clubMemberId as two longs under code 31.
     */
    @Override
    public IOperationResult banClubMember(long clubId, long clubMemberId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeLong(clubMemberId);
            remote.transact(31, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Request under code 27. The payload is the id, name, action code and profile in exactly that
     * order.
     */
    @Override
    public IOperationResult createClubGame(long clubId, String gameName, int actionCode,
            IClubGameProfile clubGameProfile) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeString(gameName);
            _data.writeInt(actionCode);
            // The profile is written after the three plain fields and goes through ViewUtils,
            // the same helper that reads the typed replies.
            ViewUtils.writeTypedObject(_data, clubGameProfile, 0);
            remote.transact(27, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * The two profiles are written back to back, game before tournament, followed by the flag,
     * under code 30. Swapping the two writeTypedObject calls would make the receiver read each
     * profile with the other's layout.
     */
    @Override
    public IOperationResult updateClubProfiles(long clubId, String clubName, int clubType,
            IClubGameProfile clubGameProfile, IClubTournamentProfile clubTournamentProfile,
            boolean updateTitle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            _data.writeString(clubName);
            _data.writeInt(clubType);
            ViewUtils.writeTypedObject(_data, clubGameProfile, 0);
            ViewUtils.writeTypedObject(_data, clubTournamentProfile, 0);
            // True is sent as 1 and false as 0, matching the nonzero test used when the boolean
            // replies above are read.
            _data.writeInt(updateTitle ? 1
                    : 0);
            remote.transact(30, _data, _reply, 0);
            _reply.readException();
            _result = ViewUtils.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends one long under code 33 and reads no result; readException still rethrows any failure
     * the service reports.
     */
    @Override
    public void unsubscribeClub(long clubId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.IClubsService");
            _data.writeLong(clubId);
            remote.transact(33, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

}
