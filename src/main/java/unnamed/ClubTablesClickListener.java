/*
 * A single click listener type serves three buttons on the club cash tables list, and the action
 * code fixed at construction picks its behavior. Action 0 turns on selection mode. Action 1 shows
 * a confirmation dialog for deleting the selected tables. Any other code starts table creation for
 * the activity's club.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.ClubCashTablesBulkActionListener;
import com.renlano.client.android.app.activities.ClubCashTablesListActivity;
import com.renlano.client.android.app.base.R;

public final class ClubTablesClickListener implements View.OnClickListener {
    public final ClubCashTablesListActivity activity;
    public final int action;

    public ClubTablesClickListener(ClubCashTablesListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.setSelectionMode(true);
                return;
            case 1:
                // The dialog listener is given this object, so on confirmation it can reach the
                // activity through the public activity field.
                AppUtils.showConfirmDialog(v.getContext(), R.string.club_cash_tables_delete_selected_title,
                        activity.getString(R.string.club_cash_tables_delete_selected_message),
                        new ClubCashTablesBulkActionListener(this));
                return;
            // Every action code other than 0 and 1, for example 2 or -1, reaches this branch.
            default:
                Intent intent = IntentFactory.createIntent("ACTION_CREATE_TABLE_IN_CLUB");
                // Sends the activity's current clubId under the extra key clubId to the started
                // screen.
                intent.putExtra("clubId", activity.clubId);
                activity.startActivity(intent);
                return;
        }
    }
}
