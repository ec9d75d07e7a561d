/*
 * Holds a message of an int32 count (field 1) and an int64 time (field 2), each present only when
 * its has-flag is set. mergeFrom sets fields and flags from a ProtoReader. computeSerializedSize
 * counts the bytes writeTo would emit for the flagged fields and stores that count for
 * getCachedSize, which ProtoWriter.writeMessage reads when this message is nested.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ProtoTimer; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ProtoTimer extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public long time;
    public boolean hasTime;
    /**
     * Negative means not yet counted. Only computeSerializedSize refreshes the stored count;
     * changing a field afterwards leaves it as it was.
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
        if (hasCount) {
            // Example: count 300 gives one tag byte plus a two-byte varint, 3 in all; any negative
            // count gives 1 + 10 = 11.
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasTime) {
            size += ProtoWriter.computeInt64Size(2, time);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type varint (1 << 3 | 0); tag 16 below is field 2,
                // also a varint.
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    time = input.readInt64();
                    hasTime = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasTime) {
            output.writeInt64(2, time);
        }
    }
}
