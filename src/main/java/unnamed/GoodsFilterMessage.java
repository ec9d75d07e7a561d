/*
 * Protobuf message with four optional scalar fields, each paired with a has-flag that decides
 * whether the field is counted, written or was read. computeSerializedSize and writeTo walk the
 * same present fields in field order, so the computed size matches the bytes written.
 * getCachedSize computes the size lazily and then reuses it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class GoodsFilterMessage extends ProtoMessage2 {

    public boolean hasType;
    public int type;
    public boolean hasUserId;
    public long userId;
    public boolean hasCount;
    public int count;
    public boolean hasLimit;
    public int limit;

    public GoodsFilterMessage() {
        this.type = 0;
        this.userId = 0L;
        this.count = 0;
        this.limit = 0;
        // -1 marks the size as not yet computed, so the first getCachedSize call computes it.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasType) {
            size += ProtoWriter.computeInt32Size(1, this.type);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(2, this.userId);
        }
        if (this.hasCount) {
            size += ProtoWriter.computeInt32Size(3, this.count);
        }
        if (hasLimit) {
            size += ProtoWriter.computeInt32Size(4, this.limit);
        }
        // The cache is not cleared when a field changes, so call computeSerializedSize again after
        // edits; getCachedSize only recomputes while the value is negative.
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus wire type 0 for varints,
            // e.g. count is (3 << 3) | 0 = 24, and tag 0 means the input has ended. A field seen
            // twice keeps its last value.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int type = input.readInt32();
                    this.hasType = true;
                    this.type = type;
                    break;
                case 16:
                    long userId = input.readInt64();
                    this.hasUserId = true;
                    this.userId = userId;
                    break;
                case 24:
                    int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                case 32:
                    int limit = input.readInt32();
                    this.hasLimit = true;
                    this.limit = limit;
                    break;
                default:
                    // Unknown fields are skipped; a false result from skipField ends parsing with
                    // the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasType) {
            output.writeInt32(1, this.type);
        }
        if (hasUserId) {
            output.writeInt64(2, this.userId);
        }
        if (this.hasCount) {
            output.writeInt32(3, this.count);
        }
        if (hasLimit) {
            output.writeInt32(4, this.limit);
        }
    }

    public int cachedSize;
    @Override
    public final int getCachedSize() {
        int size = this.cachedSize;
        if (size < 0) {
            size = this.computeSerializedSize();
        }
        return size;
    }
}
