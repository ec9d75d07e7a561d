/*
 * Carries an optional byte blob and an optional boolean, each guarded by a has-flag, and converts
 * them to and from the wire format. Reading sets the flag of each field it finds. Size computation
 * and writing both cover only the flagged fields, in the same order, so they stay in step.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CaptchaResponseProto; only the fields whose has-flag is set are written, lists element by element.
 * Field 1 is the captcha picture (encoded image bytes), field 2 whether the server made one.
 */
public final class CaptchaResponseProto extends ProtoMessage2 {
    /**
     * Starts as ByteBlob.EMPTY rather than null, so image.size() and image.toByteArray() work even
     * when no picture was read.
     */
    public ByteBlob image = ByteBlob.EMPTY;
    public boolean hasImage;
    public boolean success;
    public boolean hasSuccess;
    /**
     * A value of -1 means not yet computed; getCachedSize fills it once.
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
        if (hasImage) {
            size += ProtoWriter.computeBytesSize(1, image);
        }
        if (hasSuccess) {
            size += ProtoWriter.computeBoolSize(2, success);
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
                // Tag 10 is field 1 with wire type 2, a length-prefixed run of bytes. Tag 16 below
                // is field 2 as a varint (2 << 3 | 0).
                case 10: {
                    image = input.readBytes();
                    hasImage = true;
                    break;
                }
                case 16: {
                    success = input.readBool();
                    hasSuccess = true;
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
        if (hasSuccess) {
            output.writeBool(2, success);
        }
    }
}
