package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.List;

/**
 * Kind 0: loads the cash table filters of a game kind (GameService.getTableEventsFilters), a list
 * of IGeneralizedParameters, or null when the service is missing or fails. The result is kept and
 * given again when the screen starts anew.
 */
public final class TableParamsLoader extends AsyncTaskLoader<List<IGeneralizedParameters>> {
    public final int kind;
    public int gameTypeId;
    public GameService gameService;
    public List<IGeneralizedParameters> result;

    public TableParamsLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected final void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public final List<IGeneralizedParameters> loadInBackground() {
        if (gameService == null) {
            return null;
        }
        try {
            return gameService.getTableEventsFilters(gameTypeId);
        } catch (RemoteException e) {
            Log.w("TableParamsLoader", "Can't load the table filters", e);
            return null;
        }
    }

    @Override
    public final void deliverResult(List<IGeneralizedParameters> data) {
        result = data;
        super.deliverResult(data);
    }
}
