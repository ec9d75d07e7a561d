package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PaymentDataParametersProto; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PaymentDataParametersProto extends ProtoMessage2 {
    public boolean isEnabled;
    public boolean hasIsEnabled;
    public boolean isSecure;
    public boolean hasIsSecure;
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
        if (hasIsEnabled) {
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasIsSecure) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasKey) {
            size += ProtoWriter.computeStringSize(3, key);
        }
        if (hasValue) {
            size += ProtoWriter.computeStringSize(4, value);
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
                    isEnabled = input.readBool();
                    hasIsEnabled = true;
                    break;
                }
                case 16: {
                    isSecure = input.readBool();
                    hasIsSecure = true;
                    break;
                }
                case 26: {
                    key = input.readString();
                    hasKey = true;
                    break;
                }
                case 34: {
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
        if (hasIsEnabled) {
            output.writeBool(1, isEnabled);
        }
        if (hasIsSecure) {
            output.writeBool(2, isSecure);
        }
        if (hasKey) {
            output.writeString(3, key);
        }
        if (hasValue) {
            output.writeString(4, value);
        }
    }
}
