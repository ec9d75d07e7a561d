package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 2: the answer to "leave the table?". Yes stands the human up and then leaves the table the
 * way a spectator does; no keeps the seat.
 */
public final class LeaveConfirmListener implements DialogInterface.OnClickListener {
    public final GameFragment fragment;
    public final int kind;

    public LeaveConfirmListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        final GameService service = fragment.tableService;
        if (service == null) {
            return;
        }
        final long tableId = fragment.tableId;
        fragment.setBusy(false, false);
        fragment.postTask(new Runnable() {
            @Override
            public void run() {
                try {
                    service.standUp(tableId);
                } catch (RemoteException e) {
                    Log.w("LeaveConfirmListener", "Can't stand up at table " + tableId, e);
                }
            }
        });
        fragment.postTask(new MultiTaskRunnable(22, fragment, service));
    }
}
