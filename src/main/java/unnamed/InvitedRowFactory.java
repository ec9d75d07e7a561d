package unnamed;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * The invited list keeps the players invited to the club who have not joined yet.
 */
public final class InvitedRowFactory implements RowFactory {
    public final int kind;

    public InvitedRowFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(Object member) {
        return MembersRowFactory.statusOf(member) == ClubMemberStatus.INVITED;
    }
}
