/*
 * Protobuf-micro message holding an optional nested name (field 1) and an optional int64 timestamp
 * (field 2). Each has* flag gates both the size from computeSerializedSize and the output of
 * writeTo, and the computed size is cached for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class TimestampedMessage extends ProtoMessage2 {
    public boolean hasName;
    public long timestamp;
    public MessageRef name;
    public boolean hasTimestamp;
    /**
     * -1 means not yet computed; once cached, the size is not recomputed if fields change later.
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
        if (hasName) {
            size = 0 + ProtoWriter.computeMessageSize(1, name);
        }
        if (hasTimestamp) {
            size += ProtoWriter.computeInt64Size(2, timestamp);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            int tag = input.readTag();
            if(tag == 0) {
                return this;

            } else if(tag == 10) {
                // Tag 10 is field 1, length-delimited; a new MessageRef replaces any earlier one.
                MessageRef name = new MessageRef(); input.readMessage(name);
                this.hasName = true;
                this.name = name;

            } else if(tag == 16) {
                // Tag 16 is field 2 with wire type 0 (varint), read as a signed 64-bit integer.
                long value = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = value;
            } else if(!input.skipField(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasName) {
            output.writeMessage(1, name);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
    }
}
