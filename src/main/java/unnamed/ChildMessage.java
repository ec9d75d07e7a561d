/*
 * Reads and writes a message of two nested messages and a 64-bit integer in protobuf wire format.
 * computeSerializedSize and writeTo both take the fields whose has-flag is set, in field order.
 * mergeFrom fills only the integer, so a message parsed from bytes carries only field 2 when
 * written again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ChildMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ChildMessage extends ProtoMessage2 {
    public ProtoMessage2 first;
    public boolean hasFirst;
    public long second;
    public boolean hasSecond;
    public ProtoMessage2 third;
    public boolean hasThird;
    /**
     * -1 marks the size as not yet computed; getCachedSize computes it on the first call and
     * reuses it afterwards.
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
        if (hasFirst) {
            size += ProtoWriter.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += ProtoWriter.computeInt64Size(2, second);
        }
        if (hasThird) {
            size += ProtoWriter.computeMessageSize(3, third);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tag 16 is field 2 as a varint (2 times 8 plus wire type 0); tags of fields 1 and 3
            // reach the default branch and are skipped.
            switch (fieldTag) {
                case 0:
                    return this;
                case 16: {
                    second = input.readInt64();
                    hasSecond = true;
                    break;
                }
                default:
                    // A false result from skipField ends reading early, returning the message with
                    // whatever was read before.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasFirst) {
            output.writeMessage(1, first);
        }
        if (hasSecond) {
            output.writeInt64(2, second);
        }
        if (hasThird) {
            output.writeMessage(3, third);
        }
    }
}
