package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

/**
 * Reloads the infocenter's events: after an accept or decline finished (as the dialog's
 * OperationCallback) and when the adapter's data changed.
 */
public final class InfocenterRefreshListener implements OperationCallback, ClubMembersCallback {

    public final InfocenterActivity activity;

    public InfocenterRefreshListener(InfocenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        onDataChanged();
    }

    @Override
    public void onDataChanged() {
        if (activity.eventsNotifier != null) {
            activity.eventsAdapter.reload(activity.eventsNotifier);
        }
        activity.updateSelectionButtons();
    }
}
