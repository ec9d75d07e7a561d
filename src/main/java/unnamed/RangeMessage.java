/*
 * Micro protobuf message with seven optional fields, each paired with a has flag: an enum level,
 * two int32 and two int64 numbers, and two sub-messages. Reading sets a value and its flag per
 * tag, sizing sums the flagged fields and caches the total, and writing emits the flagged fields
 * in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class RangeMessage extends ProtoMessage2
{
	public boolean hasLevel; public int level = 0;
	public boolean hasPayload; public NestedMessage2 payload = null;
	public boolean hasCount; public int count = 0;
	public boolean hasIndex; public int index = 0;
	public boolean hasStart; public long start = 0L;
	public boolean hasEnd; public long end = 0L;
	public boolean hasExtra; public VariantMessage2 extra = null;

	/**
	 * Negative until computeSerializedSize runs; later field changes do not clear it.
	 */
	public int cachedSize = -1;

	@Override public final int getCachedSize()
	{
		if (this.cachedSize < 0) computeSerializedSize();
		return this.cachedSize;
	}

	@Override public final int computeSerializedSize()
	{
		int size = 0;
		if (hasLevel) size = ProtoWriter.computeEnumSize(1, level);
		if (hasPayload) size += ProtoWriter.computeMessageSize(2, payload);
		if (hasCount) size += ProtoWriter.computeInt32Size(3, count);
		if (hasIndex) size += ProtoWriter.computeInt32Size(4, index);
		if (hasStart) size += ProtoWriter.computeInt64Size(5, start);
		if (hasEnd) size += ProtoWriter.computeInt64Size(6, end);
		if (hasExtra) size += ProtoWriter.computeMessageSize(7, extra);
		this.cachedSize = size;
		return size;
	}

	/**
	 * Tags combine field number and wire type. Tags 8, 24, 32, 40 and 48 are varint fields 1, 3,
	 * 4, 5 and 6, while 18 and 58 are length-delimited fields 2 and 7. Tag 0, or a field that
	 * skipField refuses, ends the read.
	 */
	@Override public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException  {
		while(true) {
			int tag = input.readTag();
			switch(tag) {
				case 0: {
					return this;
				} case 8: {
					int value = input.readInt32();
					// only levels 1 to 4 are known, anything else is ignored
					int e = value >= 1 && value <= 4 ? value : 0;
					// An out-of-range level such as 7 leaves both level and hasLevel as they were,
					// while 3 sets level to 3.
					if (e != 0) {
						this.hasLevel = true;
						this.level = e;
					}
					break;
				} case 18: {
					NestedMessage2 subMsg = new NestedMessage2(0);
					input.readMessage(subMsg);
					this.hasPayload = true;
					this.payload = subMsg;
					break;
				} case 24: {
					// A repeated scalar field overwrites the earlier value, so the last one read
					// wins.
					this.count = input.readInt32();
					this.hasCount = true;
					break;
				} case 32: {
					this.index = input.readInt32();
					this.hasIndex = true;
					break;
				} case 40: {
					this.start = input.readInt64();
					this.hasStart = true;
					break;
				} case 48: {
					this.end = input.readInt64();
					this.hasEnd = true;
					break;
				} case 58: {
					VariantMessage2 subMsg = new VariantMessage2(1);
					input.readMessage(subMsg);
					this.hasExtra = true;
					this.extra = subMsg;
					break;
				} default: {
					if (!input.skipField(tag)) {
						return this;
					} break;
				}
			}
		}
	}

	@Override public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
		if (hasLevel) output.writeEnum(1, level);
		if (hasPayload) output.writeMessage(2, payload);
		if (hasCount) output.writeInt32(3, count);
		if (hasIndex) output.writeInt32(4, index);
		if (hasStart) output.writeInt64(5, start);
		if (hasEnd) output.writeInt64(6, end);
		if (hasExtra) output.writeMessage(7, extra);
	}

	public RangeMessage() {}
}
