/*
 * A protobuf-micro message with eight optional fields, each paired with a has-flag. mergeFrom sets
 * a field and its flag whenever the matching tag appears in the input. computeSerializedSize and
 * writeTo include exactly the fields whose flags are set, in ascending field-number order.
 * getCachedSize reuses the last computed size, so the has-flags, the size sum and the writes must
 * stay in step whenever a field is added.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class EventRecord2 extends ProtoMessage2 {
    public AuthResult type;
    public boolean hasType;
    public String name;
    public boolean hasName;
    public ByteBlob payload;
    public boolean hasPayload;
    public long timestamp;
    public boolean hasTimestamp;
    public String url;
    public boolean hasUrl;
    public String label;
    public boolean hasLabel;
    public String message;
    public boolean hasMessage;
    public long count;
    public boolean hasCount;
    /**
     * A value of -1 means no size has been computed yet; any real size is zero or more.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is recomputed only while it is still negative. After changing fields, call
        // computeSerializedSize to get a fresh size.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // A field whose has-flag is false adds zero bytes, so an empty message measures 0.
        int i = 0;
        if (hasType) {
            i = ProtoWriter.computeInt32Size(1, type.number);
        }
        if (hasName) {
            i += ProtoWriter.computeStringSize(2, name);
        }
        if (hasPayload) {
            i += ProtoWriter.computeBytesSize(3, payload);
        }
        if (hasTimestamp) {
            i += ProtoWriter.computeInt64Size(4, timestamp);
        }
        if (hasUrl) {
            i += ProtoWriter.computeStringSize(5, url);
        }
        if (hasLabel) {
            i += ProtoWriter.computeStringSize(6, label);
        }
        if (hasMessage) {
            i += ProtoWriter.computeStringSize(7, message);
        }
        if (hasCount) {
            i += ProtoWriter.computeInt64Size(8, count);
        }
        cachedSize = i;
        return i;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        boolean reading = true;
        while (reading) {
            // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint,
            // 18 is field 2 length-delimited, and 64 is field 8 as a varint.
            int tag = input.readTag();
            if (tag == 0) reading = false;
            else {
                if (tag == 8) {
                    // If AuthResult.forNumber yields null for an unknown number, the value is
                    // dropped and type and hasType keep their previous values.
                    AuthResult authResult = AuthResult.forNumber(input.readInt32());
                    if (authResult != null) {
                        hasType = true;
                        type = authResult;
                    }
                } else if (tag == 18) {
                    name = input.readString();
                    hasName = true;
                } else if (tag == 26) {
                    payload = input.readBytes();
                    hasPayload = true;
                } else if (tag == 32) {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                } else if (tag == 42) {
                    url = input.readString();
                    hasUrl = true;
                } else if (tag == 50) {
                    label = input.readString();
                    hasLabel = true;
                } else if (tag == 58) {
                    message = input.readString();
                    hasMessage = true;
                } else if (tag == 64) {
                    count = input.readInt64();
                    hasCount = true;
                } else if (!input.skipField(tag)) {
                    reading = false;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Field numbers here must match the tags mergeFrom reads, or a round trip would lose data.
        if (hasType) {
            output.writeInt32(1, type.number);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasPayload) {
            output.writeBytes(3, payload);
        }
        if (hasTimestamp) {
            output.writeInt64(4, timestamp);
        }
        if (hasUrl) {
            output.writeString(5, url);
        }
        if (hasLabel) {
            output.writeString(6, label);
        }
        if (hasMessage) {
            output.writeString(7, message);
        }
        if (hasCount) {
            output.writeInt64(8, count);
        }
    }
}
