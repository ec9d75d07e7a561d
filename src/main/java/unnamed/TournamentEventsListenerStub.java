/*
 * Receives tournament event calls over Android Binder and routes each one to a listener method.
 * onTransact checks the interface token, unpacks the arguments for each call code from the
 * incoming Parcel in wire order, and invokes the matching callback. It then writes a no-exception
 * reply, plus a return value for the query codes. asInterface gives callers this object directly
 * when it lives in the same process, or a proxy around a remote binder otherwise. Most callbacks
 * are empty, so subclasses override only the events they need.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

public abstract class TournamentEventsListenerStub extends Binder implements TournamentEventsListener
{
    public TournamentEventsListenerStub()
    {
        // Registers this object under the descriptor so that queryLocalInterface in asInterface
        // returns it directly to callers in the same process.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
    }

    public static TournamentEventsListener asInterface(IBinder iBinder)
    {
        // A null binder yields a null listener.
        if (iBinder == null)
            return null;
        IInterface iInterface = iBinder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        // A local implementation is used without marshalling; any other binder is wrapped in a
        // proxy that forwards calls to it.
        if (iInterface != null && (iInterface instanceof TournamentEventsListener))
        {
            return (TournamentEventsListener)iInterface;
        } else
        {
            TournamentEventsListenerProxy tournamenteventslistenerproxy = new TournamentEventsListenerProxy();
            tournamenteventslistenerproxy.remote = iBinder;
            return tournamenteventslistenerproxy;
        }
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public long getTournamentId()
    {
        // Defaults to 0; call code 43 returns this value to remote callers.
        return 0L;
    }

    @Override
    public boolean isSubscribed()
    {
        // Defaults to true, which call code 44 reports to callers as 1.
        return true;
    }

    /**
     * No-op default that call code 45 invokes.
     */
    @Override
    public void onUnsubscribed()
    {

    }

    @Override
    public long getLastUpdateTime()
    {
        // Defaults to 0; call code 4 returns this value to the caller.
        return 0L;
    }

    @Override
    public boolean isLocalListener()
    {
        // True only for instances of LocalTournamentListener; call code 5 sends the answer as 1 or
        // 0.
        return this instanceof LocalTournamentListener;
    }

    /**
     * The empty callbacks from here on let subclasses override only the events they handle.
     */
    @Override
    public void onBalanceChanged(long l, long l1)
    {

    }

    @Override
    public void onBlindsUpdated(int j, int k, long l, long l1)
    {

    }

    @Override
    public void onChipsUpdated(long l, long l1, long l2)
    {

    }

    @Override
    public void onLevelChanged(int j, long l)
    {

    }

    @Override
    public void onMemberAdded(long l, IMemberInfo imemberinfo)
    {

    }

    @Override
    public void onMemberRebuy(long l, IMemberRebuyInfo imemberrebuyinfo)
    {

    }

    @Override
    public void onMemberRemoved(long l, IMemberInfo imemberinfo)
    {

    }

    @Override
    public void onMemberUpdated(long l, IMemberInfo imemberinfo)
    {

    }

    @Override
    public void onMessageReceived(String s, boolean flag, long l)
    {

    }

    /**
     * Final and empty, so subclasses cannot attach behaviour to this event.
     */
    @Override
    public final void onNameChanged(long l, String s)
    {

    }

    /**
     * Final and empty like onNameChanged, so overriding it is not possible.
     */
    @Override
    public final void onNotification(long l, String s, String s1)
    {

    }

    @Override
    public void onParametersChanged(long l, ArrayList arraylist)
    {

    }

    @Override
    public void onPlayerEliminated(long l)
    {

    }

    @Override
    public void onPlayerJoined(long l, long l1)
    {

    }

    @Override
    public void onPlayerLeft(long l, long l1)
    {

    }

    @Override
    public void onPlayerMoved(int j, long l, long l1)
    {

    }

    @Override
    public void onPrizeAwarded(long l, long l1)
    {

    }

    @Override
    public void onPrizePlacesUpdated(long l, ArrayList arraylist)
    {

    }

    @Override
    public void onRankChanged(long l, long l1)
    {

    }

    @Override
    public void onRebuyCompleted(long l, long l1)
    {

    }

    @Override
    public void onRegistrationClosed(long l)
    {

    }

    @Override
    public void onRegistrationOpened(long l)
    {

    }

    @Override
    public void onRoundChanged(int j, long l)
    {

    }

    @Override
    public void onScoreChanged(int j, int k, long l)
    {

    }

    @Override
    public void onSeatChanged(long l, long l1)
    {

    }

    @Override
    public void onShootOutProgress(IShootOutProgress ishootoutprogress)
    {

    }

    @Override
    public void onStakeChanged(long l, long l1, long l2)
    {

    }

    @Override
    public void onSyncComplete()
    {

    }

    @Override
    public void onTableAdded(long l, ITournamentTableInfo itournamenttableinfo)
    {

    }

    @Override
    public void onTableUpdated(long l, ITournamentTableInfo itournamenttableinfo)
    {

    }

    @Override
    public void onTimeUpdated(long l, long l1, long l2)
    {

    }

    @Override
    public void onTournamentAdded(ITournamentInfo itournamentinfo)
    {

    }

    @Override
    public void onTournamentCancelled(long l)
    {

    }

    @Override
    public void onTournamentEnded(long l)
    {

    }

    @Override
    public void onTournamentFinished(long l)
    {

    }

    @Override
    public void onTournamentPaused(long l)
    {

    }

    @Override
    public void onTournamentResumed(long l)
    {

    }

    @Override
    public void onTournamentStarted(long l)
    {

    }

    @Override
    public void onTournamentUpdated(long l, String s, ITournamentInfo itournamentinfo)
    {

    }

    @Override
    public void onTournamentsUpdated(ArrayList arraylist, ArrayList arraylist1)
    {

    }

    @Override
    public final boolean onTransact(int j, Parcel parcel, Parcel parcel1, int k)
        throws RemoteException
    {
        // Codes 1 to 16777215 form the Binder user-call range; for these codes the caller's
        // interface token must match this descriptor, and Parcel.enforceInterface throws
        // SecurityException otherwise.
        if (j >= 1 && j <= 16777215)
            parcel.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        // 1598968902 is Binder.INTERFACE_TRANSACTION, the descriptor query, which is answered with
        // the descriptor string and no token check.
        if (j == 1598968902)
        {
            parcel1.writeString("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
            return true;
        }
        switch (j)
        {
        default:
            // Unmatched codes fall back to Binder's own onTransact, which handles its system
            // transactions and returns false for the rest.
            return super.onTransact(j, parcel, parcel1, k);

        case 1: // '\001'
            // The tournament info is decoded with ITournamentInfo.CREATOR through
            // EventLoggerFactory.readTypedObject before the callback runs.
            onTournamentAdded((ITournamentInfo)EventLoggerFactory.readTypedObject(parcel, ITournamentInfo.CREATOR));
            // Every reply starts with writeNoException, because the calling proxy reads the
            // exception header before any return value.
            parcel1.writeNoException();
            return true;

        case 2: // '\002'
            // Two typed lists are read in wire order: tournaments first, then shoot-out progress.
            onTournamentsUpdated(parcel.createTypedArrayList(ITournamentInfo.CREATOR), parcel.createTypedArrayList(IShootOutProgress.CREATOR));
            parcel1.writeNoException();
            return true;

        case 33: // '!'
            // Java evaluates arguments left to right, so the first long on the wire becomes the
            // first parameter.
            onBalanceChanged(parcel.readLong(), parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 3: // '\003'
            onSyncComplete();
            parcel1.writeNoException();
            return true;

        case 4: // '\004'
            // Return values are written after the no-exception marker, matching the order in which
            // the caller reads them.
            long l = getLastUpdateTime();
            parcel1.writeNoException();
            parcel1.writeLong(l);
            return true;

        case 5: // '\005'
            boolean flag = isLocalListener();
            parcel1.writeNoException();
            // Booleans travel as ints: 1 for true and 0 for false.
            parcel1.writeInt(flag ? 1 : 0);
            return true;

        case 6: // '\006'
            // Codes 6, 7, 11 to 15, 17 and 26 each read a single long and pass it to their
            // callback.
            onTournamentStarted(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 7: // '\007'
            onTournamentFinished(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 8: // '\b'
        {
            // The wire order is long, int, long, but the int is passed first, so values 7, 2, 9
            // become onPlayerMoved(2, 7, 9).
            long l2 = parcel.readLong();
            onPlayerMoved(parcel.readInt(), l2, parcel.readLong());
            parcel1.writeNoException();
            return true;
        }

        case 9: // '\t'
        {
            // The wire order is long then int, and the call takes the int first, so 5 then 3
            // becomes onRoundChanged(3, 5).
            long l1 = parcel.readLong();
            onRoundChanged(parcel.readInt(), l1);
            parcel1.writeNoException();
            return true;
        }

        case 10: // '\n'
            // Two longs precede two ints on the wire, yet the ints are the first two parameters.
            long l3 = parcel.readLong();
            long l4 = parcel.readLong();
            onBlindsUpdated(parcel.readInt(), parcel.readInt(), l3, l4);
            parcel1.writeNoException();
            return true;

        case 11: // '\013'
            onTournamentCancelled(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 12: // '\f'
            onPlayerEliminated(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 13: // '\r'
            onRegistrationOpened(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 14: // '\016'
            onRegistrationClosed(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 15: // '\017'
            onTournamentPaused(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 16: // '\020'
            onPrizeAwarded(parcel.readLong(), parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 17: // '\021'
            onTournamentResumed(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 18: // '\022'
        {
            // The long comes first on the wire but is passed last, after the two ints.
            long l5 = parcel.readLong();
            onScoreChanged(parcel.readInt(), parcel.readInt(), l5);
            parcel1.writeNoException();
            return true;
        }

        case 19: // '\023'
        {
            // Same reordering as code 9: the long is read first and the int is passed first.
            long l6 = parcel.readLong();
            onLevelChanged(parcel.readInt(), l6);
            parcel1.writeNoException();
            return true;
        }

        case 20: // '\024'
            // Codes 20, 24, 25, 31 and 36 read two longs and pass them in wire order.
            long l7 = parcel.readLong();
            long l8 = parcel.readLong();
            onPlayerJoined(l7, l8);
            parcel1.writeNoException();
            return true;

        case 21: // '\025'
        {
            long l9 = parcel.readLong();
            // A long, a string and then typed tournament info, passed in that order.
            String s = parcel.readString();
            ITournamentInfo itournamentinfo2 = (ITournamentInfo)EventLoggerFactory.readTypedObject(parcel, ITournamentInfo.CREATOR);
            onTournamentUpdated(l9, s, itournamentinfo2);
            parcel1.writeNoException();
            return true;
        }

        case 22: // '\026'
        {
            // The long and the string are consumed and dropped; no callback is called for this
            // code.
            parcel.readLong();
            parcel.readString();
            parcel1.writeNoException();
            return true;
        }

        case 23: // '\027'
            // A long and two strings are consumed and dropped, again without a callback.
            parcel.readLong();
            parcel.readString();
            parcel.readString();
            parcel1.writeNoException();
            return true;

        case 24: // '\030'
            long l13 = parcel.readLong();
            long l14 = parcel.readLong();
            onPlayerLeft(l13, l14);
            parcel1.writeNoException();
            return true;

        case 25: // '\031'
            long l15 = parcel.readLong();
            long l16 = parcel.readLong();
            onRebuyCompleted(l15, l16);
            parcel1.writeNoException();
            return true;

        case 26: // '\032'
            onTournamentEnded(parcel.readLong());
            parcel1.writeNoException();
            return true;

        case 27: // '\033'
            long l18 = parcel.readLong();
            // A long followed by a typed list built with IParameter.CREATOR.
            ArrayList arraylist2 = parcel.createTypedArrayList(IParameter.CREATOR);
            onParametersChanged(l18, arraylist2);
            parcel1.writeNoException();
            return true;

        case 28: // '\034'
        {
            long l17 = parcel.readLong();
            // The rebuy info is decoded as a typed object after the long.
            IMemberRebuyInfo imemberrebuyinfo = (IMemberRebuyInfo)EventLoggerFactory.readTypedObject(parcel, IMemberRebuyInfo.CREATOR);
            onMemberRebuy(l17, imemberrebuyinfo);
            parcel1.writeNoException();
            return true;
        }

        case 29: // '\035'
        {
            long l19 = parcel.readLong();
            // The member info follows the long; codes 35 and 37 use the same layout for updates
            // and removals.
            IMemberInfo imemberinfo8 = (IMemberInfo)EventLoggerFactory.readTypedObject(parcel, IMemberInfo.CREATOR);
            onMemberAdded(l19, imemberinfo8);
            parcel1.writeNoException();
            return true;
        }

        case 30: // '\036'
            long l20 = parcel.readLong();
            // The table info follows the long; code 34 uses the same layout for additions.
            ITournamentTableInfo itournamenttableinfo2 = (ITournamentTableInfo)EventLoggerFactory.readTypedObject(parcel, ITournamentTableInfo.CREATOR);
            onTableUpdated(l20, itournamenttableinfo2);
            parcel1.writeNoException();
            return true;

        case 31: // '\037'
            long l21 = parcel.readLong();
            long l22 = parcel.readLong();
            onSeatChanged(l21, l22);
            parcel1.writeNoException();
            return true;

        case 32: // ' '
        {
            // Three longs in wire order; codes 38 and 39 use the same layout.
            long l10 = parcel.readLong();
            long l11 = parcel.readLong();
            long l12 = parcel.readLong();
            onChipsUpdated(l10, l11, l12);
            parcel1.writeNoException();
            return true;
        }

        case 34: // '"'
        {
            long l23 = parcel.readLong();
            ITournamentTableInfo itournamenttableinfo = (ITournamentTableInfo)EventLoggerFactory.readTypedObject(parcel, ITournamentTableInfo.CREATOR);
            onTableAdded(l23, itournamenttableinfo);
            parcel1.writeNoException();
            return true;
        }

        case 35: // '#'
        {
            long l24 = parcel.readLong();
            IMemberInfo imemberinfo7 = (IMemberInfo)EventLoggerFactory.readTypedObject(parcel, IMemberInfo.CREATOR);
            onMemberUpdated(l24, imemberinfo7);
            parcel1.writeNoException();
            return true;
        }

        case 36: // '$'
        {
            long l25 = parcel.readLong();
            long l26 = parcel.readLong();
            onRankChanged(l25, l26);
            parcel1.writeNoException();
            return true;
        }

        case 37: // '%'
        {
            long l27 = parcel.readLong();
            IMemberInfo imemberinfo6 = (IMemberInfo)EventLoggerFactory.readTypedObject(parcel, IMemberInfo.CREATOR);
            onMemberRemoved(l27, imemberinfo6);
            parcel1.writeNoException();
            return true;
        }

        case 38: // '&'
        {
            long l28 = parcel.readLong();
            long l29 = parcel.readLong();
            long l30 = parcel.readLong();
            onTimeUpdated(l28, l29, l30);
            parcel1.writeNoException();
            return true;
        }

        case 39: // '\''
        {
            long l31 = parcel.readLong();
            long l32 = parcel.readLong();
            long l33 = parcel.readLong();
            onStakeChanged(l31, l32, l33);
            parcel1.writeNoException();
            return true;
        }

        case 40: // '('
        {
            long l34 = parcel.readLong();
            // Prize places arrive as a typed list built with ITournamentPrizePlaceInfo.CREATOR
            // after the long.
            ArrayList arraylist1 = parcel.createTypedArrayList(ITournamentPrizePlaceInfo.CREATOR);
            onPrizePlacesUpdated(l34, arraylist1);
            parcel1.writeNoException();
            return true;
        }

        case 41: // ')'
        {
            // The wire order is string, int flag, long, which matches the parameter order.
            String s1 = parcel.readString();
            boolean flag1;
            long l35;
            // Any nonzero int counts as true, so a sender's 2 also reads as true.
            if (parcel.readInt() != 0)
                flag1 = true;
            else
                flag1 = false;
            l35 = parcel.readLong();
            onMessageReceived(s1, flag1, l35);
            parcel1.writeNoException();
            return true;
        }

        case 42: // '*'
        {
            // Only a typed shoot-out progress object is read here, with no leading long.
            IShootOutProgress ishootoutprogress = (IShootOutProgress)EventLoggerFactory.readTypedObject(parcel, IShootOutProgress.CREATOR);
            onShootOutProgress(ishootoutprogress);
            parcel1.writeNoException();
            return true;
        }

        case 43: // '+'
        {
            // Query codes 43 and 44 read no arguments and write only their result after the
            // marker.
            long id = getTournamentId();
            parcel1.writeNoException();
            parcel1.writeLong(id);
            return true;
        }

        case 44: // ','
        {
            boolean subscribed = isSubscribed();
            parcel1.writeNoException();
            parcel1.writeInt(subscribed ? 1 : 0);
            return true;
        }

        case 45: // '-'
            // Takes no arguments and replies with only the no-exception marker.
            onUnsubscribed();
            parcel1.writeNoException();
            return true;
        }
    }

}
