/*
 * Protocol-buffer micro message with five optional booleans (fields 1 to 5) and two optional int64
 * values (fields 6 and 7), each paired with a has flag. Parsing sets value and flag together;
 * computeSerializedSize and writeTo include only flagged fields, in ascending field order, so the
 * size they compute matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class FlagsMessage extends ProtoMessage2 {

    /**
     * Assigning a value without setting its has flag leaves it out of both the size and the
     * output.
     */
    public boolean enabled = false;
    public boolean hasEnabled;
    public boolean silent = false;
    public boolean hasSilent;
    public boolean visible = false;
    public boolean hasVisible;
    public boolean active = false;
    public boolean hasActive;
    public boolean auto = false;
    public boolean hasAuto;
    public long timeout = 0L;
    public boolean hasTimeout;
    public long count = 0L;
    public boolean hasCount;
    /**
     * -1 marks the size as not yet computed; the cached value is not refreshed when fields change,
     * so recompute after edits.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasEnabled) {
            // A bool's size depends only on the field number, because the value always encodes as
            // a one-byte varint.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasSilent) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasVisible) {
            size += ProtoWriter.computeBoolSize(3);
        }
        if (hasActive) {
            size += ProtoWriter.computeBoolSize(4);
        }
        if (hasAuto) {
            size += ProtoWriter.computeBoolSize(5);
        }
        if (hasTimeout) {
            // Int64 values are varints, so the size grows with magnitude; a negative value takes
            // ten bytes.
            size += ProtoWriter.computeInt64Size(6, timeout);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt64Size(7, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 signals end of input.
            if (tag == 0) return this;

            // Each tag is the field number shifted left by three with wire type 0, so field 6
            // gives 48 and field 7 gives 56; a repeated field keeps the last value read.
            if (tag == 8) {
                boolean value = input.readBool();
                hasEnabled = true;
                enabled = value;
            } else if (tag == 16) {
                boolean value = input.readBool();
                hasSilent = true;
                silent = value;
            } else if (tag == 24) {
                boolean value = input.readBool();
                hasVisible = true;
                visible = value;
            } else if (tag == 32) {
                boolean value = input.readBool();
                hasActive = true;
                active = value;
            } else if (tag == 40) {
                boolean value = input.readBool();
                hasAuto = true;
                auto = value;
            } else if (tag == 48) {
                long value = input.readInt64();
                hasTimeout = true;
                timeout = value;
            } else if (tag == 56) {
                long value = input.readInt64();
                hasCount = true;
                count = value;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }


    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasEnabled) {
            output.writeBool(1, enabled);
        }
        if (hasSilent) {
            output.writeBool(2, silent);
        }
        if (hasVisible) {
            output.writeBool(3, visible);
        }
        if (hasActive) {
            output.writeBool(4, active);
        }
        if (hasAuto) {
            output.writeBool(5, auto);
        }
        if (hasTimeout) {
            output.writeInt64(6, timeout);
        }
        if (hasCount) {
            output.writeInt64(7, count);
        }
    }

}
