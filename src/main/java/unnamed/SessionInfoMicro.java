/*
 * Models a protobuf micro message with nine fields. They are an enum state (1), int64 time and
 * endTime (2, 3), int32 count and level (4, 5), and string name (6). Two repeated IntFieldsMessage
 * lists, items and recentItems, are fields 7 and 8, and an optional SessionExtraMessage is field
 * 9. Each single field has a has flag: mergeFrom sets it, and computeSerializedSize and writeTo
 * test it. So a field is written whenever it was present, even when it holds its default value.
 * Both sizing and writing visit the fields in field-number order, and the size is kept in
 * cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SessionInfoMicro extends ProtoMessage2
{
	public boolean hasEndTime;
	public int cachedSize = -1;
	public boolean hasState;
	public long endTime = 0L;
	public List items = Collections.emptyList();
	public LeaderboardPeriod state;
	public SessionExtraMessage extra = null;
	public boolean hasLevel;
	public boolean hasName;
	public boolean hasTime;
	public int level = 0;
	public List recentItems = Collections.emptyList();
	public boolean hasCount;
	public String name = "";
	public long time = 0L;
	public boolean hasExtra;
	public int count = 0;

	@Override
	public final int getCachedSize()
	{
		// -1 marks the size as not computed. Changing fields later leaves it stale until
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
		if (hasState) {
			// hasState is only set together with a non-null period, so state can be read here.
			i = 0 + ProtoWriter.computeEnumSize(1, this.state.number);
		}
		if (this.hasTime) {
			i += ProtoWriter.computeInt64Size(2, this.time);
		}
		if (this.hasEndTime) {
			i += ProtoWriter.computeInt64Size(3, this.endTime);
		}
		if (this.hasCount) {
			i += ProtoWriter.computeInt32Size(4, this.count);
		}
		if (this.hasLevel) {
			i += ProtoWriter.computeInt32Size(5, this.level);
		}
		if (this.hasName) {
			i += ProtoWriter.computeStringSize(6, this.name);
		}
		Iterator iterator = this.items.iterator();
		while (iterator.hasNext()) {
			// Each list element counts as a separate field 7 entry; recentItems below does the
			// same under field 8.
			i += ProtoWriter.computeMessageSize(7, (IntFieldsMessage)iterator.next());
		}
		iterator = this.recentItems.iterator();
		while (iterator.hasNext()) {
			i += ProtoWriter.computeMessageSize(8, (IntFieldsMessage)iterator.next());
		}
		if (this.hasExtra) {
			i += ProtoWriter.computeMessageSize(9, this.extra);
		}
		this.cachedSize = i;
		return i;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader input)
		throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
	{
		while (true)
		{
			// A tag is the field number times 8 plus the wire type. So 8 to 40 are varint fields 1
			// to 5, and 50, 58, 66 and 74 are length-delimited fields 6 to 9. For example, 6 * 8 +
			// 2 = 50.
			int i = input.readTag();
			switch (i)
			{
			case 0:
				return this;
			default:
				// Any other tag is skipped. When skipField returns false, reading ends with what
				// has been merged so far.
				if (!input.skipField(i)) {
					return this;
				}
				break;
			case 8:
				LeaderboardPeriod period = LeaderboardPeriod.forNumber(input.readInt32());
				// A number with no matching LeaderboardPeriod is read and dropped, leaving
				// hasState and state unchanged.
				if (period == null) {
					break;
				}
				this.hasState = true;
				this.state = period;
				break;
			case 16:
				long l = input.readInt64();
				this.hasTime = true;
				this.time = l;
				break;
			case 24:
				l = input.readInt64();
				this.hasEndTime = true;
				this.endTime = l;
				break;
			case 32:
				int j = input.readInt32();
				this.hasCount = true;
				this.count = j;
				break;
			case 40:
				j = input.readInt32();
				this.hasLevel = true;
				this.level = j;
				break;
			case 50:
				String str = input.readString();
				this.hasName = true;
				this.name = str;
				break;
			case 58:
				IntFieldsMessage item = new IntFieldsMessage();
				input.readMessage(item);
				// Both lists start as the shared immutable empty list, so each gets a real
				// ArrayList at its first element. Later entries are appended in the order they
				// arrive.
				if (this.items.isEmpty()) {
					this.items = new ArrayList();
				}
				this.items.add(item);
				break;
			case 66:
				item = new IntFieldsMessage();
				input.readMessage(item);
				if (this.recentItems.isEmpty()) {
					this.recentItems = new ArrayList();
				}
				this.recentItems.add(item);
				break;
			case 74:
				// A second field 9 replaces extra outright instead of merging into it.
				SessionExtraMessage extraMessage = new SessionExtraMessage();
				input.readMessage(extraMessage);
				this.hasExtra = true;
				this.extra = extraMessage;
			}
		}
	}

	@Override
	public final void writeTo(ProtoWriter output)
		throws CodedOutputStreamMicro.OutOfSpaceException
	{
		if (hasState) {
			output.writeEnum(1, this.state.number);
		}
		if (this.hasTime) {
			output.writeInt64(2, this.time);
		}
		if (this.hasEndTime) {
			output.writeInt64(3, this.endTime);
		}
		if (this.hasCount) {
			output.writeInt32(4, this.count);
		}
		if (this.hasLevel) {
			output.writeInt32(5, this.level);
		}
		if (this.hasName) {
			output.writeString(6, this.name);
		}
		Iterator iterator = this.items.iterator();
		while (iterator.hasNext()) {
			output.writeMessage(7, (IntFieldsMessage)iterator.next());
		}
		iterator = this.recentItems.iterator();
		while (iterator.hasNext()) {
			output.writeMessage(8, (IntFieldsMessage)iterator.next());
		}
		if (this.hasExtra) {
			output.writeMessage(9, this.extra);
		}
	}
}
