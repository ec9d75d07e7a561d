package unnamed;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

/**
 * A club tournament's row in a tournaments list.
 */
public class ClubTournamentItem extends TournamentListItem {
    public final IClubTournamentInfo info;
    public final TournamentListAdapter2 adapter;
    public final long tournamentId;

    public ClubTournamentItem(IClubTournamentInfo info, TournamentListAdapter2 adapter) {
        // the row shows the tournament's own info, which the club's message carries
        super(new IClubTournamentInfo(((ClubTournamentInfoMessage) info.message).info));
        this.info = info;
        this.adapter = adapter;
        this.tournamentId = ((ClubTournamentInfoMessage) info.message).tournamentId;
    }
}
