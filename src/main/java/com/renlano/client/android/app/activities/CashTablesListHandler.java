/*
 * Message handler bound to a cash tables list fragment. A message whose what is 0 makes the
 * fragment re-apply its filter, and every other code is ignored.
 */
package com.renlano.client.android.app.activities;

import android.os.Message;

import unnamed.WeakReferenceHandler;

public final class CashTablesListHandler extends WeakReferenceHandler<CashTablesListActivity.CashTablesListFragment> {

    public CashTablesListHandler(CashTablesListActivity.CashTablesListFragment fragment) {
        super(fragment);
    }

    @Override
    public void processMessage(CashTablesListActivity.CashTablesListFragment fragment, Message msg) {
        switch (msg.what) {
        case 0:
            fragment.applyFilter();
            break;
        }
    }
}
