/*
 * Turns each TournamentEventsListener call into a synchronous binder transaction on the IBinder
 * held in remote. Every method follows the same path: it obtains a request Parcel and a reply
 * Parcel, writes the interface token and then the arguments, and transacts with its own code. It
 * then rethrows any exception the receiving side reported, reads a return value if the method has
 * one, and recycles both parcels. The 45 methods use the codes 1 to 45, each exactly once. The
 * receiving side must read the arguments in exactly the order written here, and in several methods
 * that order differs from the parameter order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Client side of the TournamentEventsListener binder: each call writes the interface token and its
 * arguments in the order TournamentEventsListenerStub reads them, transacts its code and reads
 * the remote exception, if any.
 */
public final class TournamentEventsListenerProxy implements TournamentEventsListener {
    /**
     * This token is written first into every request so the receiving side can check that the
     * parcel belongs to this interface. A receiver that enforces the interface rejects a request
     * whose token does not match this exact string.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    /**
     * Returns null if remote was never set. Binder code uses the returned object to identify this
     * listener across processes.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends code 43 with no arguments and reads the tournament id back as one long.
     */
    @Override
    public long getTournamentId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes the call two-way, so the calling thread blocks until the receiver has
            // run the method and filled reply. If remote is null, this line throws
            // NullPointerException, and the finally block still recycles both parcels.
            remote.transact(43, data, reply, 0);
            // Rethrows an exception that the receiver wrote into the reply. It must run before the
            // result is read, because the exception header comes before the return value in the
            // reply.
            reply.readException();
            // The receiver must have written exactly one long after the exception header, or this
            // read returns unrelated data.
            return reply.readLong();
        } finally {
            // Parcels come from a shared pool. Recycling both in finally returns them even when
            // transact or readException throws, and neither parcel may be touched after this
            // point.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 44 with no arguments and expects an int in reply.
     */
    @Override
    public boolean isSubscribed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(44, data, reply, 0);
            reply.readException();
            // Booleans travel as ints, so a reply of 1, or any other non-zero value, gives true
            // and 0 gives false.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 45 with no arguments and has no result. The reply is still checked, so a failure
     * on the receiving side surfaces here as an exception.
     */
    @Override
    public void onUnsubscribed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(45, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 4 with no arguments and reads the result as one long.
     */
    @Override
    public long getLastUpdateTime() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 5 and converts the returned int to a boolean the same way isSubscribed does.
     */
    @Override
    public boolean isLocalListener() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 33 with two longs in parameter order: tournamentId, then chips.
     */
    @Override
    public void onBalanceChanged(long tournamentId, long chips) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(chips);
            remote.transact(33, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 10. Note that the body order below does not follow the parameter order.
     */
    @Override
    public void onBlindsUpdated(int smallBlind, int bigBlind, long tournamentId, long nextLevelBlinds) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The longs are written before the ints. For example, with blinds of 50 and 100,
            // tournament 7 and nextLevelBlinds 200, the body after the token is 7, 200, 50, 100.
            data.writeLong(tournamentId);
            data.writeLong(nextLevelBlinds);
            data.writeInt(smallBlind);
            data.writeInt(bigBlind);
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 32 with three longs in parameter order.
     */
    @Override
    public void onChipsUpdated(long tournamentId, long totalStakesSum, long rank) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(totalStakesSum);
            data.writeLong(rank);
            remote.transact(32, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 19 with one long and one int.
     */
    @Override
    public void onLevelChanged(int level, long nextLevelTime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // nextLevelTime goes first, even though level is the first parameter.
            data.writeLong(nextLevelTime);
            data.writeInt(level);
            remote.transact(19, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 29: tableId, then the member behind a presence flag.
     */
    @Override
    public void onMemberAdded(long tableId, IMemberInfo addedMember) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tableId);
            // A presence flag comes before the object: 1 followed by the member's own
            // writeToParcel output, or just 0 when the member is null. The receiver uses the flag
            // to decide whether to read an object.
            if (addedMember != null) {
                data.writeInt(1);
                addedMember.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(29, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 28, using the same flag-then-object layout as onMemberAdded, this time for
     * rebuyInfo.
     */
    @Override
    public void onMemberRebuy(long tableId, IMemberRebuyInfo rebuyInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tableId);
            if (rebuyInfo != null) {
                data.writeInt(1);
                rebuyInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(28, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 37: tournamentId, then the member behind the 1/0 presence flag.
     */
    @Override
    public void onMemberRemoved(long tournamentId, IMemberInfo member) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            if (member != null) {
                data.writeInt(1);
                member.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(37, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 35. The body layout is identical to onMemberRemoved, so only the code tells the
     * receiver which event this is; swapping the two codes would swap the events on the receiving
     * side.
     */
    @Override
    public void onMemberUpdated(long tournamentId, IMemberInfo member) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            if (member != null) {
                data.writeInt(1);
                member.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(35, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 41 with a string, a boolean and a long, in parameter order.
     */
    @Override
    public void onMessageReceived(String message, boolean systemMessage, long delayMillis) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(message);
            // The boolean is sent as an int, 1 for true and 0 for false, between the string and
            // the long.
            data.writeInt(systemMessage ? 1 : 0);
            data.writeLong(delayMillis);
            remote.transact(41, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 22. Parcel.writeString accepts a null name, and the receiver reads it back as
     * null.
     */
    @Override
    public void onNameChanged(long tournamentId, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeString(name);
            remote.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 23. title is written before text, so the receiver must read the two strings in
     * that order.
     */
    @Override
    public void onNotification(long tournamentId, String title, String text) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeString(title);
            data.writeString(text);
            remote.transact(23, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 27: tournamentId, then the parameter list.
     */
    @Override
    public void onParametersChanged(long tournamentId, ArrayList parameters) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            // writeTypedList writes the list size and then each element's own writeToParcel
            // output. A null list is written as size -1, and every element must be Parcelable.
            data.writeTypedList(parameters);
            remote.transact(27, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 12. Only newRank is written, with no tournament id in front of it.
     */
    @Override
    public void onPlayerEliminated(long newRank) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(newRank);
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 20: tournamentId, then playerId.
     */
    @Override
    public void onPlayerJoined(long tournamentId, long playerId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(playerId);
            remote.transact(20, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 24: tableId first, then member, both as longs.
     */
    @Override
    public void onPlayerLeft(long tableId, long member) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tableId);
            data.writeLong(member);
            remote.transact(24, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 8. Here the int parameter is moved to the middle of the body.
     */
    @Override
    public void onPlayerMoved(int tableId, long tournamentId, long playerId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The wire order is tournamentId, the int tableId, then playerId. For table 3,
            // tournament 7 and player 42, the body is 7, 3, 42.
            data.writeLong(tournamentId);
            data.writeInt(tableId);
            data.writeLong(playerId);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 16 with two longs in parameter order and no tournament id.
     */
    @Override
    public void onPrizeAwarded(long prizeWinChips, long timeout) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(prizeWinChips);
            data.writeLong(timeout);
            remote.transact(16, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 40. prizePlaces goes through writeTypedList just as in onParametersChanged, so a
     * null list is sent as size -1.
     */
    @Override
    public void onPrizePlacesUpdated(long tournamentId, ArrayList prizePlaces) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeTypedList(prizePlaces);
            remote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 36: tournamentId, then rank.
     */
    @Override
    public void onRankChanged(long tournamentId, long rank) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(rank);
            remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 25: tableId, then seat, both as longs.
     */
    @Override
    public void onRebuyCompleted(long tableId, long seat) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tableId);
            data.writeLong(seat);
            remote.transact(25, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 14. The opening and closing of registration use adjacent codes, 13 and 14, so the
     * receiver must not confuse them.
     */
    @Override
    public void onRegistrationClosed(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 13 with tournamentId as its only argument.
     */
    @Override
    public void onRegistrationOpened(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 9. The body order differs from the parameter order.
     */
    @Override
    public void onRoundChanged(int newRound, long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // tournamentId is written before newRound, even though newRound is the first
            // parameter.
            data.writeLong(tournamentId);
            data.writeInt(newRound);
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 18: one long followed by two ints.
     */
    @Override
    public void onScoreChanged(int tableId, int score, long playerId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // playerId comes first, then tableId and score. For table 2, score 150 and player 42,
            // the body is 42, 2, 150.
            data.writeLong(playerId);
            data.writeInt(tableId);
            data.writeInt(score);
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 31: tournamentId, then memberId.
     */
    @Override
    public void onSeatChanged(long tournamentId, long memberId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(memberId);
            remote.transact(31, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 42. With no id in front, the 1/0 presence flag is the first value after the
     * token.
     */
    @Override
    public void onShootOutProgress(IShootOutProgress progress) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (progress != null) {
                data.writeInt(1);
                progress.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(42, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 39 with three longs in parameter order.
     */
    @Override
    public void onStakeChanged(long tournamentId, long tableId, long amount) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(tableId);
            data.writeLong(amount);
            remote.transact(39, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 3 with no arguments. Because the call is two-way, it returns only after the
     * receiver's method has finished.
     */
    @Override
    public void onSyncComplete() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 34: tournamentId, then the table behind a presence flag.
     */
    @Override
    public void onTableAdded(long tournamentId, ITournamentTableInfo table) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            if (table != null) {
                data.writeInt(1);
                table.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(34, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 30. The layout is the same as onTableAdded, so only the code distinguishes an
     * update from an addition.
     */
    @Override
    public void onTableUpdated(long tournamentId, ITournamentTableInfo table) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            if (table != null) {
                data.writeInt(1);
                table.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(30, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 38 with three longs in parameter order.
     */
    @Override
    public void onTimeUpdated(long tournamentId, long durationTime, long syncTime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeLong(durationTime);
            data.writeLong(syncTime);
            remote.transact(38, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 1. Its only argument is the tournament info behind the presence flag, so a null
     * argument sends a body of just 0.
     */
    @Override
    public void onTournamentAdded(ITournamentInfo tournamentInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (tournamentInfo != null) {
                data.writeInt(1);
                tournamentInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 11 with tournamentId as its only argument.
     */
    @Override
    public void onTournamentCancelled(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 26. endTime is written alone, with no tournament id.
     */
    @Override
    public void onTournamentEnded(long endTime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(endTime);
            remote.transact(26, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 7 with tournamentId as its only argument.
     */
    @Override
    public void onTournamentFinished(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 15 with tournamentId as its only argument.
     */
    @Override
    public void onTournamentPaused(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(15, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 17 with tournamentId as its only argument.
     */
    @Override
    public void onTournamentResumed(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(17, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 6 with tournamentId as its only argument.
     */
    @Override
    public void onTournamentStarted(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 21: a long, a string and an optional object.
     */
    @Override
    public void onTournamentUpdated(long tournamentId, String text, ITournamentInfo iTournamentInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeString(text);
            // The string is written before the presence flag. The receiver therefore reads the id,
            // the text and the flag, then the object only if the flag is 1.
            if (iTournamentInfo != null) {
                data.writeInt(1);
                iTournamentInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(21, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends code 2 with two lists and no tournament id.
     */
    @Override
    public void onTournamentsUpdated(ArrayList addedOrUpdatedTournaments, ArrayList deletedTournaments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Both lists are written back to back, each with its own size prefix, so the receiver
            // can tell where the first ends. An empty list writes size 0 and no elements.
            data.writeTypedList(addedOrUpdatedTournaments);
            data.writeTypedList(deletedTournaments);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
