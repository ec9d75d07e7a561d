/*
 * Lists leaderboard kinds, each paired with the integer it carries in protocol messages, and
 * converts between the two.
 */
package unnamed;

public enum LeaderboardType implements ProtocolEnum {
    SHOOTOUT_RING_TOP(1), DAILY_BRACELET_TOP(2), JM_TOP(3),
    WEEKLY_PLAYER(4), NEARBY_JPP_TOP(6), WEEKLY_MEDAL_TOP(7),
    MONTHLY_MEDAL_TOP(8), QUARTERLY_MEDAL_TOP(9), GAME_RATING_TOP(10),
    EARNERS_TOP_TODAY(11), EARNERS_TOP_YESTARDAY(12),
    EARNERS_TOP_WEEK(13), EARNERS_TOP_PREV_WEEK(14);

    /**
     * Wire number; the values run from 1 to 14 and 5 is not assigned.
     */
    public final int number;

    private LeaderboardType(int number) {
        this.number = number;
    }

    /**
     * Inverse of getNumber. 5, 0, negative values and anything above 14 have no constant and
     * return null, so callers must handle a null result.
     */
    public static LeaderboardType fromNumber(int number) {
        switch (number) {
            case 1:
                return SHOOTOUT_RING_TOP;
            case 2:
                return DAILY_BRACELET_TOP;
            case 3:
                return JM_TOP;
            case 4:
                return WEEKLY_PLAYER;
            case 6:
                return NEARBY_JPP_TOP;
            case 7:
                return WEEKLY_MEDAL_TOP;
            case 8:
                return MONTHLY_MEDAL_TOP;
            case 9:
                return QUARTERLY_MEDAL_TOP;
            case 10:
                return GAME_RATING_TOP;
            case 11:
                return EARNERS_TOP_TODAY;
            case 12:
                return EARNERS_TOP_YESTARDAY;
            case 13:
                return EARNERS_TOP_WEEK;
            case 14:
                return EARNERS_TOP_PREV_WEEK;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
