package unnamed;

import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * Click listener whose work depends on kind. Kind 4: a preset amount button of the bet panel; it
 * selects that option's amount. Kind 1: the club members screen's footer button (payload: the list's
 * type) asks before the checked members are accepted (invited list) or excluded.
 * Kinds 7 and 8: an achievement row of UserAchievementsAdapter opens AchievementInfoDialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object payload;

    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.host = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ((BetPanelController) host).selectOption((HumanMove) payload);
        } else if (kind == 1) {
            // The club members screen's footer button: confirms the operation on the checked rows.
            com.renlano.client.android.app.activities.ClubMembersListActivity activity =
                    (com.renlano.client.android.app.activities.ClubMembersListActivity) host;
            boolean accept = payload == ClubMembersListType.INVITED;
            AppUtils.showConfirmDialog(activity,
                    accept ? R.string.club_members_accept_selected : R.string.club_members_remove_selected,
                    activity.getString(accept ? R.string.club_members_accept_confirm : R.string.club_members_remove_confirm),
                    new com.renlano.client.android.app.activities.ClubMembersInviteDialogClickListener(this));
        } else if (kind == 7 || kind == 8) {
            // An achievement row (7: full list, 8: recent strip) opens the achievement's details.
            Object achievement = kind == 7 ? payload : ((RecentAchievementRow) payload).achievement;
            android.os.Bundle args = new android.os.Bundle();
            args.putParcelable("achievement", (android.os.Parcelable) achievement);
            com.renlano.client.android.fragments.AchievementInfoDialog dialog =
                    new com.renlano.client.android.fragments.AchievementInfoDialog();
            dialog.setArguments(args);
            dialog.show(((UserAchievementsAdapter) host).fragment.getFragmentManager(), "achievement_info");
        }
    }
}
