/*
 * Holds one optional nested ByteArrayValue as protobuf field 1, with a presence flag and a cached
 * encoded size. mergeFrom fills it from a ProtoReader, computeSerializedSize derives the byte
 * count and caches it, and writeTo emits the field only while hasValue is true.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ByteArrayMessage extends ProtoMessage2 {

    /**
     * -1 means not yet computed; getCachedSize treats any negative value as stale.
     */
    public int cachedSize = -1;

    public ByteArrayValue value = null;

    public boolean hasValue = false;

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
        if (this.hasValue) {
            i = 0 + ProtoWriter.computeMessageSize(1, this.value);
        } else {
            i = 0;
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = protoReader.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with wire type 2, since 1 * 8 + 2 = 10.
                if (tag == 10) {
                    ByteArrayValue parsed = new ByteArrayValue(); protoReader.readMessage(parsed);
                    this.hasValue = true;
                    this.value = parsed;
                } else if (!protoReader.skipField(tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasValue) {
            protoWriter.writeMessage(1, this.value);
        }
    }
}
