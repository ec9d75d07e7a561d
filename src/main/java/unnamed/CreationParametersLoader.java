/*
 * Loads, off the main thread, the table-creation parameters that the game service returns for
 * gameId and the given parameter list. It keeps the last delivered result, so a restarted loader
 * hands that result back without reloading.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;


import java.util.List;

/**
 * Kind 0: asks the game service which parameters a new cash table of the game takes
 * (GameService.requestTableCreationParameters); null when the service is missing or fails.
 */
public final class CreationParametersLoader extends AsyncTaskLoader<Object> {
    public final int kind;
    public int gameId;
    public List parameters;
    public GameService gameService;
    public Object result;

    public CreationParametersLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected final void onStartLoading() {
        // A null result, whether nothing has loaded yet or the load returned null, triggers a
        // fresh load on every start.
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public final Object loadInBackground() {
        if (gameService == null) {
            return null;
        }
        try {
            return gameService.requestTableCreationParameters(gameId, parameters);
        } catch (RemoteException e) {
            Log.w("CreationParametersLoader", "Can't load the table creation parameters", e);
            return null;
        }
    }

    @Override
    public final void deliverResult(Object data) {
        result = data;
        super.deliverResult(data);
    }
}
