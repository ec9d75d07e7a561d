package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A change of state of a tournament of the list (run on the list's thread): kind 0 it started,
 * 2 it finished, 1 its state changed otherwise (the row is shown again).
 */
public final class TournamentKindTask implements Runnable {
    public final TournamentListEventsListenerStub stub;
    public final long tournamentId;
    public final int tournamentKind;
    public final int kind;

    public TournamentKindTask(TournamentListEventsListenerStub stub, long tournamentId, int tournamentKind, int kind) {
        this.stub = stub;
        this.tournamentId = tournamentId;
        this.tournamentKind = tournamentKind;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = stub.findTournament(tournamentId);
        if (info == null) {
            return;
        }
        TournamentData data = (TournamentData) info.message;
        if (kind == 0) {
            data.state = TournamentState.STARTED;
        } else if (kind == 2) {
            data.state = TournamentState.FINISHED;
        }
        stub.addOrUpdateTournament(info);
    }
}
