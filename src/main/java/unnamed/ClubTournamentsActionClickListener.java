package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.ClubTournamentsBulkActionListener;
import com.renlano.client.android.app.activities.ClubTournamentsListActivity;
import com.renlano.client.android.app.base.R;

/**
 * The buttons of the club tournaments screen, as the cash tables screen has them. Action 0 enters
 * selection mode, 1 asks before deleting the selected tournaments, any other value opens the
 * creation of a tournament of the list's type.
 */
public final class ClubTournamentsActionClickListener implements View.OnClickListener {
    public final ClubTournamentsListActivity activity;
    public final int action;

    public ClubTournamentsActionClickListener(ClubTournamentsListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.setSelectionMode(true);
                return;
            case 1:
                AppUtils.showConfirmDialog(v.getContext(), R.string.club_tournaments_delete_selected_title,
                        activity.getString(R.string.club_tournaments_delete_selected_message),
                        new ClubTournamentsBulkActionListener(this));
                return;
            default:
                Intent intent = IntentFactory.createIntent("ACTION_CREATE_TOURNAMENT_IN_CLUB");
                intent.putExtra("clubId", activity.clubId);
                if (activity.tournamentType != null) {
                    intent.putExtra("tournamentType", activity.tournamentType.number);
                }
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no tournament creation screen in this build
                }
                return;
        }
    }
}
