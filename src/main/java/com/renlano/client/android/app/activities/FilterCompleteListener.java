/*
 * Filter listener that ignores the result count; on completion it only reads the static log level.
 */
package com.renlano.client.android.app.activities;

import android.widget.Filter;

public final class FilterCompleteListener implements Filter.FilterListener {
    @Override
    public void onFilterComplete(int count) {
        int logLevel = AppServiceFragment.logLevel;
    }
}
