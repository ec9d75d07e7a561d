/*
 * Holds one club cash table's id, name, blinds and seat counts, and converts them to and from the
 * protobuf wire format. computeSerializedSize adds up the encoded size of every field whose
 * has-flag is set and stores it in cachedSize; writeTo writes those same fields in field-number
 * order, 1 to 6, so the size it reports matches the bytes written. mergeFrom fills fields from the
 * input until it reaches the end, leaving any field that is absent unchanged.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ClubTableInfoMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ClubTableInfoMessage extends ProtoMessage2 {
    public long id;
    public boolean hasId;
    public String name = "";
    public boolean hasName;
    /**
     * Blinds are 64-bit and player counts 32-bit, all sent as varints, so small values stay short:
     * a bigBlind of 100 takes two bytes, one for the tag and one for the value.
     */
    public long smallBlind;
    public boolean hasSmallBlind;
    public long bigBlind;
    public boolean hasBigBlind;
    public int players;
    public boolean hasPlayers;
    public int maxPlayers;
    public boolean hasMaxPlayers;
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
        if (hasId) {
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);
        }
        if (hasSmallBlind) {
            size += ProtoWriter.computeInt64Size(3, smallBlind);
        }
        if (hasBigBlind) {
            size += ProtoWriter.computeInt64Size(4, bigBlind);
        }
        if (hasPlayers) {
            size += ProtoWriter.computeInt32Size(5, players);
        }
        if (hasMaxPlayers) {
            size += ProtoWriter.computeInt32Size(6, maxPlayers);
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
                case 8: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (2×8+2), the length-delimited form strings
                // use; the tags 8, 24, 32, 40 and 48 are fields 1, 3, 4, 5 and 6 as varints.
                case 18: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 24: {
                    smallBlind = input.readInt64();
                    hasSmallBlind = true;
                    break;
                }
                case 32: {
                    bigBlind = input.readInt64();
                    hasBigBlind = true;
                    break;
                }
                case 40: {
                    players = input.readInt32();
                    hasPlayers = true;
                    break;
                }
                case 48: {
                    maxPlayers = input.readInt32();
                    hasMaxPlayers = true;
                    break;
                }
                // Unknown tags are skipped; when skipField reports it cannot go on, the message
                // keeps what was read.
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
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasSmallBlind) {
            output.writeInt64(3, smallBlind);
        }
        if (hasBigBlind) {
            output.writeInt64(4, bigBlind);
        }
        if (hasPlayers) {
            output.writeInt32(5, players);
        }
        if (hasMaxPlayers) {
            output.writeInt32(6, maxPlayers);
        }
    }
}
