package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;

/**
 * Told by BuyGoodsStuffDialogFragment when a purchase from the goods grid is done: the user is
 * thanked and the grid of a user's goods is loaded again.
 */
public final class GoodsBoughtListener {
    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsBoughtListener(GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }

    public final void onGoodsBought(int boughtCount) {
        Activity activity = fragment.getActivity();
        if (activity == null || boughtCount <= 0) {
            return;
        }
        AppUtils.makeStyledToast(activity, activity.getString(R.string.purchase_congratulations_msg), Toast.LENGTH_SHORT).show();
        if (fragment.hasUserId() && fragment.storeService != null) {
            fragment.loadGoods();
        }
    }
}
