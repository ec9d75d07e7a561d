/*
 * Reads and writes a protobuf-micro message with three optional fields: a ByteStringValue key
 * (field 1), an int64 timestamp (field 2) and a ProtoRecord30 payload (field 3), each guarded by a
 * has-flag. mergeFrom sets a field and its flag for each tag read; writeTo and
 * computeSerializedSize handle only flagged fields, in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class TimestampedMessage3 extends ProtoMessage2
{
    public boolean hasKey;
    public ByteStringValue key;
    public boolean hasTimestamp;
    public long timestamp;
    public boolean hasPayload;
    public ProtoRecord30 payload;
    public int serializedSize;

    @Override
    public final int getCachedSize()
    {
        if (serializedSize < 0) computeSerializedSize();
        return serializedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        int memoizedSerializedSize = 0;
        if (hasKey)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(1, key);
        if (hasTimestamp)
            memoizedSerializedSize += ProtoWriter.computeInt64Size(2, timestamp);
        if (hasPayload)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(3, payload);
        size += memoizedSerializedSize;
        serializedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
    {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint and 26 is field 3
            // length-delimited; 0 ends the loop.
            if (tag == 0)
                return this;
            if (tag == 10) {
                // The key is parsed into a new ByteStringValue each time, replacing any earlier
                // key rather than merging into it.
                ByteStringValue subBuilder = new ByteStringValue(8, false);

                input.readMessage(subBuilder);
                hasKey = true;
                key = subBuilder;
            } else if (tag == 16) {
                long int64 = input.readInt64();
                hasTimestamp = true;
                timestamp = int64;
            } else if (tag == 26) {
                ProtoRecord30 subBuilder = new ProtoRecord30();

                input.readMessage(subBuilder);
                hasPayload = true;
                payload = subBuilder;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException
    {
        if (hasKey)
            output.writeMessage(1, key);
        // The timestamp is written whenever hasTimestamp is true, including a value of 0.
        if (hasTimestamp)
            output.writeInt64(2, timestamp);
        if (hasPayload)
            output.writeMessage(3, payload);
    }
}
