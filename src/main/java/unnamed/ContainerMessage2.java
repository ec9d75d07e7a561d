/*
 * Protocol-buffer message with one optional nested result-code message in field 1: mergeFrom fills
 * it from a reader, computeSerializedSize measures it and caches the total, and writeTo emits it
 * only when hasPayload is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ContainerMessage2 extends ProtoMessage2 {
    public boolean hasPayload;
    public ResultCodeMessage payload;
    /**
     * -1 means not yet computed; getCachedSize then calls computeSerializedSize, which stores its
     * result here.
     */
    public int cachedSize = -1;

    @Override // unnamed.ProtoMessage
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage
    public final int computeSerializedSize() {
        int i = 0;
        if (this.hasPayload) {
            i = 0 + ProtoWriter.computeMessageSize(1, this.payload);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // unnamed.ProtoMessage
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 with wire type 2 (length-delimited); any other tag is skipped,
                // and the loop ends when skipping fails.
                if (readTag != 10) {
                    if (!input.skipField(readTag)) {
                        break;
                    }
                } else {
                    ResultCodeMessage resultCodeMessage = new ResultCodeMessage();
                    input.readMessage(resultCodeMessage);
                    this.hasPayload = true;
                    this.payload = resultCodeMessage;
                }
            } else {
                // A zero tag marks the end of input.
                return this;
            }
        }
        return this;
    }

    @Override // unnamed.ProtoMessage
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
        }
    }
}
