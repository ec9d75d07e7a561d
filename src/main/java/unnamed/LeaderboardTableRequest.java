/*
 * Request for one page of a leaderboard table with four optional fields: a row count (1), a flag
 * (2), a row offset (3) and a period (4). Each field is sized, written and read only with its
 * has-flag or tag; the size cache is filled by getCachedSize or computeSerializedSize and kept
 * until the next computeSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message LeaderboardTableRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class LeaderboardTableRequest extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public boolean flag;
    public boolean hasFlag;
    public int offset;
    public boolean hasOffset;
    public LeaderboardPeriod type;
    public boolean hasType;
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
            // int32 is a varint, e.g. count 20 takes one byte after the tag; a negative value
            // takes ten.
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasFlag) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasOffset) {
            size += ProtoWriter.computeInt32Size(3, offset);
        }
        if (hasType) {
            // type must be non-null while hasType is set; its protocol number, not the ordinal, is
            // what goes on the wire.
            size += ProtoWriter.computeEnumSize(4, type.number);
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
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type (field << 3).
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    flag = input.readBool();
                    hasFlag = true;
                    break;
                }
                case 24: {
                    offset = input.readInt32();
                    hasOffset = true;
                    break;
                }
                case 32: {
                    // An unknown period number is consumed and dropped; type and hasType keep
                    // their previous values.
                    LeaderboardPeriod value = LeaderboardPeriod.forNumber(input.readEnum());
                    if (value != null) {
                        type = value;
                        hasType = true;
                    }
                    break;
                }
                default:
                    // Other fields are skipped; a false answer from the reader ends the merge.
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
        if (hasFlag) {
            output.writeBool(2, flag);
        }
        if (hasOffset) {
            output.writeInt32(3, offset);
        }
        if (hasType) {
            output.writeEnum(4, type.number);
        }
    }
}
