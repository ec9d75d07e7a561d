/*
 * A protobuf-micro message with one optional embedded message in field 1, held as a ByteArrayValue
 * and present only when hasValue is set. Writing and size computation both skip the field when
 * hasValue is false, and getCachedSize computes the size on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionalBytesMessage extends ProtoMessage2 {
    public boolean hasValue;
    public ByteArrayValue value;
    /**
     * -1 means the size has not been computed yet. Only computeSerializedSize refreshes it, so
     * changing the field afterwards leaves a stale size until that method is called again.
     */
    public int cachedSize = -1;

    public OptionalBytesMessage() {
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        if(this.hasValue) {
            writer.writeMessage(1, this.value);
        }
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasValue) {
            size = ProtoWriter.computeMessageSize(1, this.value);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            int tag = reader.readTag();
            // Tag 0 signals the end of input.
            if(tag == 0) {
                return this;
            }
            // field 1, length-delimited
            if(tag == 10) {
                // If field 1 appears more than once, each occurrence replaces the earlier value,
                // so the last one read wins.
                ByteArrayValue bytes = new ByteArrayValue(); reader.readMessage(bytes);
                this.hasValue = true;
                this.value = bytes;
                continue;
            }
            // Unknown fields are skipped. A false return, such as for an end-group tag, stops
            // parsing.
            if(!reader.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final int getCachedSize() {
        if(this.cachedSize < 0) {
            this.computeSerializedSize();
        }

        return this.cachedSize;
    }
}
