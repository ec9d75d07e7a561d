package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A table's score changed (kind 3): the table of the followed tournament with the given id shows
 * the player's mark while the score is not 0, and its row is redrawn.
 */
public final class ScoreRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final int tableId;
    public final int score;
    public final int kind;

    public ScoreRunnable(TournamentInfoListener listener, int tableId, int score, int kind) {
        this.listener = listener;
        this.tableId = tableId;
        this.score = score;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = listener.tournamentInfo;
        if (info == null || info.extraInfos == null) {
            return;
        }
        UserProfile table = (UserProfile) info.extraInfos.get(Integer.valueOf(tableId));
        if (table != null) {
            table.hasPlayerOnTable = true;
            table.playerOnTable = score != 0;
            listener.storeRebuyInfo(table);
        }
    }
}
