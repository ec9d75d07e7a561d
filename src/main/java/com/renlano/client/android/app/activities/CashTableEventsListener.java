/*
 * Binder listener for table events on the cash tables list. Each callback only packs its arguments
 * into a runnable and posts it to the CashTablesAdapter queue, so no callback touches rows itself.
 * findTableInfo and buildUpdate read the queue directly, looking up a table through a probe entry
 * that carries only its id. The constructor switches the queue's enabled flag off before any event
 * can arrive.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.CashTableItem;
import unnamed.CountAction;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable3;
import unnamed.DispatchRunnable7;
import unnamed.PendingAction;
import unnamed.PlayerInfo;
import unnamed.QueueEntry;
import unnamed.CashTablesAdapter;
import unnamed.TableEventsListenerStub;
import unnamed.UpdateRunnable;

public final class CashTableEventsListener extends TableEventsListenerStub {

    public static final int DEFAULT_FLAGS = 0;

    public final CashTablesListActivity.CashTablesListFragment fragment;
    public final CashTablesListActivity.CashTablesListFragment tablesFragment;
    public final CashTablesAdapter queue;
    public final long tableId;
    {
        // Registers this object under the TableEventsListener descriptor in an instance
        // initializer, which runs before the constructor body of every instance.
        attachInterface(this, "com.renlano.client.android.services.gameservice.TableEventsListener");
    }

    public CashTableEventsListener(CashTablesListActivity.CashTablesListFragment tablesFragment, CashTablesAdapter queue, long tableId, CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
        this.tablesFragment = tablesFragment;
        this.queue = queue;
        this.tableId = tableId;
        queue.enabled = false;
    }

    @Override
    public void onCleared() {
        postToQueue(new PendingAction(this, 13));
    }

    public void postToQueue(Runnable r) {
        queue.post(r);
    }

    @Override
    public void onTableStarted(long playerUid) {
        // Start and finish events differ only in the boolean passed: true here, false in
        // onTableFinished.
        postToQueue(new UpdateRunnable(this, playerUid, true, DEFAULT_FLAGS));
    }

    @Override
    public void onTableFinished(long playerUid) {
        postToQueue(new UpdateRunnable(this, playerUid, false, DEFAULT_FLAGS));
    }

    public PlayerInfo findTableInfo(long tableId) {
        // The probe sets only the id and leaves info null. When no row matches, the method returns
        // null.
        QueueEntry entry = createEntry(tableId, null);
        int pos = queue.indexOf(entry);
        if (pos >= 0) {
            entry = (QueueEntry) queue.get(pos);
            return entry.info;
        }
        return null;
    }

    /** The row of a table with its current info. */
    public CashTableItem buildUpdate(long tableId, PlayerInfo info) {
        // If the table already has a row, that row's table object carries over into the new item;
        // otherwise the new item's table is null.
        int index = queue.indexOf(createEntry(tableId, null));
        CashTableItem old = index >= 0 ? (CashTableItem) queue.get(index) : null;
        return new CashTableItem(tableId, info, old == null ? null : old.table);
    }

    public QueueEntry createEntry(long id, PlayerInfo info) {
        QueueEntry entry = new QueueEntry();
        entry.id = id;
        entry.info = info;
        return entry;
    }

    @Override
    public void onTableRemoved(long playerUid) {
        postToQueue(new DispatchRunnable(this, playerUid, 0));
    }

    @Override
    public void unsubscribe() {
        // Unlike onCleared, this builds its action around the queue itself with code 14, not
        // around this listener.
        postToQueue(new PendingAction(queue, 14));
    }

    @Override
    public void onTableAdded(long timestamp, ITableInfo status) {
        postToQueue(new DispatchRunnable7(17, status, this));
    }

    @Override
    public void onPlaceTaken(int place, long playerUid, long sessionId) {
        // Taking a place posts a delta of +1 with the user's id. Freeing it posts -1 with -1 in
        // the user slot.
        postToQueue(new CountAction(this, playerUid, 1, place, sessionId));
    }

    @Override
    public void onPlaceFreed(int place, long playerUid) {
        // Example: freeing place 3 for user 42 posts CountAction(this, 42, -1, 3, -1), while
        // taking it with session 7 posts (42, 1, 3, 7).
        postToQueue(new CountAction(this, playerUid, -1, place, -1));
    }

    @Override
    public void onTableChanged(long siteId, String tournamentName) {
        postToQueue(new DispatchRunnable3(this, siteId, tournamentName, 0));
    }
}
