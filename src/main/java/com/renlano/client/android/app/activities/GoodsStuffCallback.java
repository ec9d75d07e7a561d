/*
 * Handler for a user's goods data. It passes a received purchase list to the store fragment on the
 * UI thread through GoodsPurchaseListUpdater. Single purchase events are ignored, and the reported
 * user id is 0.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

import unnamed.UserGoodsInfoHandlerStub;

public final class GoodsStuffCallback extends UserGoodsInfoHandlerStub {

    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsStuffCallback(final GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsPurchasesList(final List purchases) {
        final GoodsPurchaseListUpdater updater = new GoodsPurchaseListUpdater(this, purchases);
        // Adapter changes are posted through runOnUiThread so that the list and its views are
        // changed on the UI thread.
        fragment.runOnUiThread(updater);
    }

    @Override
    public long getUserId() {
        return 0;
    }

    @Override
    public void onGoodsPurchased(final IGoodsPurchaseInfo purchase) {
    }
}
