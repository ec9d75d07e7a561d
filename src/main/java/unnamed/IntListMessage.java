/*
 * Models a protobuf micro message whose only field is a repeated int32, field 1. mergeFrom appends
 * each value read under tag 8, and writeTo writes each value back under field 1.
 * computeSerializedSize stores the byte count that getCachedSize then reuses.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class IntListMessage extends ProtoMessage2
{
	public List values = Collections.emptyList();
	public int cachedSize = -1;

	@Override
	public final int getCachedSize()
	{
		// -1 means not yet computed. Editing values later leaves the cached count stale until
		// computeSerializedSize runs again.
		if (this.cachedSize < 0) {
			computeSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int i = 0;
		Iterator iterator = this.values.iterator();
		while (iterator.hasNext()) {
			i += ProtoWriter.computeInt32SizeNoTag(((Integer)iterator.next()).intValue());
		}
		// Adds one tag byte per value, since tag 8 fits in one byte. For example, values 3 and 300
		// take 1 + 2 bytes of data plus 2 tag bytes, which is 5.
		this.cachedSize = (i + this.values.size());
		return this.cachedSize;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader input)
		throws InvalidProtocolBufferMicroException
	{
		while (true)
		{
			int i = input.readTag();
			switch (i)
			{
			case 0:
				return this;
			default:
				// Unknown fields are skipped, and a false from skipField stops reading.
				if (!input.skipField(i)) {
					return this;
				}
				break;
			case 8:
				int value = input.readInt32();
				// values starts as the shared immutable empty list, so a real ArrayList is made
				// before the first add.
				if (this.values.isEmpty()) {
					this.values = new ArrayList();
				}
				this.values.add(Integer.valueOf(value));
			}
		}
	}

	@Override
	public final void writeTo(ProtoWriter output)
	{
		Iterator iterator = this.values.iterator();
		while (iterator.hasNext()) {
			output.writeInt32(1, ((Integer)iterator.next()).intValue());
		}
	}
}
