/*
 * Looks up the tournament by id in the stub's list, overwrites its members count with the reported
 * players count and hands the same info back to addOrUpdateTournament; an id not in the list is
 * ignored.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Shows the new players count of a tournament of the list (run on the list's thread).
 */
public final class TournamentCountTask implements Runnable {
    public final TournamentListEventsListenerStub stub;
    public final long tournamentId;
    public final int tournamentKind;
    public final long playersCount;
    public final int kind;

    public TournamentCountTask(TournamentListEventsListenerStub stub, long tournamentId, int tournamentKind,
            long playersCount, int kind) {
        this.stub = stub;
        this.tournamentId = tournamentId;
        this.tournamentKind = tournamentKind;
        this.playersCount = playersCount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = stub.findTournament(tournamentId);
        if (info == null) {
            return;
        }
        ((TournamentData) info.message).membersCount = (int) playersCount;
        // The members count set just before is an int cast of playersCount, so values above
        // Integer.MAX_VALUE wrap, e.g. 2147483648 becomes -2147483648.
        stub.addOrUpdateTournament(info);
    }
}
