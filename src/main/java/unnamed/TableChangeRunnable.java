/*
 * Carries the arguments of a table slot change so they can be posted and later handed to the
 * stub's host GameplayActivity, which gets the previous table, the new one and the slot index.
 */
package unnamed;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Tells a GameplayActivity, on its UI thread, that the table of an active-table slot changed
 * (kind 1).
 */
public final class TableChangeRunnable implements Runnable {

    public final ActiveTablesListListenerStub stub;
    public final Table prevTable;
    public final Table curTable;
    public final int index;
    public final int kind;

    public TableChangeRunnable(ActiveTablesListListenerStub stub, Table prevTable, Table curTable, int index, int kind) {
        this.stub = stub;
        this.prevTable = prevTable;
        this.curTable = curTable;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Casts host to GameplayActivity; a host of another type throws ClassCastException here.
     */
    @Override
    public void run() {
        ((GameplayActivity) stub.host).onTableChanged(prevTable, curTable, index);
    }
}
