/*
 * Holds a protobuf-micro message with five optional fields, each guarded by a has flag that
 * parsing sets when the field is read. The size computation and writeTo both emit only the flagged
 * fields, in field-number order 1 to 5, and the size is cached once computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class StateUpdateMessage extends ProtoMessage2 {
    /**
     * -1 marks a size not yet computed; it is not reset when fields change, so recompute after
     * edits.
     */
    public int cachedSize = -1;
    public boolean hasPayload;
    public boolean hasTimestamp;
    public boolean hasCount;
    public boolean hasLevel;
    public boolean hasFlag;
    public MessageRef payload;
    public long timestamp;
    public boolean flag;

    public int count;
    public int level;

    /**
     * Has flags start false, so these defaults are not serialized until a flag is set.
     */
    public StateUpdateMessage() {
        // default values
        this.payload = null;
        this.timestamp = 0L;
        this.count = 0;
        this.level = 0;
        this.flag = false;
    }

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if ((hasPayload)) {
            size += ProtoWriter.computeMessageSize(1, payload);
        }
        if ((hasTimestamp)) {
            size += ProtoWriter.computeInt64Size(2, timestamp);
        }
        if ((hasCount)) {
            size += ProtoWriter.computeInt32Size(3, count);
        }
        if ((hasLevel)) {
            size += ProtoWriter.computeInt32Size(4, level);
        }
        if ((hasFlag)) {
            // A bool always takes one byte, so only the field number is needed.
            size += ProtoWriter.computeBoolSize(5);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output)
        throws CodedOutputStreamMicro.OutOfSpaceException
    {
        if ((hasPayload)) {
            output.writeMessage(1, payload);
        }
        if ((hasTimestamp)) {
            output.writeInt64(2, timestamp);
        }
        if ((hasCount)) {
            output.writeInt32(3, count);
        }
        if ((hasLevel)) {
            output.writeInt32(4, level);
        }
        if ((hasFlag)) {
            output.writeBool(5, flag);
        }
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader input)
        throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
    {
        while (true) {
            int tag = input.readTag();
            // Tags pack field number and wire type as (field << 3) | type: 10 is field 1
            // length-delimited, 16 to 40 are fields 2 to 5 as varints, and 0 marks the end of
            // input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Each payload occurrence replaces the earlier one rather than merging into
                    // it.
                    MessageRef payload = new MessageRef(8, false);
                    input.readMessage(payload);
                    this.hasPayload = true;
                    this.payload = payload;
                    continue;
                case 16:
                    long timestampTag = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = timestampTag;
                    continue;
                case 24:
                    int countTag = input.readInt32();
                    this.hasCount = true;
                    this.count = countTag;
                    continue;
                case 32:
                    int levelTag = input.readInt32();
                    this.hasLevel = true;
                    this.level = levelTag;
                    continue;
                case 40:
                    boolean flagTag = input.readBool();
                    this.hasFlag = true;
                    this.flag = flagTag;
                    continue;
                default:
                    // Unknown fields are skipped; a false result from skipField ends parsing with
                    // the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
