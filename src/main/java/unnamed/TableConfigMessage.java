/*
 * Reads and writes a table configuration in protobuf wire format as two repeated ParameterMessage2
 * fields: field 1 holds the general parameters and field 2 the stake ones. mergeFrom appends each
 * parsed element to its list. computeSerializedSize sums one length-delimited entry per element
 * and stores the total for getCachedSize. writeTo emits the lists in the same order, field 1
 * first.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table's configuration as name/value parameters: the general ones (move and party timeouts)
 * and the stake ones (stake, buy-in limits).
 */
public final class TableConfigMessage extends ProtoMessage2 {
    public List<ParameterMessage2> parameters = new ArrayList<>();
    public List<ParameterMessage2> stakeParameters = new ArrayList<>();
    /**
     * -1 marks that no size has been computed; getCachedSize then computes it once and returns the
     * stored value afterwards.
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
        for (ParameterMessage2 value : parameters) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        for (ParameterMessage2 value : stakeParameters) {
            size += ProtoWriter.computeMessageSize(2, value);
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
                // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. Each occurrence adds
                // one element, so three such entries give three parameters.
                case 10: {
                    ParameterMessage2 value = new ParameterMessage2();
                    input.readMessage(value);
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(value);
                    break;
                }
                // Tag 18 is field 2 with wire type 2, that is (2 << 3) | 2, and holds the stake
                // parameters.
                case 18: {
                    ParameterMessage2 value = new ParameterMessage2();
                    input.readMessage(value);
                    if (stakeParameters.isEmpty()) {
                        stakeParameters = new ArrayList<>();
                    }
                    stakeParameters.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped; when skipField reports false, the merge stops
                    // and returns what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (ParameterMessage2 value : parameters) {
            output.writeMessage(1, value);
        }
        for (ParameterMessage2 value : stakeParameters) {
            output.writeMessage(2, value);
        }
    }
}
