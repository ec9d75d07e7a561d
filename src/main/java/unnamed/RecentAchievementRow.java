package unnamed;

import com.renlano.client.android.services.statistics.IUserAchievementInfo;

/**
 * A row of the recent achievements strip: type 1 an achievement (award), 2 an empty place, 3 the
 * button that opens the full list.
 */
public final class RecentAchievementRow {
    public static final int AWARD = 1;
    public static final int PLACE_HOLDER = 2;
    public static final int SHOW_ALL = 3;

    public final int type;
    public final IUserAchievementInfo achievement;

    public RecentAchievementRow(int type, IUserAchievementInfo achievement) {
        this.type = type;
        this.achievement = achievement;
    }
}
