/*
 * Type 0, which the no-argument constructor picks, encodes timestamp, count and duration as fields
 * 1, 2 and 3, each under its own has-flag. Any other type encodes timestamp as field 1, duration
 * as int64 field 2 under hasCount, and count as enum field 3 under hasDuration. Every method
 * branches on type, so sizing, parsing and writing agree for any one instance.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

// One class for two message layouts, selected by type.
public final class StatusMessage
extends ProtoMessage2 {
    public boolean hasTimestamp;
    public long timestamp;
    public boolean hasCount;
    public int count;
    public boolean hasDuration;
    public long duration;
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize;
    public final int type;

    public StatusMessage() {
        this(0);
    }

    /**
     * Type 1 does not set count, but count is already 0 as a Java field default, so every type
     * starts with all values at 0.
     */
    public StatusMessage(int n) {
        this.type = n;
        switch (n) {
            case 1: {
                this.timestamp = 0L;
                this.duration = 0L;
                this.cachedSize = -1;
                return;
            }
        }
        this.timestamp = 0L;
        this.count = 0;
        this.duration = 0L;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Both branches make the same lazy check; computeSerializedSize is the one that picks the
        // layout.
        switch (this.type) {
            default: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }
                return this.cachedSize;
            }
            case 0: 
        }
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Any type other than 0 takes this branch, so type 1 and any larger value share the second
        // layout.
        switch (this.type) {
            default: {
                int n = 0;
                if (this.hasTimestamp) {
                    n = 0 + ProtoWriter.computeInt64Size(1, this.timestamp);
                }
                if (this.hasCount) {
                    n += ProtoWriter.computeInt64Size(2, this.duration);
                }
                if (this.hasDuration) {
                    // count passes through EnumUtil.toWireValue before sizing, which matches what
                    // writeTo emits.
                    n += ProtoWriter.computeEnumSize(3, EnumUtil.toWireValue(this.count));
                }
                this.cachedSize = n;
                return n;
            }
            case 0: 
        }
        int n = 0;
        if (this.hasTimestamp) {
            n = 0 + ProtoWriter.computeInt64Size(1, this.timestamp);
        }
        if (this.hasCount) {
            n += ProtoWriter.computeInt32Size(2, this.count);
        }
        if (this.hasDuration) {
            n += ProtoWriter.computeInt64Size(3, this.duration);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException {
        int n;
        switch (this.type) {
            case 0: {
                // Tag 8 is field 1, 16 is field 2 and 24 is field 3, all varints. The loop ends at
                // tag 0 or when skipField returns false.
                while ((n = codedInputReader.readTag()) != 0) {
                    if (n == 8) {
                        long l = codedInputReader.readInt64();
                        this.hasTimestamp = true;
                        this.timestamp = l;
                        continue;
                    }
                    if (n == 16) {
                        int i = codedInputReader.readInt32();
                        this.hasCount = true;
                        this.count = i;
                        continue;
                    }
                    if (n == 24) {
                        long l = codedInputReader.readInt64();
                        this.hasDuration = true;
                        this.duration = l;
                        continue;
                    }
                    if (!codedInputReader.skipField(n)) break;
                }
                return this;
            }
        }
        while ((n = codedInputReader.readTag()) != 0) {
            if (n == 8) {
                long l = codedInputReader.readInt64();
                this.hasTimestamp = true;
                this.timestamp = l;
                continue;
            }
            if (n == 16) {
                // In this layout, field 2 is an int64 stored in duration, with hasCount marking it
                // as present.
                long l = codedInputReader.readInt64();
                this.hasCount = true;
                this.duration = l;
                continue;
            }
            if (n == 24) {
                // Unknown enum values map to 0 and are ignored.
                int value = EnumUtil.fromWireValue(codedInputReader.readInt32());
                if (value != 0) {
                    this.hasDuration = true;
                    this.count = value;
                }
                continue;
            }
            if (!codedInputReader.skipField(n)) break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        switch (this.type) {
            case 0: {
                // Type 0 writes count as a plain int32 rather than as an enum.
                if (this.hasTimestamp) {
                    writer.writeInt64(1, this.timestamp);
                }
                if (this.hasCount) {
                    writer.writeInt32(2, this.count);
                }
                if (this.hasDuration) {
                    writer.writeInt64(3, this.duration);
                }
                return;
            }
        }
        if (this.hasTimestamp) {
            writer.writeInt64(1, this.timestamp);
        }
        if (this.hasCount) {
            // This mirrors the parse: hasCount writes duration as field 2, and hasDuration writes
            // count as enum field 3.
            writer.writeInt64(2, this.duration);
        }
        if (this.hasDuration) {
            writer.writeEnum(3, EnumUtil.toWireValue(this.count));
        }
    }
}
