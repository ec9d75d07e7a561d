package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message NestedMessage2; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class NestedMessage2 extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int description;
    public boolean hasDescription;
    public ProtoMessage2 message;
    public boolean hasMessage;
    public int name;
    public boolean hasName;
    public int value;
    public boolean hasValue;
    public int cachedSize = -1;

    public NestedMessage2() {
        this(0);
    }

    public NestedMessage2(int kind) {
        this.kind = kind;
    }

    public NestedMessage2(int kind, boolean unused) {
        this(kind);
    }

    public NestedMessage2(int kind, byte unused) {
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
        if (hasDescription) {
            size += ProtoWriter.computeInt32Size(1, description);
        }
        if (hasMessage) {
            size += ProtoWriter.computeMessageSize(2, message);
        }
        if (hasName) {
            size += ProtoWriter.computeInt32Size(3, name);
        }
        if (hasValue) {
            size += ProtoWriter.computeInt32Size(4, value);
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
                    description = input.readInt32();
                    hasDescription = true;
                    break;
                }
                case 24: {
                    name = input.readInt32();
                    hasName = true;
                    break;
                }
                case 32: {
                    value = input.readInt32();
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
        if (hasDescription) {
            output.writeInt32(1, description);
        }
        if (hasMessage) {
            output.writeMessage(2, message);
        }
        if (hasName) {
            output.writeInt32(3, name);
        }
        if (hasValue) {
            output.writeInt32(4, value);
        }
    }
}
