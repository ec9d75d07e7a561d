/*
 * Carries an occupant's id string in field 1 and an integer status in field 2 as a protobuf
 * message. mergeFrom sets the values along with their has-flags. computeSerializedSize and writeTo
 * cover only the flagged fields, in field order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message OccupancyState; only the fields whose has-flag is set are written, lists element by element.
 */
public final class OccupancyState extends ProtoMessage2 {
    /**
     * Starts as the empty string, so an id that was never read is not null.
     */
    public String occupantJid = "";
    public boolean hasOccupantJid;
    public int status;
    public boolean hasStatus;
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
        if (hasOccupantJid) {
            // The size is a tag byte, a length byte and the text's bytes. With hasOccupantJid set,
            // occupantJid "abc" takes 1 + 1 + 3 = 5 bytes, and status 2 adds 2 more, for a cached
            // total of 7.
            size += ProtoWriter.computeStringSize(1, occupantJid);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(2, status);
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). Tag 16 below is field 2,
                // varint (2 << 3 | 0).
                case 10: {
                    occupantJid = input.readString();
                    hasOccupantJid = true;
                    break;
                }
                case 16: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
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
        if (hasOccupantJid) {
            output.writeString(1, occupantJid);
        }
        if (hasStatus) {
            output.writeInt32(2, status);
        }
    }
}
