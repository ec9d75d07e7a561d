package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PaymentDataBuilder; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PaymentDataBuilder extends ProtoMessage2 {
    public String key = "";
    public boolean hasKey;
    public String value = "";
    public boolean hasValue;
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
        if (hasKey) {
            size += ProtoWriter.computeStringSize(1, key);
        }
        if (hasValue) {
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
                    hasKey = true;
                    break;
                }
                case 18: {
                    value = input.readString();
                    hasValue = true;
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
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasValue) {
            output.writeString(2, value);
        }
    }
}
