/*
 * Carries one optional nested status in field 1, read on tag 10 (field 1, wire type 2). It is
 * counted and written only while hasValue is set, so a value assigned without raising the flag is
 * dropped on output.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Answer to a club tournaments list subscription: the status of the request.
 */
public final class ProtoMessage6 extends ProtoMessage2 {
    public ByteArrayValue value;
    public boolean hasValue;
    /**
     * -1 means not yet counted. getCachedSize fills it once and keeps it after later field
     * changes.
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
        if (hasValue) {
            // For example, a 3-byte status costs 1 tag byte, 1 length byte and 3 body bytes, 5 in
            // all.
            size += ProtoWriter.computeMessageSize(1, value);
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
                case 10: {
                    ByteArrayValue status = new ByteArrayValue();
                    input.readMessage(status);
                    value = status;
                    hasValue = true;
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
        if (hasValue) {
            output.writeMessage(1, value);
        }
    }
}
