/*
 * Per-seat presenter tied to one TPTableIconButton. Game callbacks are turned into runnables and
 * posted to the button, so the work runs on the button's thread and not on the caller's. Pending
 * moves live in a list guarded by this object's monitor, and every change to it ends with the
 * button recounting. onDetached unregisters this callback from the button's iconsByIndex while
 * holding that shared collection's lock.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.views.TPTableIconButton;

import java.util.ArrayList;
import java.util.Objects;

public final class TableIconCallback extends BasePresenter {
    public final TPTableIconButton button;
    /**
     * Holds MoveEntry objects and is read and written only under synchronized(this).
     */
    public final ArrayList moves;
    public final int seat;
    public int state;
    
    public TableIconCallback(TPTableIconButton button2, int i) {
        this.moves = new ArrayList();
        this.button = button2;
        this.seat = i;
    }

    @Override
    public final void onGameAction(Bundle bundle, String str) {
        ICSystemUiUpdater updater = new ICSystemUiUpdater(str, 0);
        // post hands the update to the view's message queue instead of running it directly.
        this.button.post(updater);
    }

    @Override
    public final void onInitialState(Bundle bundle, ArrayList rawEntries) {
        TableIconCallback self = this;
        // The runnable captures this callback together with the bundle and the entries, and runs
        // later on the button's thread.
        MultiTaskRunnable2 icUiRunnable = new MultiTaskRunnable2(self, bundle, rawEntries, 14);

        self.button.post(icUiRunnable);
    }

    /**
     * Keeps at most one HUMAN_MOVE entry. A positive amount creates the entry or reuses the
     * existing one, so updateHumanMove(30) twice leaves one entry with duration 30. Calling
     * updateHumanMove(0) afterwards removes it.
     */
    public final void updateHumanMove(int amount) {
        TableIconCallback tableIconCallback = this;
        MoveType moveType = MoveType.HUMAN_MOVE;
        synchronized (tableIconCallback) {
            int indexOfObject = AppUtils.indexOfObject(moveType, tableIconCallback.moves);
            MoveEntry moveEntry;
            // a non-positive amount drops the pending human move
            if (amount <= 0) {
                if (indexOfObject != -1) {
                    tableIconCallback.moves.remove(indexOfObject);
                }
                int debug = TPTableIconButton.DEBUG;
                Objects.toString(moveType);
            } else {
                if (indexOfObject != -1) {
                    moveEntry = (MoveEntry) tableIconCallback.moves.get(indexOfObject);
                    int debug = TPTableIconButton.DEBUG;
                    Objects.toString(moveType);
                } else {
                    moveEntry = new MoveEntry();
                    tableIconCallback.moves.add(moveEntry);
                    int debug = TPTableIconButton.DEBUG;
                    Objects.toString(moveType);
                }
                // The start time is reset on every positive update, so the duration is counted
                // from the latest call.
                moveEntry.startTime = System.currentTimeMillis();
                moveEntry.duration = amount;
                moveEntry.type = moveType;
            }
            // Called in every branch and while the lock is still held, so the button recounts
            // after each add, update or removal.
            tableIconCallback.button.updateCount();
        }
    }

    @Override
    public final void onPlaceEvent(Bundle bundle, String str) {
        TableIconCallback self = this;
        MultiTaskRunnable2 icUiRunnable = new MultiTaskRunnable2(self, bundle, str, 15);

        self.button.post(icUiRunnable);
    }

    @Override
    public final void onDetached() {
        TPTableIconButton iconButton = this.button;
        // Locks the button's collection, because the button can change it from its own code paths.
        synchronized (iconButton.iconsByIndex) {
            int indexOfValue = iconButton.iconsByIndex.indexOfValue(this);
            // Removes and posts only when this callback is present, so a second detach does
            // nothing.
            if (indexOfValue != -1) {
                iconButton.iconsByIndex.removeAt(indexOfValue);
                View view = iconButton;
                view.post(new DispatchRunnable2(view, 19));
            }
        }
    }
}
