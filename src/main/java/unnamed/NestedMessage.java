/*
 * A protobuf-micro message with three optional fields: a nested ByteStringValue (field 1), an
 * int64 timestamp (field 2) and a nested RatingRecordProto (field 3). A _has flag for each field
 * controls both sizing and writing. Fields are written in field-number order. cachedSize holds the
 * last computed size and stays -1 until the size is first computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class NestedMessage extends ProtoMessage2 {
    public ByteStringValue body;
    public long timestamp;
    public RatingRecordProto extra;
    public boolean _hasBody;
    public boolean _hasTimestamp;
    public boolean _hasExtra;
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
        // The size is the sum over the fields that are present, so a message with no fields set
        // has size 0.
        int serializeSize = 0;
        if (this._hasBody) {
            serializeSize = ProtoWriter.computeMessageSize(1, this.body);
        }
        if (this._hasTimestamp) {
            serializeSize += ProtoWriter.computeInt64Size(2, this.timestamp);
        }
        if (this._hasExtra) {
            serializeSize += ProtoWriter.computeMessageSize(3, this.extra);
        }
        this.cachedSize = serializeSize;
        return serializeSize;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags combine field number and wire type as field<<3 | type. 10 is 1<<3|2, a
            // length-delimited message; 16 is 2<<3|0, a varint; 26 is 3<<3|2. A field that repeats
            // overwrites the earlier value.
            if (tag == 10) {
                ByteStringValue value = new ByteStringValue(8, false);
                reader.readMessage(value);
                this._hasBody = true;
                this.body = value;
                continue;
            }
            if (tag == 16) {
                // The int64 is read as a varint, and a negative value occupies ten bytes on the
                // wire.
                long value = reader.readInt64();
                this._hasTimestamp = true;
                this.timestamp = value;
                continue;
            }
            if (tag == 26) {
                RatingRecordProto value = new RatingRecordProto();
                reader.readMessage(value);
                this._hasExtra = true;
                this.extra = value;
                continue;
            }
            // Unknown fields are skipped. Reading stops when skipField returns false.
            if (!reader.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this._hasBody) {
            protoWriter.writeMessage(1, (ProtoMessage2) this.body);
        }
        if (this._hasTimestamp) {
            protoWriter.writeInt64(2, this.timestamp);
        }
        if (this._hasExtra) {
            protoWriter.writeMessage(3, (ProtoMessage2) this.extra);
        }
    }
}
