/*
 * Encodes and decodes a micro-protobuf message with two optional nested fields: id as field 1 and
 * payload as field 2. Each has flag decides whether its field is sized and written.
 * computeSerializedSize refreshes cachedSize, which getCachedSize reuses once it is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoEnvelope extends ProtoMessage2 {
    public LongFieldMessage id         = null;
    public boolean hasId;
    public ListMessageMicro payload    = null;
    public boolean hasPayload;

    /**
     * -1 means the size has not been computed yet; any call to computeSerializedSize overwrites
     * it.
     */
    public int cachedSize              = -1;

    @Override public final int getCachedSize() {
        if(cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override public final int computeSerializedSize() {
        int size = 0;
        if(hasId)      size += ProtoWriter.computeMessageSize(1, id);
        if(hasPayload) size += ProtoWriter.computeMessageSize(2, payload);
        cachedSize = size;
        return size;
    }

    @Override public final ProtoMessage2 mergeFrom(ProtoReader in)
        throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            int tag = in.readTag();
            switch(tag) {
            // Tag 0 marks the end of the input.
            case 0:
                return this;
            // 0xa is field 1 with the length-delimited wire type, (1 << 3) | 2, and 0x12 is field
            // 2, (2 << 3) | 2.
            case 0xa: {
                LongFieldMessage m = new LongFieldMessage(22);
                in.readMessage(m);
                hasId = true;
                id = m;
                break;
            }
            case 0x12: {
                ListMessageMicro m = new ListMessageMicro();
                in.readMessage(m);
                hasPayload = true;
                payload = m;
                break;
            }
            default: {
                // Unknown fields are skipped. A false result, such as at an end-group tag, stops
                // reading and keeps what has been merged so far.
                if(!in.skipField(tag)) {
                    return this;
                }
            }}
        }
    }

    @Override public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        if(hasId)      writer.writeMessage(1, id);
        if(hasPayload) writer.writeMessage(2, payload);
    }
}
