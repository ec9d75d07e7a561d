package unnamed;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;

/**
 * A button of the tournaments list's action bar that is no filter of its own: kind 0 refreshes
 * the list (subscribes it again), kind 1 shows every tournament of the selected kind (the
 * selection the list starts with).
 */
public final class ActionItemHandler extends SelectableItem {
    public final TPTournamentsListActivity activity;
    public final int kind;

    public ActionItemHandler(TPTournamentsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Applies the button: a refresh reloads the list, "all" clears the quick filter. */
    public final void apply() {
        if (kind == 0) {
            activity.handler.post(new ListUpdateRunnable(activity, 0));
        } else {
            activity.applyFilter();
        }
    }
}
