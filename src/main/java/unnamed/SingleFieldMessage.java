/*
 * Protocol-buffer message with one optional nested message in field 1; hasValue, not a null check,
 * decides whether that message is sized and written. The computed size is cached, and -1 means it
 * has not been computed yet.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class SingleFieldMessage extends ProtoMessage2 {

    public boolean hasValue;
    public NestedValue value;
    public int cachedSize;

    public SingleFieldMessage() {
        cachedSize = -1;
    }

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
        int tag;
        while ((tag = reader.readTag()) != 0) {
            // Tag 10 is field 1, length-delimited. A repeated occurrence replaces the earlier
            // value with a fresh NestedValue instead of merging into it.
            if (tag == 10) {
                NestedValue val = new NestedValue(); reader.readMessage(val);
                hasValue = true;
                value = val;
            } else {
                // Other fields are skipped; a false result from skipField stops parsing.
                if (!reader.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException {
        if (hasValue) {
            writer.writeMessage(1, value);
        }
    }
}
