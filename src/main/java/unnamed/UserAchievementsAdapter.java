/*
 * Drives a single list adapter in three modes, fixed by whichever constructor runs. Mode 0 lists a
 * user's achievements; mode 1 shows recent achievements, with each row type using its own layout.
 * Mode 2 lists VIP privileges, where a row is enabled and checked only if its type is in a fixed
 * set of keys. Every override switches on the mode and falls back to BaseListAdapter for behaviour
 * that no mode changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.fragments.vip.VipPrivilegesFragment;
import com.renlano.client.android.fragments.UserProfileAchievementsListFragment;
import com.renlano.client.android.fragments.UserProfileRecentAchievementsListFragment;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.views.ImageServiceView;

public final class UserAchievementsAdapter extends BaseListAdapter {
	// Image service in the achievement modes, enabled privilege keys in the VIP mode.
	public Object data;

	/**
	 * 0, 1 or 2, set once in the constructor.
	 */
	public final int mode;

	/**
	 * Kept as the base fragment type; mode 2 casts it to VipPrivilegesFragment to format strings.
	 */
	public final AppServiceListFragment fragment;

	public UserAchievementsAdapter(UserProfileAchievementsListFragment fragment, Activity context, int layoutId) {
		super(context, layoutId);
		// Mode 0 uses the row layout the caller passes in.
		this.mode = 0;
		this.fragment = fragment;
	}

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 1:
                RecentAchievementRow row = (RecentAchievementRow) items.get(position);
                // In mode 1 the view type is the ordinal of the row's type, as ArrayUtils.ordinal
                // computes it.
                return ArrayUtils.ordinal(row.type);
            default:
                 return super.getItemViewType(position);
        }
    }

    @Override
    public int getViewTypeCount() {
        switch (mode) {
            case 1:
                // Counts the row types ArrayUtils.values(3) returns, so the ordinals from
                // getItemViewType stay in range.
                return ArrayUtils.values(3).length;
            default:
                return super.getViewTypeCount();
        }
    }

    @Override
	public boolean isEnabled(int position) {
		switch (mode) {
		case 2:
			Object item = items.get(position);
			String type = ((PrivilegeRow) item).type;
			String[] checkedTypes = (String[]) data;
            // A privilege is enabled only when its type equals one of the keys exactly, with case
            // significant. For example, EXCLUSIVE_GIFTS is enabled but exclusive_gifts is not.
            for (String checkedType : checkedTypes){
                if (checkedType.equals(type))
                    return true;
            }
            return false;
		default:
			return super.isEnabled(position);
		}
	}

	@Override
	public final void bindView(int position, View row, Object item) {
        Context context = this.context;

        switch (mode) {
            case 0:
                final IUserAchievementInfo userAchievementInfo = (IUserAchievementInfo) item;
                AchievementInfo achievementInfo = (AchievementInfo) userAchievementInfo.message;

                ViewUtils.setText(row, R.id.description, achievementInfo.description);

                ImageServiceView imageView = ((ImageServiceView) row.findViewById(R.id.imageView));
                // The image service comes from the shared data field, which must hold an
                // ImageService in this mode.
                imageView.setImageService((ImageService) data);
                imageView.setImageId(achievementInfo.imageId);

                String grandTotalPresentsPrice = StringUtils.formatAmount(context, achievementInfo.award, 3);
                String privilege = context.getString(
                        R.string.user_profile_achievements_award_label,
                        grandTotalPresentsPrice);

                String progressLabel = null;
                // Completed achievements have the filter cleared and no progress label.
                // Uncompleted ones are tinted and labelled with a percentage; for example,
                // progress 3 of a maximum of 4 gives 75.
                if (achievementInfo.completed) {
                    imageView.clearColorFilter();
                } else {
                    imageView.setColorFilter(Integer.MIN_VALUE);
                    progressLabel = context.getString(
                            R.string.user_profile_achievements_progress_label,
                            achievementInfo.progress * 100 / achievementInfo.progressMax);
                }
                ViewUtils.setText(row, R.id.award, privilege);
                ViewUtils.setText(row, R.id.progress, progressLabel);

                // The click listener receives this adapter and the achievement itself.
                row.setOnClickListener(new ClickListener(7, this, userAchievementInfo));
                break;
            case 1:
                final RecentAchievementRow recentAchievementRow = (RecentAchievementRow) item;

                // Only rows of type 1 get an image and a click handler; other row types show just
                // their layout.
                if (recentAchievementRow.type == 1) {
                    ImageServiceView awardView = (ImageServiceView) row.findViewById(R.id.imageView);
                    awardView.setImageService((ImageService) data);
                    awardView.setImageId(((AchievementInfo) recentAchievementRow.achievement.message).imageId);
                    row.setOnClickListener(new ClickListener(8, this, recentAchievementRow));
                }
                break;
            default:
                PrivilegeRow privilegeRow = (PrivilegeRow) item;
                // The privileges are numbered from 1 in the list's order.
                privilege = ((VipPrivilegesFragment) fragment).getString(R.string.vipLevelDescriptionFormat, (position + 1), privilegeRow.description);
                ViewUtils.setText(row, R.id.info, privilege);
                // isEnabled also gives the checked state, so the checkbox shows whether the
                // privilege is among the keys.
                boolean enabled = isEnabled(position);

                View checkBox = row.findViewById(R.id.checkbox);
                // A row layout without a checkbox shows only the text.
                if (checkBox != null) {
                    ViewUtils.setChecked((android.widget.CompoundButton) checkBox, enabled);
                }
        }
    }

    @Override
    public View newView(LayoutInflater inflater, int rowLayoutId, ViewGroup parent, int position) {
        int viewType;
        switch (mode) {
            case 1:
                // Maps the ordinal back to a row type: 1 is an award, 2 a placeholder, 3 a
                // show-all button. Each has its own layout, and any other type keeps the
                // rowLayoutId passed in.
                viewType = ArrayUtils.values(3)[getItemViewType(position)];
                if (viewType == 1) {
                    rowLayoutId = R.layout.user_profile_recent_achievements_list_row_award;
                } else if (viewType == 2) {
                    rowLayoutId = R.layout.user_profile_recent_achievements_list_row_award_place_holder;
                } else if (viewType == 3) {
                    rowLayoutId = R.layout.user_profile_recent_achievements_list_row_show_all_awards_button;
                }

                return inflater.inflate(rowLayoutId, parent, false);
            default:
                return super.newView(inflater, rowLayoutId, parent, position);
        }
	}

    private static final int MODE_RECENT_ACHIEVEMENTS = 1;
    private static final int MODE_VIP_PRIVILEGES = 2;

	public UserAchievementsAdapter(UserProfileRecentAchievementsListFragment fragment, Activity context) {
        // No fixed layout is given, because newView picks one for each row in this mode.
        super(context, -1);
        this.mode = MODE_RECENT_ACHIEVEMENTS;
        this.fragment = fragment;
	}

    public UserAchievementsAdapter(VipPrivilegesFragment fragment, Activity context) {
        super(context, R.layout.vip_privileges_list_row);
        this.mode = MODE_VIP_PRIVILEGES;
        this.fragment = fragment;

        // Privilege types that count as enabled; isEnabled compares them with case-sensitive
        // equals.
        data = new String[] {"rakeRaceParticipation", "TOURNAMENT_TICKETS", "EXCLUSIVE_GIFTS", "exclusiveProperty"};
    }
}
