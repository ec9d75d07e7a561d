/*
 * Holds a key string (field 1) and a value string (field 2), whose presence flags are named
 * isEnabled and isSecure. A field is sized and written only when its flag is set. mergeFrom sets
 * the flag with each field it reads, so a pair that was read writes back the same.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PaymentDataParametersProto: one key/value pair of a purchase's payment data (the store's
 * purchase data and its signature). isEnabled flags the key and isSecure the value; only flagged
 * fields are written.
 */
public final class PaymentDataParametersProto extends ProtoMessage2 {
    public String key = "";
    /**
     * Presence flag for key: a key assigned without setting this is neither sized nor written.
     */
    public boolean isEnabled;
    public String value = "";
    /**
     * Presence flag for value, with the same rule as for key.
     */
    public boolean isSecure;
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
        if (isEnabled) {
            size += ProtoWriter.computeStringSize(1, key);
        }
        if (isSecure) {
            size += ProtoWriter.computeStringSize(2, value);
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
                    key = input.readString();
                    isEnabled = true;
                    break;
                }
                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2.
                case 18: {
                    value = input.readString();
                    isSecure = true;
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
        // The key is written before the value, the same order computeSerializedSize sums them.
        if (isEnabled) {
            output.writeString(1, key);
        }
        if (isSecure) {
            output.writeString(2, value);
        }
    }
}
