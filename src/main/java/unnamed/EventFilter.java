/*
 * Narrows a member list in two passes: the base filter first fills the result for the given text,
 * then each entry whose member info the supplied item filter rejects is dropped; every constraint
 * is accepted.
 */
package unnamed;

import com.renlano.client.android.app.activities.ClubMemberRatingComparator;

import java.util.ArrayList;

public final class EventFilter extends BaseMemberFilter
{
	public final ItemFilter filter;

	public EventFilter(final BaseListAdapter entryStateListener, final ClubMemberRatingComparator memberComparator, final ItemFilter filter)
	{
		super(entryStateListener, memberComparator);
		this.filter = filter;
	}

	@Override
	public final boolean isConstraintAccepted(final CharSequence charSequence)
	{
		return true;
	}

	@Override
	public final void filterEntries(final CharSequence charSequence, final ArrayList allEntries, final ArrayList result)
	{
		super.filterEntries(charSequence, allEntries, result);
		// Walks backward so that removing an index never shifts entries still to be checked.
		for (int i = result.size() - 1; i >= 0; --i)
		{
			if (!this.filter.accepts(((ClubMemberEntry)result.get(i)).clubMemberInfo))
			{
				result.remove(i);
			}
		}
	}
}
