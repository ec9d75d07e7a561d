/*
 * Protocol-buffer micro message with a single optional sub-message field, number 1, holding a
 * ByteArrayValue. Parsing sets the payload and its presence flag; sizing and writing consult only
 * the flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class BytesMessage extends ProtoMessage2 {

    /**
     * -1 marks the size as not yet computed; once non-negative, getCachedSize returns it without
     * recomputing, so computeSerializedSize must run again after the payload changes.
     */
    public int cachedSize = -1;
    public boolean hasPayload;
    public ByteArrayValue payload;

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
        if (hasPayload) {
            size = 0 + ProtoWriter.computeMessageSize(1, payload);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 (10 >> 3) with wire type 2 (10 & 7), a length-delimited
                // message.
                if (tag == 10) {
                    // A repeated field 1 replaces the earlier payload with a fresh object rather
                    // than merging into it.
                    ByteArrayValue value = new ByteArrayValue(); input.readMessage(value);
                    hasPayload = true;
                    payload = value;
                } else if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        // A non-null payload is not written unless hasPayload is set.
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
    }

}
