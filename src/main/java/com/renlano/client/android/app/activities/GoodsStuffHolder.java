/*
 * Holds a reference to the goods store fragment and has no behaviour of its own.
 */
package com.renlano.client.android.app.activities;

public final class GoodsStuffHolder {

    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsStuffHolder(final GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }
}
