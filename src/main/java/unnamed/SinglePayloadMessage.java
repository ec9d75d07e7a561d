/*
 * Micro-protobuf message with one optional nested message, field 1. The has-flag decides whether
 * the field is counted and written. mergeFrom sets the flag when the field is read, and the
 * computed size is cached for later calls.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class SinglePayloadMessage extends ProtoMessage2 {
    /**
     * -1 means not yet computed. Nothing here resets it when the payload changes, so recompute
     * after edits.
     */
    public int cachedSize = -1;
    public boolean hasPayload;
    public PayloadMessage payload;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i;
        // Without the flag the size is 0, even if payload is set.
        if (this.hasPayload) {
            i = ProtoWriter.computeMessageSize(1, this.payload);
        } else {
            i = 0;
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = codedInputReader.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with the length-delimited wire type. A second occurrence
                // replaces the first.
                if (tag == 10) {
                    PayloadMessage payloadMessage = new PayloadMessage();
                    codedInputReader.readMessage(payloadMessage);
                    this.hasPayload = true;
                    this.payload = payloadMessage;
                } else if (!codedInputReader.skipField(tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter microOutputWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        // A payload assigned without setting hasPayload is not written.
        if (this.hasPayload) {
            microOutputWriter.writeMessage(1, this.payload);
        }
    }
}
