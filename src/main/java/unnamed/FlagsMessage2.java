/*
 * A protobuf-micro message holding one int64 timestamp and three booleans, each with a has-flag.
 * mergeFrom fills fields from tags 8, 16, 24 and 32, that is, fields 1 to 4 as varints.
 * computeSerializedSize and writeTo cover only the flagged fields, and getCachedSize reuses the
 * stored size while it is non-negative.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class FlagsMessage2 extends ProtoMessage2 {
    public long timestamp = 0L;
    public boolean hasTimestamp = false;
    public boolean flagA = false;
    public boolean hasFlagA = false;
    public boolean flagB = false;
    public boolean hasFlagB = false;
    public boolean flagC = false;
    public boolean hasFlagC = false;
    /**
     * -1 marks the size as not yet computed.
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
        int i = 0;
        if (hasTimestamp) {
            i = ProtoWriter.computeInt64Size(1, timestamp);
        }
        if (hasFlagA) {
            // The bool size takes only the field number; the flag's value does not change the
            // size.
            i += ProtoWriter.computeBoolSize(2);
        }
        if (hasFlagB) {
            i += ProtoWriter.computeBoolSize(3);
        }
        if (hasFlagC) {
            i += ProtoWriter.computeBoolSize(4);
        }
        cachedSize = i;
        return i;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        boolean reading = true;
        while (reading) {
            int tag = input.readTag();
            // Tag 0 means the end of the input.
            if (tag == 0) reading = false;
            else {
                if (tag == 8) {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                } else if (tag == 16) {
                    flagA = input.readBool();
                    hasFlagA = true;
                } else if (tag == 24) {
                    flagB = input.readBool();
                    hasFlagB = true;
                } else if (tag == 32) {
                    flagC = input.readBool();
                    hasFlagC = true;
                } else if (!input.skipField(tag)) {
                    reading = false;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasTimestamp) {
            output.writeInt64(1, timestamp);
        }
        if (hasFlagA) {
            output.writeBool(2, flagA);
        }
        if (hasFlagB) {
            output.writeBool(3, flagB);
        }
        if (hasFlagC) {
            output.writeBool(4, flagC);
        }
    }
}
