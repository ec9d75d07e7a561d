package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message AppendixMessage; only the fields whose has-flag is set are written, lists element by element.
 * The ids (field 2) are int32 user ids. Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class AppendixMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public List entries = new ArrayList();
    public List ids = new ArrayList();
    public List items = new ArrayList();
    public int cachedSize = -1;

    public AppendixMessage() {
        this(0);
    }

    public AppendixMessage(int kind) {
        this.kind = kind;
    }

    public AppendixMessage(int kind, boolean unused) {
        this(kind);
    }

    public AppendixMessage(int kind, byte unused) {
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
        for (Object value : entries) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        for (Object value : ids) {
            size += ProtoWriter.computeInt32Size(2, (Integer) value);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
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
                case 16:
                    if (ids.isEmpty()) {
                        ids = new ArrayList();
                    }
                    ids.add(input.readInt32());
                    break;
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
        for (Object value : entries) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        for (Object value : ids) {
            output.writeInt32(2, (Integer) value);
        }
        for (Object value : items) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
    }
}
