// Stand-in for a games library's leaderboard entry (SortOrder code 12): only the members the app's kind-switch classes call.
package unnamed;

public class LeaderboardEntry {
    public long points;
}
