package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ByteStringMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ByteStringMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public ProtoMessage2 bytes;
    public boolean hasBytes;
    public int cachedSize = -1;

    public ByteStringMessage() {
        this(0);
    }

    public ByteStringMessage(int kind) {
        this.kind = kind;
    }

    public ByteStringMessage(int kind, boolean unused) {
        this(kind);
    }

    public ByteStringMessage(int kind, byte unused) {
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
        if (hasBytes) {
            size += ProtoWriter.computeMessageSize(1, bytes);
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
        if (hasBytes) {
            output.writeMessage(1, bytes);
        }
    }
}
