package unnamed;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

/**
 * Puts the club members that arrive into a members list adapter.
 */
public class ClubMembersListener {
    public final ClubMemberRow adapter;

    public ClubMembersListener(ClubMemberRow adapter) {
        this.adapter = adapter;
    }

    /** Adds the member, or replaces the row of the same member. */
    public void addMember(IClubMemberInfo member) {
        AppUtils.insertOrUpdate(adapter, new ClubMemberEntry(member, adapter));
    }

    /** Redraws the list. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
