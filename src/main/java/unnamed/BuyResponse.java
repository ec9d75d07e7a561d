/*
 * Holds one optional nested MessageRef as protobuf field 1 and converts it to and from the wire
 * format. The has-flag, not the reference, decides whether the field exists. getCachedSize
 * computes the size into cachedSize on first use.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message BuyResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class BuyResponse extends ProtoMessage2 {
    public MessageRef response;
    public boolean hasResponse;
    /**
     * A value of -1 means the size is not known yet. The field is not reset when response changes,
     * so computeSerializedSize has to run again after an edit.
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
        if (hasResponse) {
            size += ProtoWriter.computeMessageSize(1, response);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A fresh MessageRef is read each
                // time, so a second field 1 replaces the first instead of merging into it.
                case 10: {
                    MessageRef value = new MessageRef();
                    input.readMessage(value);
                    response = value;
                    hasResponse = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasResponse) {
            output.writeMessage(1, response);
        }
    }
}
