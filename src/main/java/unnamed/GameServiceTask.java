package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * Work a cash tables list does with the game service off the main thread: it drops its tables
 * subscription, kind 0 when the service goes away, kind 1 before subscribing with new filters.
 */
public final class GameServiceTask implements Runnable {
    public final CashTablesListActivity.CashTablesListFragment fragment;
    public final GameService gameService;
    public final int kind;

    public GameServiceTask(CashTablesListActivity.CashTablesListFragment fragment, GameService gameService, int kind) {
        this.fragment = fragment;
        this.gameService = gameService;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            gameService.unsubscribeTablesList();
        } catch (RemoteException e) {
            Log.w("GameServiceTask", "Game service call " + kind + " failed", e);
        }
    }
}
