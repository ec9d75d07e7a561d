package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A row of the tournament's players list: the member and the tournament it plays in. Rows are
 * equal when they show the same user, so an update replaces the member's row.
 */
public final class WinnerRow {
    public final TournamentWinner member;
    public final ITournamentInfo tournamentInfo;

    public WinnerRow(TournamentWinner member, ITournamentInfo tournamentInfo) {
        this.member = member;
        this.tournamentInfo = tournamentInfo;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof WinnerRow) && member.userId == ((WinnerRow) o).member.userId;
    }

    @Override
    public final int hashCode() {
        return member.userId;
    }
}
