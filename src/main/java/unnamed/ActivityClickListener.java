package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.ClubMembersListActivity;
import com.renlano.client.android.app.activities.InviteToClubActivity;

/**
 * The manage buttons of the club members screen (shown to the club's managers). Kind 0: the top
 * button, rows become selectable and the footer with the actions on the selection shows. Kind 1:
 * the bottom button, invite players to the club.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ClubMembersListActivity activity;
    public final int kind;

    public ActivityClickListener(ClubMembersListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.setRatingMode(true);
        } else {
            Intent intent = new Intent(activity, InviteToClubActivity.class);
            intent.putExtra("clubId", activity.clubId);
            activity.startActivity(intent);
        }
    }
}
