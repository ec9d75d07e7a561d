/*
 * Protobuf-style answer holding an optional error message (OneofPayload) in field 1, present only
 * when hasError is set. Parsing fills error from tag 10 (field 1, length-delimited) and sets
 * hasError; sizing and writing skip the field when the flag is off.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Answer to a privacy (ignore) list update; error is null when the server accepted the list.
 */
public final class IgnoreListResponse extends ProtoMessage2 {
    /**
     * Null until field 1 is parsed or assigned; check hasError rather than null before writing,
     * since writeTo relies on the flag alone.
     */
    public OneofPayload error;
    public boolean hasError;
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
        if (hasError) {
            size += ProtoWriter.computeMessageSize(1, error);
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
                // Each occurrence builds a new OneofPayload, so a repeated field 1 replaces the
                // earlier error.
                case 10: {
                    OneofPayload value = new OneofPayload();
                    input.readMessage(value);
                    error = value;
                    hasError = true;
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
        if (hasError) {
            output.writeMessage(1, error);
        }
    }
}
