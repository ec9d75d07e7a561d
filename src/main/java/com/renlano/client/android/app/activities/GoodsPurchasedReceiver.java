/*
 * Broadcast receiver that inserts a newly purchased good into the store fragment's list when the
 * purchase belongs to the user the fragment shows.
 */
package com.renlano.client.android.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import unnamed.GoodsPurchaseInfoMessage;

public final class GoodsPurchasedReceiver extends BroadcastReceiver {

    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsPurchasedReceiver(final GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // The action is matched by suffix, so any action ending in ACTION_USER_PROPERTY_PURCHASED
        // is accepted whatever its prefix.
        if (action.endsWith("ACTION_USER_PROPERTY_PURCHASED")) {
            final long userId = intent.getLongExtra("userId", -1);
            // -1 is the default for a missing userId extra, so such broadcasts are ignored even if
            // the fragment's own id is -1.
            if (userId == fragment.userId && userId != -1) {
                final ProtoParcelable goodsPurchaseInfo =
                        (IGoodsPurchaseInfo) intent.getParcelableExtra("goodsPurchaseInfo");
                // The insert position is min(1, size): an empty list receives the good at index 0,
                // and any other list receives it at index 1, just after the first item.
                fragment.goodsAdapter.items.add(Math.min(1, fragment.goodsAdapter.items.size()), ((GoodsPurchaseInfoMessage) goodsPurchaseInfo.message).goods);
                fragment.goodsAdapter.notifyDataSetChanged();
            }
        }
    }
}
