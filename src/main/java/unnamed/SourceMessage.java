/*
 * Wraps one optional nested ResultCodeMessage at field 1, tag 10 (1 * 8 + 2, length-delimited),
 * and sends it only when hasSource is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class SourceMessage extends ProtoMessage2 {
    public boolean hasSource;
    /**
     * Read by sizing and writing only while hasSource is true.
     */
    public ResultCodeMessage source;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0)
            computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasSource)
            size += ProtoWriter.computeMessageSize(1, source);
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0)
                break;
            else if (tag == 10) {
                // Each occurrence of field 1 is read into a fresh instance that replaces any
                // earlier source; the two are not merged.
                ResultCodeMessage value = new ResultCodeMessage();
                input.readMessage(value);
                hasSource = true;
                source = value;
            }
            else {
                if (!input.skipField(tag))
                    break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasSource)
            output.writeMessage(1, source);
    }
}
