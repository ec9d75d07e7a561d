/*
 * Holds two optional int32 values in fields 1 and 2, an opaque message in field 3 and a message
 * list in field 4. All four are sized and written. mergeFrom decodes only the two integers and
 * skips every other tag, so info and items keep their current values when a message is read.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ListLongMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ListLongMessage extends ProtoMessage2 {
    public int amount;
    public boolean hasAmount;
    public int count;
    public boolean hasCount;
    public ProtoMessage2 info;
    public boolean hasInfo;
    public List items = new ArrayList();
    /**
     * Stays minus one until the first size computation. After that, getCachedSize returns the
     * stored value without recomputing, so any later field change needs another
     * computeSerializedSize call.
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
        if (hasAmount) {
            size += ProtoWriter.computeInt32Size(1, amount);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(2, count);
        }
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(3, info);
        }
        // Each element counts as a separate field 4 entry with its own tag and length; an empty
        // list adds zero.
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(4, (ProtoMessage2) value);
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
                case 8: {
                    amount = input.readInt32();
                    hasAmount = true;
                    break;
                }
                // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                case 16: {
                    count = input.readInt32();
                    hasCount = true;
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
        if (hasAmount) {
            output.writeInt32(1, amount);
        }
        if (hasCount) {
            output.writeInt32(2, count);
        }
        // Written only when hasInfo is set, so a non-null info without the flag is left out.
        if (hasInfo) {
            output.writeMessage(3, info);
        }
        for (Object value : items) {
            output.writeMessage(4, (ProtoMessage2) value);
        }
    }
}
