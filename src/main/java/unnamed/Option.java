package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message Option; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class Option extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int code;
    public boolean hasCode;
    public ProtoMessage2 value;
    public boolean hasValue;
    public int cachedSize = -1;

    public Option() {
        this(0);
    }

    public Option(int kind) {
        this.kind = kind;
    }

    public Option(int kind, boolean unused) {
        this(kind);
    }

    public Option(int kind, byte unused) {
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(2, value);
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
                    code = input.readInt32();
                    hasCode = true;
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
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasValue) {
            output.writeMessage(2, value);
        }
    }
}
