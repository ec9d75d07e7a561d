package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.HashMap;

/**
 * Follows the user's active tables for a table icon: it subscribes to the active-tables list of
 * the game service and, for each followed table (one slot, or every slot when selectedIndex is
 * -1), registers the listener the host makes for it.
 */
public final class ActiveTablesList implements ActiveTablesHost, ChatNotificationListener {

    private static final String TAG = "ActiveTablesList";

    public final TableIconHost host;
    /** The followed slot, or -1 for every slot. */
    public final int selectedIndex;
    /** The tables of all slots as last listed; null before the first list. */
    public Object tables;
    public AppService2 session;
    public GameService gameService;
    public ITournamentService tournamentService;
    public ActiveTablesListListenerStub stub;
    public int state;
    /** The listeners registered at the followed tables, by table id. */
    public final HashMap<Long, GameActionsListener> callbacks = new HashMap<Long, GameActionsListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActiveTablesList(TableIconHost host, int selectedIndex) {
        this.host = host;
        this.selectedIndex = selectedIndex;
    }

    public synchronized void setSession(AppService2 service) {
        if (session == service) {
            return;
        }
        stopWatching();
        session = service;
    }

    /** Subscribes to the active tables of the bound service; nothing happens while unbound. */
    public synchronized void startWatching() {
        if (session == null || stub != null) {
            return;
        }
        try {
            gameService = session.getGameService();
            tournamentService = session.getTournamentService();
            if (gameService == null) {
                return;
            }
            stub = new ActiveTablesListListenerStub(this, 0);
            gameService.addActiveTablesListener(stub);
        } catch (Exception e) {
            Log.w(TAG, "Can't follow the active tables", e);
            stub = null;
        }
    }

    /** Stops following: every registered table listener is removed, then the subscription. */
    public synchronized void stopWatching() {
        if (gameService != null) {
            for (java.util.Map.Entry<Long, GameActionsListener> entry : callbacks.entrySet()) {
                try {
                    gameService.removeGameActionsListener(entry.getKey().longValue(), entry.getValue());
                } catch (Exception e) {
                    Log.w(TAG, "Can't stop following table #" + entry.getKey(), e);
                }
            }
            if (stub != null) {
                try {
                    gameService.removeActiveTablesListener(stub);
                } catch (Exception e) {
                    Log.w(TAG, "Can't stop following the active tables", e);
                }
            }
        }
        callbacks.clear();
        stub = null;
        gameService = null;
        tournamentService = null;
        tables = null;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        setSession(service);
        startWatching();
    }

    @Override
    public void onServiceUnbound() {
        setSession(null);
    }

    /** The list changed: the host shows whether its slot is free. */
    public void onTablesUpdated() {
        if (!(host instanceof Freeable) || selectedIndex < 0) {
            return;
        }
        Table[] list = (Table[]) tables;
        final boolean free = list == null || selectedIndex >= list.length || list[selectedIndex] == null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ((Freeable) host).setFree(free);
            }
        });
    }

    /** Starts following table, which sits in slot index. */
    public synchronized void addTable(Table table, int index) {
        GameService service = gameService;
        if (service == null || callbacks.containsKey(Long.valueOf(table.tableId))) {
            return;
        }
        GameActionsListener callback = host.createCallback(table.tableId, index, tournamentService);
        if (callback == null) {
            return;
        }
        callbacks.put(Long.valueOf(table.tableId), callback);
        try {
            service.addGameActionsListener(table.tableId, callback);
        } catch (RemoteException e) {
            callbacks.remove(Long.valueOf(table.tableId));
            Log.w(TAG, "Can't follow table #" + table.tableId, e);
        }
    }

    /** Stops following table. */
    public synchronized void removeTable(Table table) {
        GameActionsListener callback = callbacks.remove(Long.valueOf(table.tableId));
        if (callback == null || gameService == null) {
            return;
        }
        try {
            gameService.removeGameActionsListener(table.tableId, callback);
        } catch (RemoteException e) {
            Log.w(TAG, "Can't stop following table #" + table.tableId, e);
        }
    }
}
