/*
 * Holds the fortune wheel's state (delay, a delayed flag, opening time, status and the sector
 * values) in the protobuf wire form. Scalar fields count only while their has-flag is set; values
 * has no flag and is written one entry per element, each with its own tag. Reading merges: a
 * scalar read again overwrites the old value, while each field 5 entry is appended, so merging
 * twice into the same object keeps the earlier entries.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message FortuneWheelState; only the fields whose has-flag is set are written, lists element by element.
 * The values are the wheel's sectors, the amounts a spin can win (read as Integer by the client).
 */
public final class FortuneWheelState extends ProtoMessage2 {
    public int delay;
    public boolean hasDelay;
    public boolean delayed;
    public boolean hasDelayed;
    public int openTime;
    public boolean hasOpenTime;
    public int status;
    public boolean hasStatus;
    /**
     * Must hold only Integer elements; the size and write loops cast each element and fail on
     * anything else, null included.
     */
    public List values = new ArrayList();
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
        if (hasDelay) {
            size += ProtoWriter.computeInt32Size(1, delay);
        }
        if (hasDelayed) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasOpenTime) {
            size += ProtoWriter.computeInt32Size(3, openTime);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(4, status);
        }
        // Each entry costs its own tag plus its varint, so three values cost three tags.
        for (Object value : values) {
            size += ProtoWriter.computeInt32Size(5, (Integer) value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints (field number times 8); tag 0
            // ends reading.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    delay = input.readInt32();
                    hasDelay = true;
                    break;
                }
                case 16: {
                    delayed = input.readBool();
                    hasDelayed = true;
                    break;
                }
                case 24: {
                    openTime = input.readInt32();
                    hasOpenTime = true;
                    break;
                }
                case 32: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
                case 40: {
                    // The read int is boxed to Integer and appended; duplicates are kept in
                    // arrival order.
                    values.add(input.readInt32());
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
        if (hasDelay) {
            output.writeInt32(1, delay);
        }
        if (hasDelayed) {
            output.writeBool(2, delayed);
        }
        if (hasOpenTime) {
            output.writeInt32(3, openTime);
        }
        if (hasStatus) {
            output.writeInt32(4, status);
        }
        for (Object value : values) {
            output.writeInt32(5, (Integer) value);
        }
    }
}
