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
    public long userId;
    public long clubId;
    public ClubMemberStatus badge;

    public ClubMemberEntry(IClubMemberInfo clubMemberInfo, ClubMemberRow clubMemberRow) {
        super(clubMemberRow);
        this.clubMemberInfo = clubMemberInfo;
        // A null info leaves userId at 0, badge null and options unset.
        if (clubMemberInfo != null) {
            final OptionsMessage message = (OptionsMessage) clubMemberInfo.message;
            userId = message.timestamp;
            clubId = message.duration;
            // The badge is copied only when the message says a mode is present; otherwise it stays
            // null.
            badge = message.hasMode ? ClubMemberStatus.fromMode(message.mode) : null;
        }
    }

    @Override
    public final String getDisplayName() {
        final OptionsMessage message = (OptionsMessage) clubMemberInfo.message;
        return message.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClubMemberEntry)
            return userId == ((ClubMemberEntry) obj).userId || clubId == ((ClubMemberEntry) obj).clubId;
        return false;
    }

    @Override
    public final void onRecycle() {
    }
}
