/*
 * Reads and writes the statistics message field by field, each field guarded by its has-flag so an
 * unset field adds no bytes. computeSerializedSize and writeTo visit fields 1 to 4 in the same
 * order. mergeFrom sets the value and the flag for each tag it knows.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * A member's statistics in a club: the status of the request (1), the VIP points he brings to the
 * club (2), the club's tournaments he played (3) and won (4). Only the fields whose has-flag is set
 * are written.
 */
public final class MemberStatisticsResponseMessage extends ProtoMessage2 {
    public ByteArrayValue result;
    public boolean hasResult;
    public int points;
    public boolean hasPoints;
    public int tournaments;
    public boolean hasTournaments;
    public int won;
    public boolean hasWon;
    /**
     * Stays -1 until a size is computed. After that, getCachedSize returns it without recomputing,
     * even if the fields change.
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
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(1, result);
        }
        if (hasPoints) {
            // Counts the tag bytes plus the varint of the value. For example, points 300 needs one
            // byte for tag 16 and two bytes for 300, so 3 bytes in all.
            size += ProtoWriter.computeInt32Size(2, points);
        }
        if (hasTournaments) {
            size += ProtoWriter.computeInt32Size(3, tournaments);
        }
        if (hasWon) {
            size += ProtoWriter.computeInt32Size(4, won);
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
                // Each tag is the field number shifted left three bits plus the wire type. 10 is
                // field 1, length-delimited; 16, 24 and 32 are fields 2, 3 and 4 as varints.
                case 10:
                    result = new ByteArrayValue();
                    input.readMessage(result);
                    hasResult = true;
                    break;
                case 16:
                    points = input.readInt32();
                    hasPoints = true;
                    break;
                case 24:
                    tournaments = input.readInt32();
                    hasTournaments = true;
                    break;
                case 32:
                    won = input.readInt32();
                    hasWon = true;
                    break;
                // Unknown fields are skipped. A false from skipField ends the read and returns
                // what has been merged so far.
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasPoints) {
            output.writeInt32(2, points);
        }
        if (hasTournaments) {
            output.writeInt32(3, tournaments);
        }
        if (hasWon) {
            output.writeInt32(4, won);
        }
    }
}
