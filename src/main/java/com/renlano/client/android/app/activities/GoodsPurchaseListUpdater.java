/*
 * Runnable that GoodsStuffCallback hands to the UI thread. It appends the goods from a list of
 * purchase records to the store fragment's adapter and then refreshes the adapter.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.Iterator;
import java.util.List;

import unnamed.GoodsPurchaseInfoMessage;

public final class GoodsPurchaseListUpdater implements Runnable {

    public final GoodsStuffCallback callback;
    public final List purchases;

    public GoodsPurchaseListUpdater(final GoodsStuffCallback callback, final List purchases) {
        this.callback = callback;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        final GoodsStoreActivity.GoodsStuffFragment fragment = callback.fragment;

        // A null list leaves the adapter untouched and skips the refresh, while an empty list
        // still triggers notifyDataSetChanged.
        if (purchases != null) {
            final Iterator iterator = purchases.iterator();
            ProtoParcelable parcelable;
            GoodsPurchaseInfoMessage goodsPurchaseInfo;
            while (iterator.hasNext()) {
                // Each element must be an IGoodsPurchaseInfo whose message is a
                // GoodsPurchaseInfoMessage, or a ClassCastException ends the loop. Goods are
                // appended in list order after any items already present.
                parcelable = (IGoodsPurchaseInfo) iterator.next();
                goodsPurchaseInfo = (GoodsPurchaseInfoMessage) parcelable.message;
                fragment.goodsAdapter.items.add(goodsPurchaseInfo.goods);
            }
            fragment.goodsAdapter.notifyDataSetChanged();
        }
    }
}
