/*
 * Holds one AvatarResult message with two optional fields, image bytes and an AvatarInfo number,
 * each sized and written only when its has-flag is set. mergeFrom reads tags until 0 or a failed
 * skip; getCachedSize reuses the total that computeSerializedSize stores.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message AvatarResult (the image bytes, or the stock avatar to show instead); only the fields whose has-flag is set are written, lists element by element.
 */
public final class AvatarResult extends ProtoMessage2 {
    /**
     * Starts as ByteBlob.EMPTY; hasImage, not the content, decides whether field 1 is written.
     */
    public ByteBlob image = ByteBlob.EMPTY;
    public boolean hasImage;
    public AvatarInfo info;
    /**
     * Must only be true while info is non-null, since sizing and writing read info.value under it.
     */
    public boolean hasInfo;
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
        if (hasImage) {
            size += ProtoWriter.computeBytesSize(1, image);
        }
        if (hasInfo) {
            size += ProtoWriter.computeEnumSize(2, info.value);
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
                case 10: {
                    image = input.readBytes();
                    hasImage = true;
                    break;
                }
                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); the varint number becomes the
                // one AvatarInfo instance fromValue keeps for it, so the same number is written
                // back.
                case 16: {
                    AvatarInfo value = AvatarInfo.fromValue(input.readEnum());
                    if (value != null) {
                        info = value;
                        hasInfo = true;
                    }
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
        if (hasImage) {
            output.writeBytes(1, image);
        }
        if (hasInfo) {
            output.writeEnum(2, info.value);
        }
    }
}
