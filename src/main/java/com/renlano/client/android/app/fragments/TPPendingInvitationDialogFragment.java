package com.renlano.client.android.app.fragments;

import android.app.Activity;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

import java.util.List;

import unnamed.ConfigReader;
import unnamed.StringUtils;
import unnamed.ProtoPayloadB;

public class TPPendingInvitationDialogFragment extends PendingInvitationDialogFragment
{
    @Override
    public String getInvitationText()
    {
        Activity context = getActivity();

        // Stakes come from the "sb" and "bb" config params. longValue() throws if getLong returns
        // null for a missing key.
        List config = ((ProtoPayloadB) invitation.message).config.params;
        Long smallBlind = ConfigReader.getLong("sb", config);
        Long bigBlind = ConfigReader.getLong("bb", config);

        String stakes = getString(R.string.blinds,
                StringUtils.formatAmount(context, smallBlind.longValue(), 3),
                StringUtils.formatAmount(context, bigBlind.longValue(), 3));

        String gameInfo = ((ProtoPayloadB) invitation.message).details;

        // Argument order nick, game info, stakes must match the placeholders of the format string.
        return getString(R.string.notification_invitation_to_game_text, subjectNick, gameInfo, stakes);
    }
}
