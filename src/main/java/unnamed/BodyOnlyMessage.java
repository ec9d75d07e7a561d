/*
 * A protobuf-micro message with one optional field: a nested ResultCodeMessage under field number
 * 1. The _hasBody flag records whether that field is present, and both size computation and
 * writing depend on it. cachedSize starts at -1, meaning the size has not been computed yet.
 * getCachedSize computes the size lazily, and computeSerializedSize refreshes it each time it is
 * called.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class BodyOnlyMessage extends ProtoMessage2 {
    public ResultCodeMessage body;
    public boolean _hasBody;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int n;
        if (this._hasBody) {
            n = ProtoWriter.computeMessageSize(1, this.body);
        } else {
            n = 0;
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int tag = protoReader.readTag();
            // A tag of 0 means the input has ended.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1<<3 | 2), a length-delimited nested message. If
            // field 1 appears again, the new message replaces body instead of being merged into
            // it.
            if (tag == 10) {
                ResultCodeMessage value = new ResultCodeMessage();
                protoReader.readMessage(value);
                this._hasBody = true;
                this.body = value;
                continue;
            }
            // Unknown tags are skipped. Parsing stops when skipField returns false, for example on
            // an end-group tag.
            if (!protoReader.skipField(tag)) {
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
    }
}
