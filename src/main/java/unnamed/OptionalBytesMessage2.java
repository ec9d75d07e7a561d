/*
 * Micro-protobuf message holding one optional embedded message at field 1, tracked by the hasValue
 * flag rather than by null. mergeFrom reads tags until input ends or a field cannot be skipped.
 * writeTo emits the field only when hasValue is set, and computeSerializedSize saves its result so
 * that getCachedSize computes it only on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionalBytesMessage2 extends ProtoMessage2 {
    /**
     * -1 marks the size as not yet computed, since a real serialized size is never negative.
     */
    public int cachedSize = -1;
    public ByteArrayValue value = null;
    public boolean hasValue = false;

    @Override // unnamed.ProtoMessage2
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage2
    public final int computeSerializedSize() {
        // An absent value contributes zero bytes, so an empty message has size 0.
        int size = this.hasValue ? 0 + ProtoWriter.computeMessageSize(1, this.value) : 0;
        this.cachedSize = size;
        return size;
    }

    @Override // unnamed.ProtoMessage2
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = protoReader.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), the length-delimited form
                // used for an embedded message.
                if (tag == 10) {
                    // A fresh instance is parsed each time, so a repeated field 1 replaces the
                    // earlier value instead of merging into it.
                    ByteArrayValue bytes = new ByteArrayValue(); protoReader.readMessage(bytes);
                    this.hasValue = true;
                    this.value = bytes;
                } else {
                    // Unknown fields are skipped, and parsing stops when skipField returns false.
                    if (!protoReader.skipField(tag)) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasValue) {
            protoWriter.writeMessage(1, this.value);
        }
    }
}
