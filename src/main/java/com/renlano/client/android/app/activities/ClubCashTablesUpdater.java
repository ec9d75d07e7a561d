/*
 * Runnable that joins the cash table named by a club table item: it passes the fragment's current
 * click handler, the table id, the host activity and the game service to JoinTableTask.execute and
 * stores the handler that call returns back on the fragment.
 */
package com.renlano.client.android.app.activities;

import android.os.RemoteException;

import unnamed.ClubCashTableItem;
import unnamed.JoinTableTask;

public final class ClubCashTablesUpdater implements Runnable {

    public final ClubCashTablesListActivity.ClubCashTablesListFragment fragment;
    public final ClubCashTableItem service;

    public ClubCashTablesUpdater(final ClubCashTablesListActivity.ClubCashTablesListFragment fragment,
            final ClubCashTableItem service) {
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // If getting the game service throws RemoteException, the exception is dropped and the
            // fragment keeps its old handler.
            fragment.clickHandler = JoinTableTask.execute(fragment.clickHandler,
                    service.tableId, fragment.getActivity(), fragment.appService.getGameService(), null, true);
        } catch (final RemoteException e) {}
    }
}
