/*
 * Binder stub for a player statistics handler, bound to one BwpView and one player ID. onTransact
 * handles four calls. Code 1 reads an optional record and hands it to setRecord. Code 2 replies
 * with the player ID. Code 3 replies with the game module ID from resources. Code 4 replies with
 * the first game kind ID. setRecord applies the record on the view's main thread and otherwise
 * posts itself there.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.views.BwpView;

public final class PlayerStatisticsHandlerStub extends Binder implements PlayerStatisticsHandler {
    public final BwpView view;
    public final long playerId;

    public PlayerStatisticsHandlerStub(BwpView player, long id) {
        super();
        this.view = player;
        attachInterface(this, "com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
        this.playerId = id;
    }

    @Override
    public final int getGameModuleId() {
        // Read from resources on each call.
        return this.view.getResources().getInteger(R.integer.game_module_id);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final int getGameKindId() {
        // Only index 0 is used; an empty array throws ArrayIndexOutOfBoundsException.
        return this.view.getResources().getIntArray(R.array.game_kinds_ids)[0];
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are Binder's range for user calls, and the caller's interface
        // token is checked for them.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
        }
        // 1598968902 is Binder's INTERFACE_TRANSACTION, answered with the descriptor string.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
            return true;
        } else if (code != 1) {
            if (code == 2) {
                reply.writeNoException();
                reply.writeLong(this.playerId);
            } else if (code == 3) {
                int gameModuleId = getGameModuleId();
                reply.writeNoException();
                reply.writeInt(gameModuleId);
            } else if (code != 4) {
                // Codes with no handler here go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                int gameKindId = getGameKindId();
                reply.writeNoException();
                reply.writeInt(gameKindId);
            }
            return true;
        } else {
            Parcelable.Creator creator = IPlayerStatisticsRecord.CREATOR;
            // A leading int of 0 means no record, so setRecord receives null.
            setRecord((IPlayerStatisticsRecord) (data.readInt() != 0 ? creator.createFromParcel(data) : null));
            reply.writeNoException();
            return true;
        }
    }

    @Override
    public final void setRecord(IPlayerStatisticsRecord record) {
        int defaultState = BwpView.DEFAULT_VALUE;
        BwpView bwpView = this.view;
        // Off the main thread, the record is re-posted to the view's handler so that the view is
        // touched only on its own thread.
        if (Thread.currentThread() == bwpView.mainThread) {
            // A record for a player the view no longer shows is dropped.
            if (bwpView.userId == this.playerId) {
                bwpView.setPlayerStatisticsRecord(record);
                return;
            }
            return;
        }
        bwpView.handler.post(new DispatchRunnable7(15, this, record, false));
    }

    @Override
    public final long getPlayerIdValue() {
        return this.playerId;
    }
}
