package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ContactsMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ContactsMessage extends ProtoMessage2 {
    public ProtoMessage2 content;
    public boolean hasContent;
    public int serializedSize;
    public boolean hasSerializedSize;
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
        if (hasContent) {
            size += ProtoWriter.computeMessageSize(1, content);
        }
        if (hasSerializedSize) {
            size += ProtoWriter.computeInt32Size(2, serializedSize);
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
                case 16: {
                    serializedSize = input.readInt32();
                    hasSerializedSize = true;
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
        if (hasContent) {
            output.writeMessage(1, content);
        }
        if (hasSerializedSize) {
            output.writeInt32(2, serializedSize);
        }
    }
}
