/*
 * Micro-protobuf message with an optional int64 timestamp as field 1 and an optional nested
 * payload as field 2. Each field has a has-flag. mergeFrom sets a flag when it reads the field,
 * and writeTo and computeSerializedSize include only flagged fields. The computed size is cached
 * for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class TimestampedMessage2 extends ProtoMessage2 {

	public long timestampMicros = 0L;
	public NestedMessage2 payload = null;
	/**
	 * A value of -1 means the size has not been computed yet. Any negative value makes
	 * getCachedSize compute the size.
	 */
	public int cachedSize = -1;
	public boolean hasTimestamp;
	public boolean hasPayload;


	@Override
	public final int getCachedSize() {
		int size = this.cachedSize;
		if (size < 0) {
			size = this.computeSerializedSize();
		}
		return size;
	}

	@Override
	public final int computeSerializedSize() {
		// A field whose has-flag is false adds 0, so a message with no flags set has size 0.
		int size = this.hasTimestamp ? ProtoWriter.computeInt64Size(1, this.timestampMicros) : 0;
		if (this.hasPayload) {
			size += ProtoWriter.computeMessageSize(2, this.payload);
		}

		// getCachedSize returns this stored value until computeSerializedSize runs again, so
		// recompute after changing fields.
		this.cachedSize = size;
		return size;
	}

	// Tag 8: timestamp varint (field 1), tag 18: nested payload (field 2)
	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			int tag = protoReader.readTag();
			// Tag 0 signals the end of input and ends the merge normally.
			if (tag == 0) {
				return this;
			}

			if (tag != 8) {
				if (tag != 18) {
					// Unknown tags are skipped. When skipField returns false, the loop stops and
					// the partly merged message is returned.
					if (!protoReader.skipField(tag)) break;
				} else {
					// A fresh message is created for each field 2 tag, so a repeated payload
					// replaces the earlier one instead of merging into it.
					NestedMessage2 nestedMessage = new NestedMessage2(0);
					protoReader.readMessage(nestedMessage);
					this.hasPayload = true;
					this.payload = nestedMessage;
				}
			} else {
				long timestamp = protoReader.readInt64();
				this.hasTimestamp = true;
				this.timestampMicros = timestamp;
			}
		}

		return this;
	}

	@Override
	public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
		// Fields are written in field-number order, and only those whose has-flag is set.
		if (this.hasTimestamp) {
			protoWriter.writeInt64(1, this.timestampMicros);
		}

		if (this.hasPayload) {
			protoWriter.writeMessage(2, this.payload);
		}
	}
}
