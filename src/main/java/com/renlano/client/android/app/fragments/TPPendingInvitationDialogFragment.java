/*
 * Builds the notification text for a table game invitation. It reads the small and big blinds from
 * the invitation's config parameters, formats both amounts into the blinds string, and then fills
 * the invitation template with subjectNick, the game name and that stakes string.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

import java.util.List;

import unnamed.ConfigReader;
import unnamed.StringUtils;
import unnamed.PlayerInfo;

public class TPPendingInvitationDialogFragment extends PendingInvitationDialogFragment
{
    @Override
    public String getInvitationText()
    {
        Activity context = getActivity();

        List config = ((PlayerInfo) invitation.message).config.parameters;
        // Both values are unboxed with longValue below, so a null from readLong would throw there.
        Long smallBlind = ConfigReader.readLong("sb", config);
        Long bigBlind = ConfigReader.readLong("bb", config);

        String stakes = getString(R.string.blinds,
                StringUtils.formatAmount(context, smallBlind.longValue(), 3),
                StringUtils.formatAmount(context, bigBlind.longValue(), 3));

        String gameInfo = ((PlayerInfo) invitation.message).name;

        return getString(R.string.notification_invitation_to_game_text, subjectNick, gameInfo, stakes);
    }
}
