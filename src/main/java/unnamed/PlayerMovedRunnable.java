package unnamed;

import android.content.Intent;

/**
 * A player of a shoot-out was seated at a table (kind 0). When it is the user, the table opens
 * (the tournaments list receives ACTION_OPEN_SHOOTOUT_TABLE with its id); the round's tile is
 * redrawn.
 */
public final class PlayerMovedRunnable implements Runnable {
    public final LocalTournamentListener listener;
    public final long tournamentId;
    public final int tableId;
    public final long playerId;
    public final int kind;

    public PlayerMovedRunnable(LocalTournamentListener listener, long tournamentId, int tableId, long playerId, int kind) {
        this.listener = listener;
        this.tournamentId = tournamentId;
        this.tableId = tableId;
        this.playerId = playerId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (playerId == listener.activity.getPlayerId() && tableId > 0) {
            Intent intent = IntentFactory.createIntent("ACTION_OPEN_SHOOTOUT_TABLE");
            intent.putExtra("tableId", (long) tableId);
            listener.activity.sendBroadcast(intent);
        }
        ShootOutRounds.redraw(listener, ShootOutRounds.findTournament(listener, tournamentId));
    }
}
