/*
 * Holds a protobuf-micro message with two optional fields: a nested OperationData payload as field
 * 1 and an int64 timestamp as field 2. Each field has a has flag, and that flag alone decides
 * whether the field is sized and written. mergeFrom reads tags until the input ends, and writeTo
 * emits the set fields in field order. computeSerializedSize stores its total for getCachedSize to
 * return.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class TimedPayload extends ProtoMessage2 {

    // optional field 1
    public boolean hasPayload;
    public OperationData payload = null;

    // optional field 2
    public boolean hasTimestamp;
    public long timestamp = 0L;

    /**
     * -1 means not yet computed. Nothing here resets it when fields change, so after edits
     * computeSerializedSize is what gives a current size.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // Size not computed yet.
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasPayload) size += ProtoWriter.computeMessageSize(1, payload);
        if (hasTimestamp) size += ProtoWriter.computeInt64Size(2, timestamp);
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader)
            throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                // Tag 0 means the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; when skipField returns false, as on an end-group
                    // tag, reading stops.
                    if (!reader.skipField(tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2.
                case 10: {
                    OperationData ta = new OperationData(); reader.readMessage(ta);
                    hasPayload = true;
                    payload = ta;
                    break;
                }
                // Tag 16 is field 2 with wire type 0, varint: 2 << 3 | 0.
                case 16: {
                    long tp = reader.readInt64();
                    hasTimestamp = true;
                    timestamp = tp;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter oes)
            throws CodedOutputStreamMicro.OutOfSpaceException {
        // Fields are written in field-number order, payload before timestamp.
        if (hasPayload) {
            oes.writeMessage(1, payload);
        }
        if (hasTimestamp) {
            oes.writeInt64(2, timestamp);
        }
    }
}
