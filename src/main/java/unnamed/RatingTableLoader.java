package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the data of a rating tournament: in mode 1 its rating table (a list of
 * IRatingTournamentTableRec), in mode 0 its points distribution (IRatingPointsTableResponse).
 * The result is null when the service is missing or did not answer.
 */
public final class RatingTableLoader extends BaseLoader {
    public static final int MODE_POINTS_TABLE = 0;
    public static final int MODE_RATING_TABLE = 1;

    public final int mode;
    public long tournamentId;
    public ITournamentService tournamentsService;

    public RatingTableLoader(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final Object loadInBackground() {
        ITournamentService service = tournamentsService;
        if (service == null) {
            return null;
        }
        try {
            if (mode == MODE_RATING_TABLE) {
                return service.getRatingTable(true, tournamentId);
            }
            return service.getRatingPointsTable(tournamentId);
        } catch (RemoteException e) {
            Log.w("RatingTournament", "Can't load the rating data of tournament #" + tournamentId, e);
            return null;
        }
    }
}
