/*
 * Receives tournament list events as a Binder object and moves each one onto the tournaments
 * activity's handler. onTransact unpacks a call code and its parcel arguments into one of the
 * listener methods. Each method posts a task carrying this stub, so list work runs on the
 * handler's thread rather than on the Binder thread that delivered the call. listStore has auto
 * notification turned off in the constructor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.Objects;

public final class TournamentListEventsListenerStub extends Binder implements TournamentListEventsListener {

    public final TPTournamentsListActivity activity;
    public final TournamentListAdapter listStore;

    public TournamentListEventsListenerStub(TPTournamentsListActivity activity, TournamentListAdapter listStore) {
        this.activity = activity;
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
        this.listStore = listStore;
        listStore.autoNotify = false;
    }

    /**
     * Looks the id up through a probe TournamentItem built from the id alone; returns null when
     * listStore has no match.
     */
    public final ITournamentInfo findTournament(long tournamentId) {
        int index = this.listStore.indexOfItem(new TournamentItem(tournamentId));
        if (index >= 0) {
            return ((TournamentItem) this.listStore.getItem(index)).tournamentInfo;
        } else {
            return null;
        }
    }

    /**
     * Adds the tournament, or replaces the matching item when indexOfItem finds one, then
     * reapplies the activity's filter.
     */
    public final void addOrUpdateTournament(final ITournamentInfo info) {
        TournamentItem tournamentItem = new TournamentItem(info, activity);
        if (this.listStore.indexOfItem(tournamentItem) < 0) {
            this.listStore.addItem(tournamentItem);
        } else {
            this.listStore.replaceItem(tournamentItem, tournamentItem);
        }
        activity.applyFilter();
    }

    @Override
    public final void onPlayersChanged(int tournamentKind, long tournamentId, long playersChange) {
        this.activity.handler.post(new TournamentCountTask(this, tournamentId, tournamentKind, playersChange, 1));
    }

    @Override
    public final void onPrizesChanged(long tournamentId, final long prizesChange) {
        this.activity.handler.post(new TournamentPairTask(this, tournamentId, prizesChange, 1));
    }

    @Override
    public final void onTournamentFinished(int tournamentKind, long tournamentId) {
        // TournamentKindTask takes 0 for started, 1 for state changed and 2 for finished, as the
        // three callbacks show.
        this.activity.handler.post(new TournamentKindTask(this, tournamentId, tournamentKind, 2));
    }

    @Override
    public final void onTournamentRemoved(long tournamentId) {
        ComboComparator kindLabels = TPTournamentsListActivity.tournamentKindLabels;
        this.activity.handler.post(new DispatchRunnable(this, tournamentId, 10));
    }

    @Override
    public final void onTournamentStarted(int tournamentKind, long tournamentId) {
        this.activity.handler.post(new TournamentKindTask(this, tournamentId, tournamentKind, 0));
    }

    @Override
    public final void onTournamentStateChanged(int tournamentKind, long tournamentId) {
        this.activity.handler.post(new TournamentKindTask(this, tournamentId, tournamentKind, 1));
    }

    @Override
    public final void onTournamentUpdated(long tournamentId, ITournamentInfo tournamentInfo) {
        ComboComparator kindLabels = TPTournamentsListActivity.tournamentKindLabels;
        TournamentData data = (TournamentData) tournamentInfo.message;
        int kind = data.kind;
        TPTournamentsListActivity activity = this.activity;
        // only tournaments of the currently shown kind are posted to the list
        if (kind == activity.tournamentKind && data.subKind == activity.kindSelected) {
            activity.handler.post(new ShootOutRunnable(7, this, tournamentInfo, false));
        }
    }

    /**
     * Returns this object, since the stub itself is the Binder.
     */
    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }

    /**
     * Unpacks one call: codes 1 to 8 map to the listener methods, unknown codes go to Binder, and
     * code 1598968902 is answered with the interface descriptor.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Calls with codes from 1 to 16777215 must start with the interface token;
        // enforceInterface checks it before any argument is read.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
        }
        if (i != 1598968902) {
            switch (i) {
                case 1:
                    long readLong = parcel.readLong();
                    // A non-zero int flag means an ITournamentInfo follows; zero yields null.
                    ITournamentInfo info = parcel.readInt() != 0 ? ITournamentInfo.CREATOR.createFromParcel(parcel) : null;
                    onTournamentUpdated(readLong, info);
                    // Each handled call writes an empty-exception header, so the caller sees
                    // success.
                    parcel2.writeNoException();
                    return true;
                case 2:
                    onTournamentRemoved(parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                case 3:
                    // Arguments must be read in the sender's order: the id comes before the kind,
                    // even though the method takes the kind first.
                    long readLong2 = parcel.readLong();
                    onPlayersChanged(parcel.readInt(), readLong2, parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                case 4:
                    long readLong3 = parcel.readLong();
                    onTournamentStarted(parcel.readInt(), readLong3);
                    parcel2.writeNoException();
                    return true;
                case 5:
                    onPrizesChanged(parcel.readLong(), parcel.readLong());
                    parcel2.writeNoException();
                    return true;
                case 6:
                    long readLong4 = parcel.readLong();
                    onTournamentStateChanged(parcel.readInt(), readLong4);
                    parcel2.writeNoException();
                    return true;
                case 7:
                    long readLong5 = parcel.readLong();
                    onTournamentFinished(parcel.readInt(), readLong5);
                    parcel2.writeNoException();
                    return true;
                case 8:
                    onListChanged();
                    parcel2.writeNoException();
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
        parcel2.writeString("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
        return true;
    }

    /**
     * Like the other callbacks, it only posts a task; the list work runs later on the handler.
     */
    @Override
    public final void onListChanged() {
        ComboComparator kindLabels = TPTournamentsListActivity.tournamentKindLabels;
        BaseAppServiceActivity activity = this.activity;
        Objects.toString(activity);
        activity.handler.post(new DispatchRunnable2(this, 24));
    }
}
