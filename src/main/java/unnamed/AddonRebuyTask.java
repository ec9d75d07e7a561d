package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Answers the server's rebuy or add-on offer of a tournament: returns Boolean.TRUE when the
 * server took the answer, FALSE when not (no service, refused, no answer).
 */
public final class AddonRebuyTask implements Callable<Object> {
    public final Context context;
    public final AppService2 service;
    public final long tournamentId;
    public PlayerActionType actionType;
    public ResponseAction responseAction;

    public AddonRebuyTask(Context context, AppService2 service, long tournamentId) {
        this.context = context;
        this.service = service;
        this.tournamentId = tournamentId;
    }

    @Override
    public final Object call() throws Exception {
        if (service == null || actionType == null || responseAction == null) {
            return Boolean.FALSE;
        }
        ITournamentService tournaments = service.getTournamentService();
        if (tournaments == null) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(tournaments.answerRebuyOrAddon(actionType.number, responseAction.number, tournamentId));
    }
}
