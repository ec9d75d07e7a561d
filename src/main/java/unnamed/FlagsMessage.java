package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class FlagsMessage extends ProtoMessage2 {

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
     * -1 marks the size as not yet computed. Setting fields later does not reset it, so call
     * computeSerializedSize after changes.
     */
    public int cachedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // Only fields whose has-flag is set count toward the size, matching what writeTo emits.
        if (hasEnabled) {
            size += ProtoWriter.a(1);
        }
        if (hasSilent) {
            size += ProtoWriter.a(2);
        }
        if (hasVisible) {
            size += ProtoWriter.a(3);
        }
        if (hasActive) {
            size += ProtoWriter.a(4);
        }
        if (hasAuto) {
            size += ProtoWriter.a(5);
        }
        if (hasTimeout) {
            size += ProtoWriter.g(6, timeout);
        }
        if (hasCount) {
            size += ProtoWriter.g(7, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            // Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 48 is
            // field 6. A tag of 0 ends the input.
            int tag = input.k();
            if (tag == 0) return this;

            if (tag == 8) {
                boolean value = input.a();
                // Presence is tracked separately, so an explicit false or 0 that was read is still
                // written back.
                hasEnabled = true;
                enabled = value;
            } else if (tag == 16) {
                boolean value = input.a();
                hasSilent = true;
                silent = value;
            } else if (tag == 24) {
                boolean value = input.a();
                hasVisible = true;
                visible = value;
            } else if (tag == 32) {
                boolean value = input.a();
                hasActive = true;
                active = value;
            } else if (tag == 40) {
                boolean value = input.a();
                hasAuto = true;
                auto = value;
            } else if (tag == 48) {
                long value = input.d();
                hasTimeout = true;
                timeout = value;
            } else if (tag == 56) {
                long value = input.d();
                hasCount = true;
                count = value;
            } else if (!input.n(tag)) {
                return this;
            }
        }
    }


    @Override
    public final void writeTo(ProtoWriter output) {
        // Writes only present fields, in ascending field order, consistent with
        // computeSerializedSize.
        if (hasEnabled) {
            output.n(1, enabled);
        }
        if (hasSilent) {
            output.n(2, silent);
        }
        if (hasVisible) {
            output.n(3, visible);
        }
        if (hasActive) {
            output.n(4, active);
        }
        if (hasAuto) {
            output.n(5, auto);
        }
        if (hasTimeout) {
            output.s(6, timeout);
        }
        if (hasCount) {
            output.s(7, count);
        }
    }

}
