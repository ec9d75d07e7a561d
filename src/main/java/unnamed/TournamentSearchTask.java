package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Finds a tournament by its name for a deep link (game://tournaments/showinfo?name=...). The
 * result is the tournament's id as a Long, 0 when none has that name, null when the service is
 * missing or the call fails.
 */
public final class TournamentSearchTask extends BaseLoader {
    public final AppService2 service;
    public final String name;
    public final int gameKind;
    public final int firstGameKind;

    public TournamentSearchTask(Context context, AppService2 service, String name, int gameKind, int firstGameKind) {
        super(context);
        this.service = service;
        this.name = name;
        this.gameKind = gameKind;
        this.firstGameKind = firstGameKind;
    }

    @Override
    public final Object loadInBackground() {
        ITournamentService tournamentService = null;
        try {
            tournamentService = service != null ? service.getTournamentService() : null;
        } catch (RemoteException e) {
        }
        if (tournamentService == null) {
            return null;
        }
        try {
            // The tournament service's (int, String, int) call is the search by name: the game kind,
            // the name, and the kind to fall back on.
            return Long.valueOf(tournamentService.createTournament(gameKind, name, firstGameKind));
        } catch (RemoteException e) {
            return null;
        }
    }
}
