/*
 * Protobuf-micro message holding one optional embedded message as field 1, written only when
 * hasMessage is true; its encoded size is computed on demand and cached.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoMessage extends ProtoMessage2 {
    public boolean hasMessage;
    public ByteArrayValue message;
    /**
     * -1 marks the size as not yet computed, because a real size is never negative.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is not cleared when message changes, so after an edit call
        // computeSerializedSize to refresh it.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasMessage) size = size + ProtoWriter.computeMessageSize(1, message);
        return cachedSize = size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2; a second occurrence
                // replaces the earlier message instead of merging into it.
                case 10: {
                    final ByteArrayValue newMessage = new ByteArrayValue(); in.readMessage(newMessage);
                    hasMessage = true;
                    message = newMessage;
                    break;
                }
                default: {
                    if (!in.skipField(tag)) return this;
                    break;
                }
                // Tag 0 means the input is exhausted.
                case 0: {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasMessage) {
            out.writeMessage(1, message);
        }
    }
}
