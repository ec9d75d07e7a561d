package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message StringValueMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class StringValueMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String value = "";
    public boolean hasValue;
    public int cachedSize = -1;

    public StringValueMessage() {
        this(0);
    }

    public StringValueMessage(int kind) {
        this.kind = kind;
    }

    public StringValueMessage(int kind, boolean unused) {
        this(kind);
    }

    public StringValueMessage(int kind, byte unused) {
        this(kind);
    }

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
        if (hasValue) {
            size += ProtoWriter.computeStringSize(1, value);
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
        if (hasValue) {
            output.writeString(1, value);
        }
    }
}
