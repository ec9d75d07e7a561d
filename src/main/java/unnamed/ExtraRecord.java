/*
 * A protobuf message with four repeated opaque message lists (fields 1, 2, 3, 5), an optional bool
 * (field 4) and an optional int32 (field 6). Size and output cover the lists element by element
 * and the scalars only when their has-flags are set, always in field order. `mergeFrom` parses
 * only the two scalars; list fields arriving on the wire go to `skipField`, so the lists are
 * filled only by code that assigns them.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ExtraRecord; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ExtraRecord extends ProtoMessage2 {
    public List amounts = new ArrayList();
    public List entries = new ArrayList();
    public List items = new ArrayList();
    public boolean rakeApplied;
    public boolean hasRakeApplied;
    public List seatIds = new ArrayList();
    public int value;
    public boolean hasValue;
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
        // Each list element is cast to `ProtoMessage2`, so a list holding anything else fails here
        // and in `writeTo`.
        for (Object value : amounts) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        for (Object value : entries) {
            size += ProtoWriter.computeMessageSize(2, (ProtoMessage2) value);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
        }
        // `hasRakeApplied`, not the value, decides whether field 4 counts, so an explicitly set
        // false is still sent.
        if (hasRakeApplied) {
            size += ProtoWriter.computeBoolSize(4);
        }
        for (Object value : seatIds) {
            size += ProtoWriter.computeMessageSize(5, (ProtoMessage2) value);
        }
        if (hasValue) {
            size += ProtoWriter.computeInt32Size(6, value);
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
                // Tag 32 is field 4 with wire type 0 (varint): 4 shifted left 3 gives 32.
                case 32: {
                    rakeApplied = input.readBool();
                    hasRakeApplied = true;
                    break;
                }
                // Tag 48 is field 6 as a varint (6 shifted left 3 gives 48). A repeated occurrence
                // overwrites the earlier value.
                case 48: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                default:
                    // Fields 1, 2, 3 and 5 arrive with wire type 2 (tags 10, 18, 26, 42) and land
                    // here. A false return ends the read early.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object value : amounts) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        for (Object value : entries) {
            output.writeMessage(2, (ProtoMessage2) value);
        }
        for (Object value : items) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
        if (hasRakeApplied) {
            output.writeBool(4, rakeApplied);
        }
        for (Object value : seatIds) {
            output.writeMessage(5, (ProtoMessage2) value);
        }
        if (hasValue) {
            output.writeInt32(6, value);
        }
    }
}
