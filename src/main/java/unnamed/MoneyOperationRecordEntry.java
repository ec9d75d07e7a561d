/*
 * Holds two optional int32 values, operationType (field 1) and time (field 2), each with a
 * has-flag, and converts them to and from the protobuf wire format. mergeFrom sets the flag of
 * each field it reads, and computeSerializedSize and writeTo count and write only flagged fields.
 * getCachedSize reuses the last computed size stored in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message MoneyOperationRecordEntry; only the fields whose has-flag is set are written, lists element by element.
 */
public final class MoneyOperationRecordEntry extends ProtoMessage2 {
    public int operationType;
    public boolean hasOperationType;
    public int time;
    public boolean hasTime;
    /**
     * -1 until the first size computation.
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
        if (hasOperationType) {
            size += ProtoWriter.computeInt32Size(1, operationType);
        }
        if (hasTime) {
            size += ProtoWriter.computeInt32Size(2, time);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Both fields are varints: 8 = 1 << 3 | 0 and 16 = 2 << 3 | 0. A tag of 0 ends the
            // read; an unknown tag is skipped, and if skipField reports false, the read stops.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    operationType = input.readInt32();
                    hasOperationType = true;
                    break;
                }
                case 16: {
                    time = input.readInt32();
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
        if (hasOperationType) {
            output.writeInt32(1, operationType);
        }
        if (hasTime) {
            output.writeInt32(2, time);
        }
    }
}
