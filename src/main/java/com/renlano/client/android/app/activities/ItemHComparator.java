/*
 * Compares time ranges by their end value with the arguments swapped, which gives the reverse of
 * AppUtils.compareLongs order.
 */
package com.renlano.client.android.app.activities;

import java.util.Comparator;

import unnamed.AppUtils;
import unnamed.TimeRangeMessage;

public final class ItemHComparator implements Comparator<TimeRangeMessage> {

    @Override
    public int compare(final TimeRangeMessage object1, final TimeRangeMessage object2) {
        return AppUtils.compareLongs(object2.end, object1.end);
    }
}
