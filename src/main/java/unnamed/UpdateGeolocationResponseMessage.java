/*
 * Holds a reply carrying one optional nested status message in field 1 and converts it to and from
 * protobuf wire bytes. mergeFrom fills status and hasStatus from a reader. computeSerializedSize
 * and writeTo emit field 1 only while hasStatus is true. getCachedSize reuses the size stored by
 * the last computeSerializedSize run.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UpdateGeolocationResponseMessage: the answer to a position sent to the geo career
 * service, its status (code 1: stored); only the fields whose has-flag is set are written.
 */
public final class UpdateGeolocationResponseMessage extends ProtoMessage2 {
    public PairFirstMessage status;
    public boolean hasStatus;
    /**
     * -1 marks the size as not yet computed; after a run it keeps that run's value, even if fields
     * change later, until computeSerializedSize runs again.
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
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(1, status);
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
                // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a length-delimited nested
                // message; a second field-1 entry in the input replaces status with a fresh
                // message.
                case 10: {
                    PairFirstMessage value = new PairFirstMessage();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
    }
}
