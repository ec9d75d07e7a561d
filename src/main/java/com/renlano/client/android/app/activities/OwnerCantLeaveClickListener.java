/*
 * Dialog button handler that opens the club leave dialog for a member. It reaches the profile
 * activity through the owner dialog's holder and passes the timestamp from the member's
 * OptionsMessage.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

import unnamed.OptionsMessage;

public final class OwnerCantLeaveClickListener implements DialogInterface.OnClickListener {
    public final ClubProfileActivity.OwnerCantLeaveClubDialog dialog;
    public final IClubMemberInfo member;

    public OwnerCantLeaveClickListener(ClubProfileActivity.OwnerCantLeaveClubDialog dialog, IClubMemberInfo member) {
        this.dialog = dialog;
        this.member = member;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.dialog is needed here because the DialogInterface parameter shadows the field.
        this.dialog.clubProfileHolder.activity.showLeaveDialog(((OptionsMessage) member.message).timestamp);
    }
}
