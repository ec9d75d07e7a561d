/*
 * Holds an optional NestedValue as protobuf field 1. mergeFrom fills it from tag 10 (field 1,
 * length-delimited) and sets hasValue. computeSerializedSize and writeTo include the value only
 * while hasValue is true. Other fields are skipped and not kept.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ValueMessage extends ProtoMessage2 {
    public boolean hasValue;
    public NestedValue value;

    /**
     * A negative value means not yet computed, so getCachedSize calls computeSerializedSize on
     * first use.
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
            size += ProtoWriter.computeMessageSize(1, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // A later field 1 replaces the earlier value instead of merging into it.
            if (tag == 10) {
                NestedValue value = new NestedValue(); reader.readMessage(value);
                hasValue = true;
                this.value = value;
                continue;
            }
            if (!reader.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasValue) {
            writer.writeMessage(1, value);
        }
    }
}
