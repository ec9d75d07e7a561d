package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Registers the user in a tournament (register true) or cancels the registration, as a task for
 * a progress dialog. The result is the server's ITournamentRegistrationResponse, or null when the
 * service is missing or the call fails.
 */
public final class TournamentRegistrationTask extends BaseLoader<ITournamentRegistrationResponse> {
    public final AppService2 service;
    public final long tournamentId;
    public boolean register;

    public TournamentRegistrationTask(Context context, AppService2 service, long tournamentId) {
        super(context);
        this.service = service;
        this.tournamentId = tournamentId;
    }

    @Override
    public ITournamentRegistrationResponse loadInBackground() {
        if (service == null) {
            return null;
        }
        try {
            ITournamentService tournaments = service.getTournamentService();
            return tournaments != null ? tournaments.registerTournament(
                    register ? RegistrationActions.REGISTER : RegistrationActions.UNREGISTER, tournamentId, 0L) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
