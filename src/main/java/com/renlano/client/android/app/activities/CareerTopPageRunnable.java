/*
 * When run, switches the career fragment's pager to index 1, the second page, without a scroll
 * animation.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.CareerTopActivity.CareerTopFragment;

public final class CareerTopPageRunnable implements Runnable {

    public final CareerTopActivity.CareerTopFragment fragment;

    public CareerTopPageRunnable(CareerTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.pager.setCurrentItem(1, false);
    }
}
