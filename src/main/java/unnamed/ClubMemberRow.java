/*
 * Binds one row of a club member list, and what it fills depends on the list mode. PICK_MEMBERS
 * and INVITED rows show only basic info, plus the invited state for INVITED. Other modes may show
 * message, friend-request and table-invite buttons, based on the member's privacy levels and club
 * ids. They then set an online indicator and, for rating or member modes, a position or rating or
 * a member-type label. setupView wires the optional invite button once per view. Every mode ends
 * by setting the row background from the row position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.ClubMembersListActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

public final class ClubMemberRow extends ClubMemberRowBase {
    /**
     * Mode chosen when the row is created. bindData reads it on every bind to pick the branch.
     */
    public ClubMembersListType mode;
    public final long clubId;

    public ClubMemberRow(Activity context, ClubMembersListActivity.ClubMembersListFragment owner, int layid, ClubMembersListType mode, long clubId) {
        super(context, layid, clubId, owner);
        this.mode = mode;
        this.clubId = clubId;
    }

    @Override
    public final void setupView(View view) {
        super.setupView(view);
        // Some row layouts have no invite_button, so the lookup is null-checked.
        View viewButton = view.findViewById(R.id.invite_button);
        if (viewButton != null) {
            viewButton.setOnClickListener(this);
            // The row's root view is stored as the button's tag, so the click handler this row
            // provides can tell which row was clicked.
            viewButton.setTag(R.id.tag_value, view);
        }
    }

    @Override
    public final void bindData(int pos, View v, Object data) {
        ClubMemberEntry entry = (ClubMemberEntry) data;
        if (this.mode == ClubMembersListType.PICK_MEMBERS) {
            bindBasicInfo(v, entry);
        } else if (this.mode == ClubMembersListType.INVITED) {
            bindBasicInfo(v, entry);
            bindInvitedState(v, entry);
        } else {
            int i;
            int i2;
            bindCommon(v, entry, pos);
            // ownClub holds isFriend(), isOnline holds isHighlighted and isFacebook holds
            // isConfirmed(). The names are kept as they stand.
            boolean ownClub = entry.isFriend();
            boolean isMember = entry.isMember;
            boolean isOnline = entry.isHighlighted;
            boolean isFacebook = entry.isConfirmed();
            // The action buttons are handled only for confirmed entries whose owner's
            // currentClubId differs from the entry's clubId; otherwise they are left as they are.
            if (entry.isConfirmed() && entry.owner.currentClubId != entry.clubId) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                IUserPrivacyProperties privacyProperties;
                boolean canMessage;
                boolean canAddFriend;
                boolean canInviteToTable;
                // i2 is 1 only when the entry's club differs from this row's clubId. Every button
                // decision below requires it.
                if (entry.clubId != this.clubId) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                ImageView ivAddFriend = (ImageView) v.findViewById(R.id.add_friend_button);
                ImageView ivFriendState = (ImageView) v.findViewById(R.id.friend_state);
                ImageView ivSendInvite = (ImageView) v.findViewById(R.id.btn_send_invite);
                // A hidden entry or one with no privacy properties gets all three permissions
                // false, so add_friend_button, friend_state and btn_send_invite all end up hidden.
                if (entry.isHidden || (privacyProperties = entry.getPrivacyProperties()) == null) {
                    canMessage = false;
                    canAddFriend = false;
                    canInviteToTable = false;
                } else {
                    PrivacyLevel messagesPrivacyLevel = privacyProperties.getPropertyValue(PrivacyPropertyType.TEXT_MESSAGES);
                    // ACCEPT_FRIEND counts only when ownClub is true. For example, ACCEPT_FRIEND
                    // with ownClub false gives canMessage false, while ACCEPT_ALL always gives
                    // true.
                    canMessage = messagesPrivacyLevel == PrivacyLevel.ACCEPT_ALL || (messagesPrivacyLevel == PrivacyLevel.ACCEPT_FRIEND && ownClub);
                    canAddFriend = privacyProperties.getPropertyValue(PrivacyPropertyType.ADD_TO_FRIENDS) == PrivacyLevel.ACCEPT_ALL;
                    PrivacyLevel inviteToTable = privacyProperties.getPropertyValue(PrivacyPropertyType.INVITE_TO_TABLES);
                    canInviteToTable = inviteToTable == PrivacyLevel.ACCEPT_ALL || (inviteToTable == PrivacyLevel.ACCEPT_FRIEND && ownClub);
                }
                boolean canMessage2 = i2 != 0 && canMessage;
                // Showing the invite also needs the canInvite flag and entry.isMember.
                boolean showInvite = i2 != 0 && canInviteToTable && this.canInvite && isMember;
                ViewUtils.setVisible(ivAddFriend, canMessage2);
                // A friend request is offered only when ownClub is false, ADD_TO_FRIENDS is
                // ACCEPT_ALL and the entry is not blocked.
                boolean canSendRequest = i2 != 0 && !ownClub && canAddFriend && !entry.isBlocked();
                if (ownClub) {
                    ivFriendState.setImageResource(R.drawable.icon_contact);
                } else {
                    ivFriendState.setImageResource(R.drawable.icon_contact2);
                }
                ViewUtils.setVisible(ivFriendState, canSendRequest);
                ViewUtils.setVisible(ivSendInvite, showInvite);
                // The invite button is disabled while the badge is already INVITED, so the same
                // invite cannot be sent twice.
                boolean enableSendInviteButton = entry.badge != ClubMemberStatus.INVITED;
                View sendInviteButton = v.findViewById(R.id.invite_button);
                if (sendInviteButton != null) {
                    ViewUtils.setEnabled(sendInviteButton, enableSendInviteButton);
                }
            }
            View statusView = v.findViewById(R.id.online_indicator);
            // Only confirmed members show the indicator. Offline members keep its space but hide
            // it.
            int statusViewVisibility = View.GONE;
            if (isFacebook && isMember) {
                statusViewVisibility = isOnline ? View.VISIBLE : View.INVISIBLE;
            }
            statusView.setVisibility(statusViewVisibility);
            // Position is pos + 1, so row 0 shows 1. RATING shows rating.total and
            // RATING_PREV_SEASON shows rating.elapsed. The cast needs the entry's message to be an
            // OptionsMessage, or it throws ClassCastException.
            if (this.mode == ClubMembersListType.RATING || this.mode == ClubMembersListType.RATING_PREV_SEASON) {
                OptionsMessage rating = (OptionsMessage) entry.clubMemberInfo.message;
                ViewUtils.setValueText(R.id.member_position, v, pos + 1);
                ViewUtils.setValueText(R.id.rating, v, this.mode == ClubMembersListType.RATING ? rating.total : rating.elapsed);
            } else if (this.mode == ClubMembersListType.MEMBERS) {
                Context context = entry.owner.context;
                CharSequence charSeq = "";
                // A member gets the member or inactive label depending on isHighlighted. An
                // unconfirmed entry gets the literal "Facebook", and a confirmed non-member gets
                // the standby label.
                if (entry.isMember) {
                    charSeq = context.getText(entry.isHighlighted ? R.string.club_members_list_members_type_member : R.string.club_members_list_members_type_inactive);
                } else if (!entry.isConfirmed()) {
                    charSeq = "Facebook";
                } else {
                    charSeq = context.getText(R.string.club_members_list_members_type_standby);
                }
                ViewUtils.setText(v, R.id.member_position, charSeq);
            }
        }
        ViewUtils.setRowBackground(pos, v);
    }
}
