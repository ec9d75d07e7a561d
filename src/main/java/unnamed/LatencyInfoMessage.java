/*
 * A protobuf-micro message holding an optional nested message (field 1) and three optional int64
 * fields (fields 2, 4 and 5), each with a has-flag. computeSerializedSize sums only fields whose
 * flag is set and caches the total; writeTo writes the same fields in the same order. mergeFrom
 * reads tags until the input ends or a field cannot be skipped, setting the value and its flag for
 * each known field.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class LatencyInfoMessage extends ProtoMessage2 {
    public boolean hasMessage;
    public MessageRef message = null;
    public boolean hasStartMillis;
    public long startMillis = 0;
    public boolean hasEndMillis;
    public long endMillis = 0;
    public boolean hasTotalMillis;
    public long totalMillis = 0;
    /**
     * -1 means not yet computed; the cache is not reset when fields change, so a size taken after
     * an edit stays stale until computeSerializedSize runs again.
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
        int rv = 0;
        // Field numbers here must match those in writeTo and the tags in mergeFrom.
        if (hasMessage) {
            rv += ProtoWriter.computeMessageSize(1, message);
        }
        if (hasStartMillis) {
            rv += ProtoWriter.computeInt64Size(2, startMillis);
        }
        if (hasEndMillis) {
            rv += ProtoWriter.computeInt64Size(4, endMillis);
        }
        if (hasTotalMillis) {
            rv += ProtoWriter.computeInt64Size(5, totalMillis);
        }
        cachedSize = rv;
        return rv;
    }

    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader is) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = is.readTag();
            switch (tag) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                // Tags are field number times 8 plus wire type: 10 is field 1, length-delimited;
                // 16, 32 and 40 are fields 2, 4 and 5 as varints.
                case 10:
                    // A new MessageRef is made for each occurrence, so a repeated field 1 keeps
                    // only the last one.
                    MessageRef nestedVal = new MessageRef(3, false);
                    is.readMessage(nestedVal);
                    hasMessage = true;
                    message = nestedVal;
                    break;
                case 16:
                    long long1 = is.readInt64();
                    hasStartMillis = true;
                    this.startMillis = long1;
                    break;
                case 32:
                    long long2 = is.readInt64();
                    hasEndMillis = true;
                    this.endMillis = long2;
                    break;
                case 40:
                    long long3 = is.readInt64();
                    hasTotalMillis = true;
                    this.totalMillis = long3;
                    break;
                default:
                    // Unknown fields are skipped; when skipField returns false, parsing stops and
                    // the message read so far is returned.
                    if (!is.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter os) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasMessage) {
            os.writeMessage(1, message);
        }
        if (hasStartMillis) {
            os.writeInt64(2, startMillis);
        }
        if (hasEndMillis) {
            os.writeInt64(4, endMillis);
        }
        if (hasTotalMillis) {
            os.writeInt64(5, totalMillis);
        }
    }

}
