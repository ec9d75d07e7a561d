/*
 * Protobuf-micro message with four optional fields, each paired with a has-flag. Only flagged
 * fields are sized and written. mergeFrom sets a field and its flag for each known tag.
 * computeSerializedSize stores its total in cachedSize, which getCachedSize returns, computing it
 * first if it is still negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoMessage3 extends ProtoMessage2 {
	public boolean hasField1;
	public boolean hasField2;
	public boolean hasField3;
	public boolean hasField4;
	public long field1 = 0L;
	public String field2 = "";
	public int field3 = 0;
	public NestedMessage field4 = null;
	/**
	 * -1 means not computed yet. A field changed after the size was cached needs
	 * computeSerializedSize to be called again.
	 */
	public int cachedSize = -1;

	@Override
	public final int getCachedSize() {
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		int size = 0;
		if (hasField1) {
			size = 0 + ProtoWriter.computeInt64Size(1, field1);
		}
		if (hasField2) {
			size += ProtoWriter.computeStringSize(2, field2);
		}
		if (hasField3) {
			size += ProtoWriter.computeInt32Size(3, field3);
		}
		if (hasField4) {
			size += ProtoWriter.computeMessageSize(4, field4);
		}
		cachedSize = size;
		return size;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			int v = input.readTag();
			// A tag is field number << 3 | wire type. So 8 is field 1 as a varint, 18 is field 2
			// length-delimited, 24 is field 3 as a varint and 34 is field 4 as a message. 0 ends
			// the input.
			if (v == 0) {
				break;
			} else if (v == 8) {
				long al = input.readInt64();
				hasField1 = true;
				field1 = al;
			} else if (v == 18) {
				String str = input.readString();
				hasField2 = true;
				field2 = str;
			} else if (v == 24) {
				int whatt = input.readInt32();
				hasField3 = true;
				field3 = whatt;
			} else if (v == 34) {
				NestedMessage lt = new NestedMessage();
				input.readMessage(lt);
				hasField4 = true;
				field4 = lt;
			} else if (!input.skipField(v)) {
				break;
			}
		}
		return this;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
		if (hasField1) {
			output.writeInt64(1, field1);
		}
		if (hasField2) {
			output.writeString(2, field2);
		}
		if (hasField3) {
			output.writeInt32(3, field3);
		}
		if (hasField4) {
			output.writeMessage(4, field4);
		}
	}
}
