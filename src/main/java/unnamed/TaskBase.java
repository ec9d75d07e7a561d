package unnamed;

import com.renlano.client.android.app.activities.ClubMembersRosterListener;

/**
 * The club members task behind a members list: the club it loads, the adapter its rows go to and
 * the roster listener that keeps their online state. Member updates look rows up through
 * {@link #probeEntry} and then refresh the list; subclasses that filter the rows re-apply their
 * filter in {@link #runFilter}.
 */
public class TaskBase {

    public final long clubId;
    /** The members list's adapter (a ClubMemberRow). */
    public final BaseListAdapter adapter;
    public final ClubMembersRosterListener rosterListener;
    /** Lookup key reused for every update; only its user id changes between calls. */
    public final ClubMemberEntry probeEntry = new ClubMemberEntry(null, null);

    public TaskBase(long clubId, BaseListAdapter adapter, ClubMembersRosterListener rosterListener) {
        this.clubId = clubId;
        this.adapter = adapter;
        this.rosterListener = rosterListener;
    }

    /** Redraws the rows after a member was changed or removed. */
    public void refreshList() {
        runFilter();
    }

    /** Shows the rows again through the list's filter (its type's members, sorted). */
    public void runFilter() {
        adapter.getFilter().filter(null);
    }
}
