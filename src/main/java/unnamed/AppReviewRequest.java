/*
 * Holds an app review: device id, platform, numeric rating and text, each paired with a has-flag.
 * computeSerializedSize sums the encoded size of the flagged fields and caches it, getCachedSize
 * reuses that cache, writeTo emits the same flagged fields in order 1 to 4, and mergeFrom reads
 * them back by wire tag.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message AppReviewRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class AppReviewRequest extends ProtoMessage2 {
    public String deviceId = "";
    public boolean hasDeviceId;
    public String platform = "";
    public boolean hasPlatform;
    public int rating;
    public boolean hasRating;
    public String text = "";
    public boolean hasText;
    /**
     * -1 means the size was never computed; after changing a field, call computeSerializedSize
     * again, since getCachedSize otherwise returns the old value.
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
        // A field whose has-flag is false adds nothing even when its value is set, so setting a
        // value without its flag leaves it out of both size and output.
        if (hasDeviceId) {
            size += ProtoWriter.computeStringSize(1, deviceId);
        }
        if (hasPlatform) {
            size += ProtoWriter.computeStringSize(2, platform);
        }
        if (hasRating) {
            size += ProtoWriter.computeInt32Size(3, rating);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(4, text);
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
                // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited
                // (1*8+2), 18 field 2 and 34 field 4; 24 is field 3 as a varint (3*8+0).
                case 10: {
                    deviceId = input.readString();
                    hasDeviceId = true;
                    break;
                }
                case 18: {
                    platform = input.readString();
                    hasPlatform = true;
                    break;
                }
                case 24: {
                    rating = input.readInt32();
                    hasRating = true;
                    break;
                }
                case 34: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; when skipField returns false, reading stops and
                    // the message read so far is returned.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasDeviceId) {
            output.writeString(1, deviceId);
        }
        if (hasPlatform) {
            output.writeString(2, platform);
        }
        if (hasRating) {
            output.writeInt32(3, rating);
        }
        if (hasText) {
            output.writeString(4, text);
        }
    }
}
