/*
 * Wraps two nested messages: a PlainAuthRequest as field 1 and an ApplicationUpdateResponseMessage
 * as field 2. writeTo and computeSerializedSize cover a field only when its has-flag is set, and
 * mergeFrom sets the flag whenever the matching tag appears, so both directions agree.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ApplicationUpdateRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ApplicationUpdateRequest extends ProtoMessage2 {
    public PlainAuthRequest plainAuth;
    public boolean hasPlainAuth;
    public ApplicationUpdateResponseMessage result;
    public boolean hasResult;
    /**
     * -1 until computeSerializedSize runs; it is not reset when plainAuth or result change.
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
        // Each nested field counts its tag, a length prefix and the nested message's encoded
        // bytes.
        if (hasPlainAuth) {
            size += ProtoWriter.computeMessageSize(1, plainAuth);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(2, result);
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
                // Tag 10 is field 1 length-delimited (1*8+2) and 18 is field 2; each builds a new
                // object, so a repeated tag replaces the earlier value instead of merging.
                case 10: {
                    PlainAuthRequest value = new PlainAuthRequest();
                    input.readMessage(value);
                    plainAuth = value;
                    hasPlainAuth = true;
                    break;
                }
                case 18: {
                    ApplicationUpdateResponseMessage value = new ApplicationUpdateResponseMessage();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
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
        if (hasPlainAuth) {
            output.writeMessage(1, plainAuth);
        }
        if (hasResult) {
            output.writeMessage(2, result);
        }
    }
}
