/*
 * Protobuf-micro message with a single optional embedded NestedValue in field 1, whose presence is
 * tracked by hasData. computeSerializedSize and writeTo include the field only when hasData is
 * set. getCachedSize computes the size lazily while cachedSize is -1.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class PurchaseRequest extends ProtoMessage2 {
    public NestedValue data;
    public boolean hasData;
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (this.hasData) {
            size = 0 + ProtoWriter.computeMessageSize(1, this.data);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type; each occurrence parses into a
            // new NestedValue that replaces any earlier one. Other tags are skipped, and a failed
            // skip ends parsing.
            switch (tag) {
                case 10:
                    NestedValue nestedGame = new NestedValue(); input.readMessage(nestedGame);
                    this.data = nestedGame;
                    this.hasData = true;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasData) {
            output.writeMessage(1, this.data);
        }
    }
}
