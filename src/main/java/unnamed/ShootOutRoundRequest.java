/*
 * Encodes three optional int32 fields, round (1), shootOutId (2) and tableId (3), each written
 * only when its has-flag is set. Reading accepts them in any order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ShootOutRoundRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ShootOutRoundRequest extends ProtoMessage2 {
    public int round;
    public boolean hasRound;
    public int shootOutId;
    public boolean hasShootOutId;
    public int tableId;
    public boolean hasTableId;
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
        // Example: round 3, shootOutId 200 and tableId 5 give 2 + 3 + 2 = 7 bytes. 200 exceeds
        // 127, so its varint takes two bytes.
        int size = 0;
        if (hasRound) {
            size += ProtoWriter.computeInt32Size(1, round);
        }
        if (hasShootOutId) {
            size += ProtoWriter.computeInt32Size(2, shootOutId);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt32Size(3, tableId);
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
                // 8 is field 1 with wire type 0, varint.
                case 8: {
                    round = input.readInt32();
                    hasRound = true;
                    break;
                }
                // 16 is field 2 with wire type 0.
                case 16: {
                    shootOutId = input.readInt32();
                    hasShootOutId = true;
                    break;
                }
                // 24 is field 3 with wire type 0.
                case 24: {
                    tableId = input.readInt32();
                    hasTableId = true;
                    break;
                }
                default:
                    // Unknown fields are skipped and lost; when skipping fails, the fields already
                    // read are kept.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields go out in ascending number, matching the order their sizes were summed.
        if (hasRound) {
            output.writeInt32(1, round);
        }
        if (hasShootOutId) {
            output.writeInt32(2, shootOutId);
        }
        if (hasTableId) {
            output.writeInt32(3, tableId);
        }
    }
}
