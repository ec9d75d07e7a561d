package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

/**
 * A table of the followed tournament was added (kind 0) or changed (kind 1): it is stored and its
 * row in the tables list is added or redrawn.
 */
public final class TableInfoRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final ITournamentTableInfo table;
    public final int kind;

    public TableInfoRunnable(TournamentInfoListener listener, ITournamentTableInfo table, int kind) {
        this.listener = listener;
        this.table = table;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null || table == null) {
            return;
        }
        listener.storeRebuyInfo((UserProfile) table.message);
    }
}
