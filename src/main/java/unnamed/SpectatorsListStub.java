/*
 * Receives spectator calls, either directly or as binder transactions decoded in onTransact, and
 * applies them to adapter. Each change is wrapped in a Runnable and posted to handler, or run at
 * once on the calling thread when handler is null; prepare clears whatever is still queued.
 * getTableId answers straight away from tableId. The transaction codes here are the ones
 * SpectatorsListListenerProxy sends, so both sides must keep them in step.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The spectators list dialog's listener of one table: the list and each change are shown in the
 * adapter on the handler's thread.
 */
public final class SpectatorsListStub extends Binder implements SpectatorsListListener {

    /**
     * Four consecutive codes starting at FIRST_CALL_TRANSACTION; onTransact relies on them forming
     * one closed range.
     */
    static final int TRANSACTION_getTableId = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onSpectatorsList = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onSpectatorShow = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_onSpectatorHide = IBinder.FIRST_CALL_TRANSACTION + 3;

    public long tableId;
    public MixedItemAdapter adapter;
    public Handler handler;

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Called before (un)subscribing: changes still queued for the adapter are dropped. */
    public void prepare() {
        if (handler != null) {
            // A null token removes every pending callback and message of the handler, not only the
            // ones posted here.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void post(Runnable task) {
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }

    @Override
    public long getTableId() {
        return tableId;
    }

    @Override
    public void onSpectatorsList(final List spectators) {
        // The list is copied before posting, so the adapter gets the contents as they were at the
        // call even if the caller's list changes later; null becomes an empty list.
        final ArrayList copy = spectators != null ? new ArrayList(spectators) : new ArrayList();
        post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.setItems(copy);
                }
            }
        });
    }

    @Override
    public void onSpectatorShow(final IPlayerInfo spectator) {
        post(new Runnable() {
            @Override
            public void run() {
                // A spectator already in the adapter is not added twice.
                if (adapter != null && adapter.indexOfItem(spectator) < 0) {
                    adapter.addItem(spectator);
                }
            }
        });
    }

    @Override
    public void onSpectatorHide(final IPlayerInfo spectator) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.removeItem(spectator);
                }
            }
        });
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside the four known ones go to Binder's own handling; inside the range,
        // enforceInterface checks the descriptor the proxy wrote first.
        if (code < TRANSACTION_getTableId || code > TRANSACTION_onSpectatorHide) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case TRANSACTION_getTableId:
                reply.writeNoException();
                reply.writeLong(getTableId());
                return true;
            case TRANSACTION_onSpectatorsList:
                onSpectatorsList(data.createTypedArrayList(IPlayerInfo.CREATOR));
                break;
            case TRANSACTION_onSpectatorShow:
                onSpectatorShow(data.readInt() != 0 ? IPlayerInfo.CREATOR.createFromParcel(data) : null);
                break;
            // After the range check above, only FIRST_CALL_TRANSACTION + 3 (onSpectatorHide)
            // reaches default.
            default:
                onSpectatorHide(data.readInt() != 0 ? IPlayerInfo.CREATOR.createFromParcel(data) : null);
                break;
        }
        reply.writeNoException();
        return true;
    }
}
