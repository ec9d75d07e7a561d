/*
 * Holds one record of seven optional fields, each paired with a has-flag that alone decides
 * whether the field is written, so a set field holding 0 is still serialized.
 * computeSerializedSize and writeTo walk the fields in the same order, field numbers 1 to 7, and
 * must be kept in step. mergeFrom reads tags until the input ends, and a field met again
 * overwrites the earlier value.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class SessionRecord extends ProtoMessage2 {
    public boolean hasNested;
    public PayloadMessage2 nested;
    public boolean hasIndex;
    public int index;
    public boolean hasPayload;
    public ByteBlob payload;
    public boolean hasStartTime;
    public long startTime;
    public boolean hasEndTime;
    public long endTime;
    public boolean hasDuration;
    public long duration;
    public boolean hasCount;
    public long count;
    /**
     * -1 means not yet computed; the value is not reset when fields change, so after edits it
     * stays stale until computeSerializedSize runs again.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computes once on first use and serves the stored value afterwards.
        if (cachedSize < 0) {
            computeSerializedSize();
        }

        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // A record with no has-flag set sizes to 0.
        int size = 0;
        if (hasNested) {
            size += ProtoWriter.computeMessageSize(1, nested);
        }

        if (hasIndex) {
            size += ProtoWriter.computeInt32Size(2, index);
        }

        if (hasPayload) {
            size += ProtoWriter.computeBytesSize(3, payload);
        }

        if (hasStartTime) {
            size += ProtoWriter.computeInt64Size(4, startTime);
        }

        if (hasEndTime) {
            size += ProtoWriter.computeInt64Size(5, endTime);
        }

        if (hasDuration) {
            size += ProtoWriter.computeInt64Size(6, duration);
        }

        if (hasCount) {
            size += ProtoWriter.computeInt64Size(7, count);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            // A tag is the field number shifted left three bits plus the wire type; 0 signals end
            // of input.
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }

            // 10 is field 1 with wire type 2, a length-delimited nested message; a fresh message
            // replaces any earlier one rather than merging into it.
            if (tag == 10) {
                PayloadMessage2 nestedMessage = new PayloadMessage2();
                reader.readMessage(nestedMessage);
                this.hasNested = true;
                this.nested = nestedMessage;
            } else if (tag == 16) {
                int intValue = reader.readInt32();
                this.hasIndex = true;
                this.index = intValue;
            } else if (tag == 26) {
                ByteBlob bytes = reader.readBytes();
                this.hasPayload = true;
                this.payload = bytes;
            } else if (tag == 32) {
                long value = reader.readInt64();
                this.hasStartTime = true;
                this.startTime = value;
            } else if (tag == 40) {
                long value = reader.readInt64();
                this.hasEndTime = true;
                this.endTime = value;
            } else if (tag == 48) {
                long value = reader.readInt64();
                this.hasDuration = true;
                this.duration = value;
            } else if (tag == 56) {
                long value = reader.readInt64();
                this.hasCount = true;
                this.count = value;
            } else if (!reader.skipField(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws OutOfSpaceException {
        // Fields go out in field-number order, matching computeSerializedSize.
        if (this.hasNested) {
            writer.writeMessage(1, this.nested);
        }

        if (this.hasIndex) {
            writer.writeInt32(2, this.index);
        }

        if (this.hasPayload) {
            writer.writeBytes(3, this.payload);
        }

        if (this.hasStartTime) {
            writer.writeInt64(4, this.startTime);
        }

        if (this.hasEndTime) {
            writer.writeInt64(5, this.endTime);
        }

        if (this.hasDuration) {
            writer.writeInt64(6, this.duration);
        }

        if (this.hasCount) {
            writer.writeInt64(7, this.count);
        }
    }
}
