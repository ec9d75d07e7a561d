/*
 * Wraps one optional embedded OneofPayload as field 1 and reads and writes it in protobuf wire
 * form; hasPayload decides whether it is counted in the size and written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Presence report of the messaging service; payload carries the error code and message when presence
 * is unavailable.
 */
public final class StateReport extends ProtoMessage2 {
    public OneofPayload payload;
    public boolean hasPayload;
    /**
     * Stays -1 until computeSerializedSize runs; afterwards getCachedSize returns the stored
     * value, so a payload changed later is not reflected until the size is computed again.
     */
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
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(1, payload);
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
                // Tag 10 = (1 << 3) | 2 is field 1 as a length-delimited message; a repeated
                // occurrence replaces payload with a freshly read OneofPayload instead of merging
                // into the old one.
                case 10: {
                    OneofPayload value = new OneofPayload();
                    input.readMessage(value);
                    payload = value;
                    hasPayload = true;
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
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
    }
}
