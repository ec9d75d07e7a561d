/*
 * Holds a card's rank and suit as protobuf fields 1 and 2 and converts them to and from the wire.
 * mergeFrom reads tags until the end, writeTo writes only the fields whose has-flag is set, and
 * computeSerializedSize counts the same fields, keeping the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CardProto; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CardProto extends ProtoMessage2 {
    public int rank;
    public boolean hasRank;
    public int suit;
    public boolean hasSuit;
    /**
     * -1 means the size is not known yet; getCachedSize then computes it.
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
        if (hasRank) {
            size += ProtoWriter.computeInt32Size(1, rank);
        }
        if (hasSuit) {
            size += ProtoWriter.computeInt32Size(2, suit);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tag 8 is field 1 and tag 16 field 2, both varints (field number shifted left by 3);
            // tag 0 marks the end of input.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                }
                case 16: {
                    suit = input.readInt32();
                    hasSuit = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; when skipField reports false, reading stops with
                    // the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasRank) {
            output.writeInt32(1, rank);
        }
        if (hasSuit) {
            output.writeInt32(2, suit);
        }
    }
}
