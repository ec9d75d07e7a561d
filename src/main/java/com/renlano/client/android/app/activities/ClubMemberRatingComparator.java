/*
 * Compares club members by the total in each member's OptionsMessage, passing object2's total
 * first to AppUtils.compareLongs, so the sort runs in the reverse of that helper's order.
 */
package com.renlano.client.android.app.activities;

import java.util.Comparator;

import unnamed.ClubMemberEntry;
import unnamed.AppUtils;
import unnamed.OptionsMessage;

public final class ClubMemberRatingComparator implements Comparator<ClubMemberEntry> {

    @Override
    public int compare(final ClubMemberEntry object1, final ClubMemberEntry object2) {
        return AppUtils.compareLongs(((OptionsMessage) object2.clubMemberInfo.message).total,
                ((OptionsMessage) object1.clubMemberInfo.message).total);
    }
}
