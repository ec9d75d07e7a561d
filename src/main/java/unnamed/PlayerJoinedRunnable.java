package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A player joined a shoot-out tournament (kind 0). When it is the user, that tournament becomes
 * the one the shoot-out panel follows; the tile of its round is redrawn.
 */
public final class PlayerJoinedRunnable implements Runnable {
    public final LocalTournamentListener listener;
    public final long tournamentId;
    public final long playerId;
    public final int kind;

    public PlayerJoinedRunnable(LocalTournamentListener listener, long tournamentId, long playerId, int kind) {
        this.listener = listener;
        this.tournamentId = tournamentId;
        this.playerId = playerId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo joined = ShootOutRounds.findTournament(listener, tournamentId);
        if (joined == null) {
            return;
        }
        if (playerId == listener.activity.getPlayerId()) {
            listener.tournamentInfo = joined;
        }
        ShootOutRounds.redraw(listener, joined);
    }
}
