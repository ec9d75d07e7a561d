/*
 * Protobuf micro message with one optional message field, number 1, holding a ByteArrayValue.
 * mergeFrom reads tag 10 (field 1, length-delimited) into a new ByteArrayValue and sets hasValue;
 * other tags are skipped. The size and write paths include the field only when hasValue is true.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionalMessageMicro extends ProtoMessage2
{
    public boolean hasValue;
    public ByteArrayValue value;
    /**
     * -1 marks a size not yet computed; getCachedSize computes it on demand.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        if (hasValue) size = 0 + ProtoWriter.computeMessageSize(1, value);
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
    {
        while (true)
        {
            int tag = reader.readTag();
            // Tag 0 means end of input. A later field 1 replaces the earlier value.
            if (tag == 0) break;

            if (tag == 10)
            {
                ByteArrayValue read = new ByteArrayValue(); reader.readMessage(read);
                hasValue = true;
                value = read;
            }
            else if (!reader.skipField(tag)) break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException
    {
        if (hasValue) writer.writeMessage(1, value);
    }
}
