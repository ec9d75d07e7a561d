package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

/**
 * Subscribes a cash tables list to the tables of a game kind that match the filters. The result is
 * Boolean.TRUE when the subscription was made, null when it failed (the progress dialog then says
 * so).
 */
public final class SubscribeTablesTask extends AsyncTaskLoader<Object> {
    public AppService2 service;
    public TableEventsListener listener;
    public List tables;
    public int gameTypeId;

    public SubscribeTablesTask(Context context) {
        super(context);
    }

    @Override
    protected final void onStartLoading() {
        forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        if (service == null || listener == null) {
            return null;
        }
        try {
            GameService gameService = service.getGameService();
            if (gameService == null) {
                return null;
            }
            // the list follows one subscription: the one of the former filters ends first
            gameService.unsubscribeTablesList();
            if (gameService.subscribeTablesList(listener, gameTypeId, tables)) {
                return Boolean.TRUE;
            }
        } catch (RemoteException e) {
            Log.w("SubscribeTablesTask", "Can't subscribe to the tables list", e);
        }
        return null;
    }
}
