/*
 * A protobuf micro message with an int64 timestamp, an int32 sequence number and a bool flag; each
 * is written and sized only when its has flag is set. mergeFrom reads keys until 0, and
 * getCachedSize reuses the size from the last computeSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class SequencedEvent extends ProtoMessage2 {
    public long timestamp = 0L;
    public boolean hasTimestamp;
    public int sequenceNumber = 0;
    public boolean hasSequenceNumber;
    public boolean flag = false;
    public boolean hasFlag;
    /**
     * Stays -1 until the size is first computed; mergeFrom does not reset it.
     */
    public int cachedSize = -1;

    public SequencedEvent() {}

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0)
            this.computeSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // Int64 and int32 sizes depend on the value, so the cached size holds only for the values
        // present when it was computed.
        if (this.hasTimestamp)
            size += ProtoWriter.computeInt64Size(1, this.timestamp);
        if (this.hasSequenceNumber)
            size += ProtoWriter.computeInt32Size(2, this.sequenceNumber);
        if (this.hasFlag)
            size += ProtoWriter.computeBoolSize(3);
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException {
        while (true) {
            // Each key is the field number shifted left by three with varint wire type 0: 8 is
            // field 1, 16 is field 2 and 24 is field 3.
            int tag = reader.readTag();

            if (tag == 0)
                break;

            if (tag == 8) {
                this.timestamp = reader.readInt64();
                this.hasTimestamp = true;
            } else if (tag == 16) {
                this.sequenceNumber = reader.readInt32();
                hasSequenceNumber = true;
            } else if (tag == 24) {
                this.flag = reader.readBool();
                this.hasFlag = true;
            } else {
                boolean skipped = reader.skipField(tag);
                // An unknown key that cannot be skipped ends the read and keeps the fields read
                // before it.
                if (!skipped) break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        if (this.hasTimestamp)
            writer.writeInt64(1, this.timestamp);
        if (this.hasSequenceNumber)
            writer.writeInt32(2, this.sequenceNumber);
        if (this.hasFlag)
            writer.writeBool(3, this.flag);
    }

}
