package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Helpers of the shoot-out panel's runnables.
 */
public final class ShootOutRounds {
    private ShootOutRounds() {
    }

    /** The shoot-out tournament with the given id among those the panel knows, or null. */
    public static ITournamentInfo findTournament(LocalTournamentListener listener, long tournamentId) {
        if (listener.tournaments != null) {
            for (ITournamentInfo info : listener.tournaments) {
                if (info.getTournamentId() == tournamentId) {
                    return info;
                }
            }
        }
        return null;
    }

    /** Redraws the tile of the tournament's round ("shootoutround"); nothing for an unknown one. */
    public static void redraw(LocalTournamentListener listener, ITournamentInfo info) {
        Integer round = info != null ? TournamentUtils.getIntParameter(info, "shootoutround") : null;
        if (round != null && listener.shootOutProgresses != null) {
            listener.updateRoundView(round.intValue());
        }
    }
}
