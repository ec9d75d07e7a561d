package unnamed;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * Which club members a member list keeps, by kind. Kind 28: the pick-a-member dialog, active
 * members only (a role goes to someone who takes part in the club).
 */
public final class ItemPredicate implements ItemFilter {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(Object member) {
        if (!(member instanceof IClubMemberInfo)) {
            return false;
        }
        switch (kind) {
            case 28:
                return MembersRowFactory.statusOf(member) == ClubMemberStatus.MEMBER;
            default:
                return true;
        }
    }
}
