/*
 * Describes a room event with an optional nested error (field 1), a joined flag (field 2) and the
 * room's address string (field 3). Reading sets each has-flag alongside its value. Sizing and
 * writing both test the same flags in field order, so an unset field costs no bytes.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message RoomMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class RoomMessage extends ProtoMessage2 {
    public OneofPayload error;
    public boolean hasError;
    /**
     * joined alone cannot show absence, since false is also the default; hasJoined tells whether
     * field 2 was present.
     */
    public boolean joined;
    public boolean hasJoined;
    public String roomJid = "";
    public boolean hasRoomJid;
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
        if (hasError) {
            size += ProtoWriter.computeMessageSize(1, error);
        }
        if (hasJoined) {
            size += ProtoWriter.computeBoolSize(2, joined);
        }
        if (hasRoomJid) {
            size += ProtoWriter.computeStringSize(3, roomJid);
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
                // Tag 10 is field 1 length-delimited (1*8+2). Each occurrence builds a fresh
                // OneofPayload, so a later error replaces an earlier one rather than merging into
                // it.
                case 10: {
                    error = new OneofPayload();
                    input.readMessage(error);
                    hasError = true;
                    break;
                }
                // Tag 16 is field 2 as a varint (2*8+0), read as a boolean.
                case 16: {
                    joined = input.readBool();
                    hasJoined = true;
                    break;
                }
                case 26: {
                    roomJid = input.readString();
                    hasRoomJid = true;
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
        if (hasError) {
            output.writeMessage(1, error);
        }
        if (hasJoined) {
            output.writeBool(2, joined);
        }
        if (hasRoomJid) {
            output.writeString(3, roomJid);
        }
    }
}
