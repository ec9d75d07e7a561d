package unnamed;

/**
 * Puts the club tournaments that arrive into a tournaments list adapter.
 */
public class ClubTournamentsListener {
    public final TournamentListAdapter2 adapter;

    public ClubTournamentsListener(TournamentListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
