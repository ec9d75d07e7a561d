/*
 * Points to an item by the id copied from its UserSummary; two refs are equal when their ids
 * match.
 */
package unnamed;

public final class ItemRef
{
	public long id;
	public String label;
	public final UserSummary source;
	/** The record's time as shown, made once. */
	public String formattedDate;

	public ItemRef(UserSummary source)
	{
		this.source = source;
		// With a null source, id stays 0, and such refs compare equal to each other.
		if (source != null) {
			this.id = source.id;
		}
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj instanceof ItemRef) {
			return this.id == ((ItemRef)obj).id;
		}
		return super.equals(obj);
	}
}
