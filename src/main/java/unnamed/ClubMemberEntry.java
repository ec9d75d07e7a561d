package unnamed;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * The club members list entry
 */
public final class ClubMemberEntry extends BaseRemoteSession {

    /**
     * Null until the constructor runs; getDisplayName reads it without a check, so it must be
     * non-null before a name is asked for.
     */
    public final IClubMemberInfo clubMemberInfo;
    public long clubId;
    public ClubMemberStatus badge;
    /** The list the entry belongs to; null for a lookup key. */
    public final ClubMemberRowBase owner;
    /** A member of the club (active or not), not only invited or waiting. */
    public boolean isMember;
    /** An active member (not marked inactive). */
    public boolean isHighlighted;
    /** The member is in the user's ignore list (set when the row is drawn). */
    public boolean isHidden;

    public ClubMemberEntry(IClubMemberInfo clubMemberInfo, ClubMemberRow clubMemberRow) {
        super(clubMemberRow);
        this.owner = clubMemberRow;
        this.clubMemberInfo = clubMemberInfo;
        // A null info leaves userId at 0, badge null and options unset.
        if (clubMemberInfo != null) {
            final OptionsMessage message = (OptionsMessage) clubMemberInfo.message;
            userId = message.timestamp;
            clubId = message.duration;
            // The badge is copied only when the message says a mode is present; otherwise it stays
            // null.
            badge = message.hasMode ? ClubMemberStatus.fromMode(message.mode) : null;
            applyBadge();
        }
    }

    /** The member's status changed to the one with the wire code. */
    public void setStatus(int code) {
        for (ClubMemberStatus status : ClubMemberStatus.values()) {
            if (status.value == code) {
                badge = status;
            }
        }
        applyBadge();
    }

    /** isMember and isHighlighted follow the badge. */
    private void applyBadge() {
        isMember = badge == ClubMemberStatus.MEMBER || badge == ClubMemberStatus.INACTIVE;
        isHighlighted = badge == ClubMemberStatus.MEMBER;
    }

    /** A friend of the user (both subscribed in the roster). */
    public boolean isFriend() {
        return isMutualFriend();
    }

    /** The member has a game account (a social network friend invited by the club has none). */
    public boolean isConfirmed() {
        return hasId();
    }

    public String getNickname() {
        return getDisplayName();
    }

    /** Marks the member active or not in its club member info. */
    public final void setActive(boolean active) {
        final OptionsMessage message = (OptionsMessage) clubMemberInfo.message;
        message.flag = active;
        message.hasFlag = true;
    }

    @Override
    public final String getDisplayName() {
        final OptionsMessage message = (OptionsMessage) clubMemberInfo.message;
        return message.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClubMemberEntry)
            return userId == ((ClubMemberEntry) obj).userId && clubId == ((ClubMemberEntry) obj).clubId;
        return false;
    }

    @Override
    public final void onRecycle() {
    }
}
