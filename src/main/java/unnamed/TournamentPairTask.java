/*
 * Sets a new prize fund on a tournament that the listener stub already holds, then hands the
 * changed info back to the stub through addOrUpdateTournament.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Shows the new prize fund of a tournament of the list (run on the list's thread).
 */
public final class TournamentPairTask implements Runnable {
    public final TournamentListEventsListenerStub stub;
    public final long tournamentId;
    public final long prizeFund;
    public final int kind;

    public TournamentPairTask(TournamentListEventsListenerStub stub, long tournamentId, long prizeFund, int kind) {
        this.stub = stub;
        this.tournamentId = tournamentId;
        this.prizeFund = prizeFund;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = stub.findTournament(tournamentId);
        // The task ends with no change when the stub holds no tournament with this id.
        if (info == null) {
            return;
        }
        ((TournamentData) info.message).prize = prizeFund;
        // The prize is written into the info's existing message object, and that same info object
        // is then passed back to the stub.
        stub.addOrUpdateTournament(info);
    }
}
