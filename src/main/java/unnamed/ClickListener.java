package unnamed;

import android.view.View;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * Click listener whose work depends on kind. Kind 4: a preset amount button of the bet panel; it
 * selects that option's amount. Kind 1 (club members invite button) belongs to the clubs screens.
 * Kinds 7 and 8: an achievement row of UserAchievementsAdapter opens AchievementInfoDialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ((BetPanelController) owner).selectOption((HumanMove) payload);
        } else if (kind == 7 || kind == 8) {
            // An achievement row (7: full list, 8: recent strip) opens the achievement's details.
            Object achievement = kind == 7 ? payload : ((RecentAchievementRow) payload).achievement;
            android.os.Bundle args = new android.os.Bundle();
            args.putParcelable("achievement", (android.os.Parcelable) achievement);
            com.renlano.client.android.fragments.AchievementInfoDialog dialog =
                    new com.renlano.client.android.fragments.AchievementInfoDialog();
            dialog.setArguments(args);
            dialog.show(((UserAchievementsAdapter) owner).fragment.getFragmentManager(), "achievement_info");
        }
    }
}
