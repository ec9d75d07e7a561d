/*
 * Orders goods so that items whose textField is not "jm" come before items whose textField is
 * "jm", and orders items within each group by intField through AppUtils.compareInts.
 */
package com.renlano.client.android.app.activities;

import android.text.format.Time;

import java.util.Comparator;

import unnamed.ProtoMessageRecord2;
import unnamed.AppUtils;

public final class GoodsOrderComparator implements Comparator<ProtoMessageRecord2> {

    @Override
    public int compare(final ProtoMessageRecord2 object1, final ProtoMessageRecord2 object2) {
        int result;
        final boolean jm1 = "jm".equals(object1.textField);
        final boolean jm2 = "jm".equals(object2.textField);
        final Time time = AppUtils.time;
        // Example: a "jm" item compared with any other item gives 1, so it sorts later; two items
        // of the same kind fall through to the intField tie-break.
        if (jm1 == jm2) {
            result = 0;
        } else if (jm1) {
            result = 1;
        } else {
            result = -1;
        }

        if (result == 0) {
            result = AppUtils.compareInts(object1.intField, object2.intField);
        }
        return result;
    }
}
