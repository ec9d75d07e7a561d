/*
 * Handles clicks for game action buttons, with the behaviour picked by kind. Kind 0 opens a
 * fold-confirmation dialog showing the time left on a seat timer, then gives that dialog a new
 * kind-2 listener carrying the same two moves. Kind 1 matches the clicked view id against a list
 * of items and updates the selection reported to a SelectionListener. Every other kind, including
 * the kind 2 built here, sends the HumanMove picked by the pressed dialog button. The fields
 * owner, payload and selected hold different types depending on kind, so each case casts them as
 * it needs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.ConfirmFoldDialog;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; it is fixed at construction.
     */
    public final int kind;

    /**
     * Kind 0: owner is a GameButtonsPanel and payload a HumanMove. Kind 1: owner is a
     * SelectionListener and payload a BundleSource array. Other kinds: owner is a TPGameFragment
     * and payload a HumanMove.
     */
    public final Object owner, payload;
    /**
     * Holds the current SelectableItem for kind 1, or the alternative HumanMove for the other
     * kinds.
     */
    public Object selected;

    // CASE 1
    public ActionClickListener(BundleSource[] items, SelectionListener listener) {
        this.kind = 1;
        this.payload = items;
        this.owner = listener;
    }

    /**
     * layoutKind is stored as kind unchanged, so passing 1 here would make onClick cast payload to
     * BundleSource[].
     */
    public ActionClickListener(Object owner, HumanMove data, HumanMove extra, int layoutKind) {
        this.kind = layoutKind;
        this.owner = owner;
        this.payload = data;
        this.selected = extra;
    }

    /**
     * Returns true only when item differs from the current selection, judged by
     * AppUtils.objectsEqual. In that case it stores item and notifies the owner, if one is set;
     * for the same item it changes nothing and returns false.
     */
    public boolean selectItem(SelectableItem item) {
        boolean changed = !AppUtils.objectsEqual((SelectableItem) this.selected, item);
        if (changed) {
            this.selected = item;
            SelectionListener listener = (SelectionListener) this.owner;
            if (listener != null) {
                listener.onSelected(item);
            }
        }
        return changed;
    }

    @Override
    public final void onClick(View view) {
        HumanMove move;
        long timeout;
        switch (this.kind) {
            case 0:
                GameButtonsPanel panel = (GameButtonsPanel) this.owner;
                TPGameFragment fragment = (TPGameFragment) panel.fragment;

                TimerHolder timerHolder = fragment.getCurrentSeat().seatRegistry.timers;
                // Timer slot 1 may be empty, and the dialog then gets a timeout of 0.
                ListenerCountDownTimer timer = (ListenerCountDownTimer) timerHolder.get(1, null);
                timeout = (timer == null) ? 0L : timer.remainingMillis;

                ConfirmFoldDialog dialog = new ConfirmFoldDialog();
                Bundle args = new Bundle();
                args.putLong("timeout", timeout);
                dialog.setArguments(args);
                dialog.show(fragment.getFragmentManager(), "confirm_fold_dialog");

                // The new listener has the fragment as owner and kind 2, so the dialog's buttons
                // reach the default branch below rather than reopening the dialog.
                ActionClickListener listener = new ActionClickListener(fragment, (HumanMove) this.payload,
                        (HumanMove) this.selected, 2);
                dialog.listener = listener;
                break;
            case 1:
                BundleSource[] items = (BundleSource[]) this.payload;
                for (int i = 0; i < items.length; i++) {
                    BundleSource item = items[i];
                    if (item.id == view.getId()) {
                        SelectableItem selectable = (SelectableItem) item.item;
                        // selectItem returns false when the item already was the selection; then
                        // its checked flag flips and the owner is told again about the current
                        // selection. A newly selected item was already reported inside selectItem,
                        // and its checked flag is set to false here.
                        boolean selectedChanged = !selectItem(selectable);
                        if (selectedChanged) {
                            selectable.checked = !selectable.checked;
                            SelectionListener listener2 = (SelectionListener) this.owner;
                            if (listener2 != null) {
                                listener2.onSelected((SelectableItem) this.selected);
                            }
                        } else {
                            selectable.checked = false;
                        }
                        // Only the first item whose id matches the view is handled.
                        break;
                    }
                }
                break;
            default:
                if (view != null) {
                    // The confirm button sends the payload move and the alternative button sends
                    // the selected move; any other id, or a null move, does nothing.
                    if (view.getId() == R.id.btn_confirm_fold) {
                        move = (HumanMove) this.payload;
                    } else if (view.getId() == R.id.btn_confirm_fold_alternative) {
                        move = (HumanMove) this.selected;
                    } else {
                        move = null;
                    }

                    if (move != null) {
                        long endTime = move.endTime;
                        int moveType = move.moveType;
                        int actionCode = move.actionCode;
                        long amount = move.amount;
                        TPGameFragment fragment2 = (TPGameFragment) this.owner;
                        // The move's four fields are copied into a request that the application
                        // executes, and the fragment then shows the human actions again.
                        BonusPurchaseRequest request = new BonusPurchaseRequest(
                                fragment2, endTime, moveType, actionCode, amount);
                        fragment2.getBaseApplication().execute(request);
                        fragment2.showHumanActions();
                    }
                }
                break;
        }
    }
}
