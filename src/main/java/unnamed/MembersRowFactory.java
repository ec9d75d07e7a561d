package unnamed;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * The members and rating lists keep everyone but the players only invited to the club.
 */
public final class MembersRowFactory implements RowFactory {
    public final int kind;

    public MembersRowFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(Object member) {
        return member instanceof IClubMemberInfo && statusOf(member) != ClubMemberStatus.INVITED;
    }

    /** The status of a member's info, or null when it has none. */
    public static ClubMemberStatus statusOf(Object member) {
        if (!(member instanceof IClubMemberInfo)) {
            return null;
        }
        OptionsMessage info = (OptionsMessage) ((IClubMemberInfo) member).message;
        return info.hasMode ? ClubMemberStatus.fromMode(info.mode) : null;
    }
}
