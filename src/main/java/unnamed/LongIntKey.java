/*
 * Key made of a timestamp and an index; two keys are equal only when both match.
 */
package unnamed;

public final class LongIntKey extends LoadRequest
{
	public long timestamp;
	public int index;

	@Override
	public final boolean equals(Object obj)
	{
		boolean rc = false;
		if (obj instanceof LongIntKey)
		{
			long time = this.timestamp;
			LongIntKey key = (LongIntKey)obj;
			if ((time == key.timestamp) && (this.index == key.index))
			{
				rc = true;
			}
		}
		return rc;
	}

	@Override
	public final int hashCode()
	{
		long time = this.timestamp;
		// Folds the high 32 bits of timestamp into the low bits, then XORs in index. For example,
		// timestamp 1 and index 2 give 3.
		return (int)(time ^ time >> 32 ^ this.index);
	}
}
