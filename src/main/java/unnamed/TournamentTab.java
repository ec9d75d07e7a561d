package unnamed;

/**
 * The list tabs of the tournament screen.
 */
public enum TournamentTab {
    MEMBERS,
    TABLES,
    PRIZES
}
