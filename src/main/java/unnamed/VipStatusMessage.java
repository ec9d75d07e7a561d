/*
 * Holds three optional int32 fields, numbered 1 to 3, as a protobuf message. mergeFrom sets each
 * value together with its has-flag, and computeSerializedSize and writeTo count or emit only the
 * flagged fields, in number order. Fields missing from the input keep their earlier values,
 * because a merge never clears a flag. getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message VipStatusMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class VipStatusMessage extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public int rank;
    public boolean hasRank;
    public int minBet;
    public boolean hasMinBet;
    /**
     * -1 means the size has not been computed; it keeps that value until computeSerializedSize
     * runs again.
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
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasRank) {
            size += ProtoWriter.computeInt32Size(2, rank);
        }
        if (hasMinBet) {
            // For example, minBet 300 takes a one-byte tag and a two-byte varint, since 300 is at
            // least 128 but below 16384, so 3 bytes in all.
            size += ProtoWriter.computeInt32Size(3, minBet);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (n << 3); a repeated
            // field overwrites its earlier value.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                }
                case 24: {
                    minBet = input.readInt32();
                    hasMinBet = true;
                    break;
                }
                default:
                    // Unknown fields are skipped and not kept, so writeTo will not emit them
                    // again.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // The write order matches computeSerializedSize, so getCachedSize gives the byte count
        // writeTo produces.
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasRank) {
            output.writeInt32(2, rank);
        }
        if (hasMinBet) {
            output.writeInt32(3, minBet);
        }
    }
}
