/*
 * Carries int32 fields 1 and 2, a repeated PrivilegeRow message in field 3, and int64 fields 4 and
 * 5 as a protobuf message. mergeFrom fills the fields from a ProtoReader and sets the matching
 * has-flags. computeSerializedSize and writeTo walk the same fields in number order and skip unset
 * scalars, so the counted size and the written bytes agree. getCachedSize reuses the last computed
 * size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message VipLevel; only the fields whose has-flag is set are written, lists element by element.
 */
public final class VipLevel extends ProtoMessage2 {
    public int maxBet;
    public boolean hasMaxBet;
    public int minRank;
    public boolean hasMinRank;
    /**
     * Starts empty rather than null, so the size and write loops simply run zero times for a level
     * with no privileges.
     */
    public List<PrivilegeRow> privileges = new ArrayList<>();
    public long lowerBound;
    public boolean hasLowerBound;
    public long upperBound;
    public boolean hasUpperBound;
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
        if (hasMaxBet) {
            size += ProtoWriter.computeInt32Size(1, maxBet);
        }
        if (hasMinRank) {
            size += ProtoWriter.computeInt32Size(2, minRank);
        }
        for (PrivilegeRow value : privileges) {
            // Each row counts its own tag, length prefix and body, so three rows add three such
            // entries.
            size += ProtoWriter.computeMessageSize(3, value);
        }
        if (hasLowerBound) {
            size += ProtoWriter.computeInt64Size(4, lowerBound);
        }
        if (hasUpperBound) {
            size += ProtoWriter.computeInt64Size(5, upperBound);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads tags until it gets a 0 tag or skipField reports false. Scalars read again
        // overwrite their earlier values, while every tag 26 appends another row, so merging the
        // same bytes twice doubles the privileges list.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    maxBet = input.readInt32();
                    hasMaxBet = true;
                    break;
                }
                case 16: {
                    minRank = input.readInt32();
                    hasMinRank = true;
                    break;
                }
                // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2); readMessage
                // parses one PrivilegeRow from that slice.
                case 26: {
                    PrivilegeRow value = new PrivilegeRow();
                    input.readMessage(value);
                    if (privileges.isEmpty()) {
                        privileges = new ArrayList<>();
                    }
                    privileges.add(value);
                    break;
                }
                // Tags 32 and 40 are fields 4 and 5 with varint wire type, read as 64-bit values.
                case 32: {
                    lowerBound = input.readInt64();
                    hasLowerBound = true;
                    break;
                }
                case 40: {
                    upperBound = input.readInt64();
                    hasUpperBound = true;
                    break;
                }
                default:
                    // Unknown fields are skipped and not kept, so a later writeTo will not emit
                    // them.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Writes the fields in the same order and under the same conditions that
        // computeSerializedSize counts them.
        if (hasMaxBet) {
            output.writeInt32(1, maxBet);
        }
        if (hasMinRank) {
            output.writeInt32(2, minRank);
        }
        for (PrivilegeRow value : privileges) {
            output.writeMessage(3, value);
        }
        if (hasLowerBound) {
            output.writeInt64(4, lowerBound);
        }
        if (hasUpperBound) {
            output.writeInt64(5, upperBound);
        }
    }
}
