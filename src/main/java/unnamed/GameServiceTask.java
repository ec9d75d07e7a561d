package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * Work a cash tables list does with the game service off the main thread: kind 0 drops its tables
 * subscription when the service goes away. Kind 1 comes before subscribing with new filters: the
 * subscription (SubscribeTablesTask) drops the old one itself, in order, so nothing is left to do.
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
        if (kind == 1) {
            return;
        }
        try {
            gameService.unsubscribeTablesList();
        } catch (RemoteException e) {
            Log.w("GameServiceTask", "Game service call " + kind + " failed", e);
        }
    }
}
