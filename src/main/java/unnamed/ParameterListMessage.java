/*
 * Holds a repeated message field 1 whose elements are ParameterMessage2. They are read into params
 * in arrival order and written back in list order. computeSerializedSize sums each element's sized
 * entry and caches the total, and an empty list sizes and writes as nothing.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of parameters, such as the buy-in limits of a table or the configuration of an invitation.
 */
public final class ParameterListMessage extends ProtoMessage2 {
    public List<ParameterMessage2> params = new ArrayList<>();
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
        for (ParameterMessage2 value : params) {
            size += ProtoWriter.computeMessageSize(1, value);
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
                // Tag 10 is field 1, length-delimited; each occurrence adds one element.
                case 10: {
                    ParameterMessage2 value = new ParameterMessage2();
                    input.readMessage(value);
                    // An empty list, whatever its class, is swapped for a new ArrayList before the
                    // first add. An empty list assigned from outside is therefore never added to.
                    if (params.isEmpty()) {
                        params = new ArrayList<>();
                    }
                    params.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped, and a false from skipField ends the read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (ParameterMessage2 value : params) {
            output.writeMessage(1, value);
        }
    }
}
