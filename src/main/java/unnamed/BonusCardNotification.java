/*
 * Wraps a single optional int32 field. Sizing and writeTo include it only when hasType is set, and
 * mergeFrom reads it from wire tag 8 while skipping anything else.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * The action service's notice about a bonus card: its type (field 1); type 0 is a double bonus card given to the user.
 */
public final class BonusCardNotification extends ProtoMessage2 {
    public int type;
    public boolean hasType;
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
        // The has-flag, not the value, decides inclusion. Type 0 is therefore still sent when
        // hasType is true, which matters because 0 is a meaningful type.
        if (hasType) {
            size += ProtoWriter.computeInt32Size(1, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasType) {
            output.writeInt32(1, type);
        }
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input)
            throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8:
                    type = input.readInt32();
                    hasType = true;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
