/*
 * Micro-protobuf message with an enum period, a flag and two ints, each gated by a has-flag. The
 * size is cached in cachedSize. mergeFrom reads varint tags 8 to 32, which are fields 1 to 4, and
 * writeTo emits the present fields in that order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class ReportMessage extends ProtoMessage2 {
    public boolean hasType;
    public LeaderboardPeriod type;
    public boolean hasFlag;
    public boolean flag = false;
    public boolean hasCount;
    public int count = 0;
    public boolean hasOffset;
    public int offset = 0;
    /**
     * -1 means not yet computed. getCachedSize computes the size once and reuses it until
     * computeSerializedSize runs again.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasType) {
            // The enum is sized by its numeric value, so type must be non-null whenever hasType is
            // set.
            size = 0 + ProtoWriter.computeEnumSize(1, this.type.number);
        }
        if (this.hasFlag) {
            // A bool value has a fixed encoded size, so only the field number is passed.
            size += ProtoWriter.computeBoolSize(2);
        }
        if (this.hasCount) {
            size += ProtoWriter.computeInt32Size(3, this.count);
        }
        if (this.hasOffset) {
            size += ProtoWriter.computeInt32Size(4, this.offset);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int typeNumber = input.readInt32();
                    // A number with no matching period gives null and is ignored, so hasType and
                    // type keep their earlier values.
                    LeaderboardPeriod period = LeaderboardPeriod.forNumber(typeNumber);
                    if (period != null) {
                        this.hasType = true;
                        this.type = period;
                    }
                    break;
                }
                case 16: {
                    boolean flagValue = input.readBool();
                    this.hasFlag = true;
                    this.flag = flagValue;
                    break;
                }
                case 24: {
                    int countValue = input.readInt32();
                    this.hasCount = true;
                    this.count = countValue;
                    break;
                }
                case 32: {
                    int offsetValue = input.readInt32();
                    this.hasOffset = true;
                    this.offset = offsetValue;
                    break;
                }
                default: {
                    // An unknown tag is skipped and the loop continues. A false result from
                    // skipField ends parsing and keeps the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (this.hasType) {
            output.writeEnum(1, this.type.number);
        }
        if (this.hasFlag) {
            output.writeBool(2, this.flag);
        }
        if (this.hasCount) {
            output.writeInt32(3, this.count);
        }
        if (this.hasOffset) {
            output.writeInt32(4, this.offset);
        }
    }
}
