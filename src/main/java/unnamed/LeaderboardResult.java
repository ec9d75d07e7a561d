package unnamed;

import java.util.List;

/**
 * One load of a tournaments leaderboard page: the rows (ILeaderboardPointsRec) from the requested
 * offset, and the period's header (dates, the user's rank and points); either is null when the
 * server did not answer.
 */
public final class LeaderboardResult {
    public List entries;
    public SessionInfoMicro sessionInfo;
}
