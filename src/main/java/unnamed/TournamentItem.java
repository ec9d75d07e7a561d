package unnamed;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A row of the tournaments list. Rows are equal when they show the same tournament, so a row
 * built from a tournament id alone finds the row of that tournament.
 */
public final class TournamentItem {
    public final long tournamentId;
    public ITournamentInfo tournamentInfo;
    /** The user is registered in the tournament or plays it. */
    public boolean registered;
    /** The tournament takes a ticket as its entry. */
    public boolean ticketAccess;
    public boolean hasTicketIcon;
    public int ticketIconRes;
    /** The entry fee is paid in JM rather than chips. */
    public boolean jmBuyIn;
    /** Planned start, epoch millis. */
    public long startTime;
    /** Marked in a selection. */
    public boolean selected;

    public TournamentItem(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    public TournamentItem(ITournamentInfo info, TPTournamentsListActivity activity) {
        this.tournamentId = info.getTournamentId();
        this.tournamentInfo = info;
        TournamentData data = (TournamentData) info.message;
        registered = data.registration == RegistrationState.CONFIRM_REGISTRATION
                || data.registration == RegistrationState.MEMBER_PLAY_TOURNAMENT;
        ticketAccess = TournamentUtils.getFeeTypeCode(info) == TournamentUtils.FEE_TICKET;
        String feeCash = TournamentUtils.getFeeType(info);
        jmBuyIn = TournamentUtils.JM.equals(feeCash);
        if (ticketAccess) {
            hasTicketIcon = true;
            ticketIconRes = jmBuyIn ? R.drawable.ticket_jm : R.drawable.ticket_chips;
        }
        // the start itself (info.startTime is the time left until it)
        startTime = TournamentUtils.getStartTime(new java.util.ArrayList(info.pointsRecords.values()));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TournamentItem && ((TournamentItem) other).tournamentId == tournamentId;
    }

    @Override
    public final int hashCode() {
        return (int) (tournamentId ^ (tournamentId >>> 32));
    }
}
