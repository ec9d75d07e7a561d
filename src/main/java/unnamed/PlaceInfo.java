/*
 * Holds one optional 32-bit count as protobuf field 1 and converts it to and from the wire format,
 * sizing and writing it only while its has-flag is set.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * A player's place in a top list.
 */
public final class PlaceInfo extends ProtoMessage2 {
    public int instanceCount;
    public boolean hasInstanceCount;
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
        if (hasInstanceCount) {
            // A set count of 0 is still written, since only the flag decides; a negative int32 is
            // sign-extended to ten bytes by the varint encoding.
            size += ProtoWriter.computeInt32Size(1, instanceCount);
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
                // Tag 8 is field 1 with wire type 0 (1*8+0); a later occurrence overwrites the
                // earlier count.
                case 8: {
                    instanceCount = input.readInt32();
                    hasInstanceCount = true;
                    break;
                }
                default:
                    // Unknown fields are dropped; a false result stops the merge early.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasInstanceCount) {
            output.writeInt32(1, instanceCount);
        }
    }
}
