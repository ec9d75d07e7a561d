/*
 * Encodes and decodes one rating record, the rating value (field 1) and the rating type (field 2),
 * as protobuf varints. A field is written and counted only when its has-flag is set, and parsing
 * sets the flag for each field it reads.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message RatingRecordProto; only the fields whose has-flag is set are written, lists element by element.
 */
public final class RatingRecordProto extends ProtoMessage2 {
    public int rating;
    public boolean hasRating;
    public int ratingType;
    public boolean hasRatingType;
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
        // With both flags set and values 1500 and 3, the size is 3 + 2 = 5: a tag byte plus two
        // varint bytes for 1500, and a tag byte plus one byte for 3.
        if (hasRating) {
            size += ProtoWriter.computeInt32Size(1, rating);
        }
        if (hasRatingType) {
            size += ProtoWriter.computeInt32Size(2, ratingType);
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
                    rating = input.readInt32();
                    hasRating = true;
                    break;
                }
                case 16: {
                    ratingType = input.readInt32();
                    hasRatingType = true;
                    break;
                }
                default:
                    // Unknown fields are skipped rather than failing; if skipField returns false,
                    // parsing stops and the fields read so far are kept.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasRating) {
            output.writeInt32(1, rating);
        }
        if (hasRatingType) {
            output.writeInt32(2, ratingType);
        }
    }
}
