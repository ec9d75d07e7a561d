/*
 * This message carries an optional count (field 1), an optional id (field 2) and repeated
 * parameter descriptions (field 3), and converts them to and from the protocol buffer wire format.
 * Only fields whose has-flag is set take up space or get written. computeSerializedSize keeps the
 * last total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TournamentListSubscription; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class TournamentListSubscription extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public int id;
    public boolean hasId;
    /**
     * This is a raw list. Parsing adds ParameterDescription values to it, and both sizing and
     * writing cast every element to ProtoMessage2, so it must hold only messages.
     */
    public List parameters = new ArrayList();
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
        // Unset fields add nothing, which keeps this size in step with what writeTo emits.
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasId) {
            size += ProtoWriter.computeInt32Size(2, id);
        }
        for (Object value : parameters) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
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
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Tag 16 below is field 2
                // encoded the same way.
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                // Tag 26 is 3 << 3 | 2, and each occurrence appends one more parameter.
                case 26: {
                    ParameterDescription value = new ParameterDescription();
                    input.readMessage(value);
                    parameters.add(value);
                    break;
                }
                default:
                    // Any other field is skipped, and a false result from skipField ends parsing
                    // early.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasId) {
            output.writeInt32(2, id);
        }
        for (Object value : parameters) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
    }
}
