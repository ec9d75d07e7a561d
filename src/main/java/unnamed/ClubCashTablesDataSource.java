/*
 * Receives cash table events for one club from the clubs service and mirrors them into a
 * ClubCashTablesAdapter. Each callback builds its rows on the calling thread and then posts the
 * adapter change to the main looper, so the adapter is only changed there, in the order the events
 * were posted. subscribed starts true and turns false once the service reports the listener
 * closed.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.services.clubs.IClubTableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener of one club's cash tables (ClubService.addClubTableListener): each event of the
 * service is applied to the adapter on the main thread.
 */
public final class ClubCashTablesDataSource extends Binder implements ClubTableListener {

    public final long clubId;
    public final ClubCashTablesAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so that a write made by onClosed on one thread is seen by isSubscribed on another.
     */
    public volatile boolean subscribed = true;

    public ClubCashTablesDataSource(long clubId, ClubCashTablesAdapter adapter) {
        this.clubId = clubId;
        this.adapter = adapter;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onTablesChanged(List tables) {
        // A null list clears the adapter, because the posted step replaces all rows with this
        // list, even when it is empty.
        final ArrayList<ClubCashTableItem> rows = new ArrayList<>();
        if (tables != null) {
            for (Object table : tables) {
                rows.add(new ClubCashTableItem((IClubTableInfo) table));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.items.clear();
                adapter.items.addAll(rows);
                adapter.setLoading(false);
                adapter.notifyDataChanged();
            }
        });
    }

    @Override
    public void onClosed() {
        subscribed = false;
    }

    @Override
    public long getId() {
        return clubId;
    }

    @Override
    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public void onTableAdded(IClubTableInfo tableInfo) {
        // An added table also goes through putTable, which appends it or replaces the row that has
        // the same table id.
        onTableUpdated(tableInfo);
    }

    @Override
    public void onTableRemoved(final long tableId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.removeTable(tableId);
                adapter.notifyDataChanged();
            }
        });
    }

    @Override
    public void onTableUpdated(IClubTableInfo tableInfo) {
        final ClubCashTableItem row = new ClubCashTableItem(tableInfo);
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.putTable(row);
                adapter.notifyDataChanged();
            }
        });
    }
}
