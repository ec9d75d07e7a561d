/*
 * Models a protobuf micro message with an optional enum state (field 1) and an optional bool
 * active (field 2). Each has a has flag that mergeFrom sets and that sizing and writing test.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class ToggleMessage extends ProtoMessage2
{
	public boolean hasActive;
	public int cachedSize = -1;
	public boolean active = false;
	public boolean hasState;
	public LeaderboardPeriod state;

	@Override
	public final int getCachedSize()
	{
		// -1 means not yet computed. Later field changes leave the cached size stale until it is
		// recomputed.
		if (this.cachedSize < 0) {
			computeSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int i = 0;
		if (hasState) {
			i = 0 + ProtoWriter.computeEnumSize(1, this.state.number);
		}
		if (this.hasActive) {
			// Only the field number is passed, since a bool takes the same space whether true or
			// false.
			i += ProtoWriter.computeBoolSize(2);
		}
		this.cachedSize = i;
		return i;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader input)
		throws InvalidProtocolBufferMicroException
	{
		while (true)
		{
			// Tag 8 is field 1 and tag 16 is field 2, both varints. Other tags are skipped, and
			// tag 0 or a false skipField ends reading.
			int i = input.readTag();
			switch (i)
			{
			case 0:
				return this;
			default:
				if (!input.skipField(i)) {
					return this;
				}
				break;
			case 8:
				LeaderboardPeriod period = LeaderboardPeriod.forNumber(input.readInt32());
				// A number with no matching LeaderboardPeriod is dropped and hasState stays unset,
				// so that value is not written back out.
				if (period != null)
				{
					this.hasState = true;
					this.state = period;
				}
				break;
			case 16:
				boolean bool = input.readBool();
				this.hasActive = true;
				this.active = bool;
			}
		}
	}

	@Override
	public final void writeTo(ProtoWriter output)
	{
		if (hasState) {
			output.writeEnum(1, this.state.number);
		}
		if (this.hasActive) {
			output.writeBool(2, this.active);
		}
	}
}
