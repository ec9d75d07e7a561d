package unnamed;

/**
 * Period of a tournaments leaderboard. The number is the type the tournament service takes
 * (getLeaderboardInfo, getLeaderboardTable) and the value sent to the server.
 */
public enum LeaderboardPeriod implements ProtocolEnum {
    WEEK(1),
    MONTH(2),
    QUARTER(3);

    /**
     * Protocol number, not the ordinal.
     */
    public final int number;

    private LeaderboardPeriod(int number) {
        this.number = number;
    }

    /**
     * Returns the period with the given protocol number, or null for an unknown number.
     */
    public static LeaderboardPeriod forNumber(int number) {
        switch (number) {
            case 1:
                return WEEK;
            case 2:
                return MONTH;
            case 3:
                return QUARTER;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
