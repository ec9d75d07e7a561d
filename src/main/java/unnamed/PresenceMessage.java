/*
 * Protobuf-micro message with one optional submessage field, number 1, holding a ByteArrayValue;
 * hasBody marks whether it is present and gates both size computation and writing.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class PresenceMessage extends ProtoMessage2 {
    /**
     * -1 means the size is not yet computed; getCachedSize then computes it on demand.
     */
    public int cachedSize = -1;
    public boolean hasBody;
    public ByteArrayValue body;

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasBody) {
            size = ProtoWriter.computeMessageSize(1, body);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited submessage; a
            // repeated field 1 replaces the earlier body.
            if (tag == 10) {
                ByteArrayValue value = new ByteArrayValue(); protoReader.readMessage(value);
                hasBody = true;
                body = value;
                continue;
            }
            // Unknown fields are skipped; parsing stops and returns this once skipField returns
            // false.
            if (!protoReader.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasBody) {
            protoWriter.writeMessage(1, body);
        }
    }
}
