/*
 * A protobuf micro message with three optional int32 fields numbered 1 to 3, each written only
 * when its has-flag is set. mergeFrom reads fields onto this instance. cachedSize keeps the last
 * computed size and stays -1 until the first computation.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class IntFieldsMessage extends ProtoMessage2 {
    public boolean hasFirst;
    public int first = 0;

    public boolean hasSecond;
    public int second = 0;

    public boolean hasThird;
    public int third = 0;

    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // The cache is not cleared when fields change, so call computeSerializedSize after
            // edits before relying on this value.
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasFirst) {
            size += ProtoWriter.computeInt32Size(1, first);
        }
        if (hasSecond) {
            size += ProtoWriter.computeInt32Size(2, second);
        }
        if (hasThird) {
            size += ProtoWriter.computeInt32Size(3, third);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tags are the field number times 8 plus wire type 0 for varints, giving 8, 16 and 24.
            // A repeated field keeps the last value read.
            if (tag == 8) {
                this.first = input.readInt32();
                this.hasFirst = true;
            } else if (tag == 16) {
                this.second = input.readInt32();
                this.hasSecond = true;
            } else if (tag == 24) {
                this.third = input.readInt32();
                this.hasThird = true;
            } else {
                // Unknown fields are skipped, and a false result from skipField ends the read.
                if (!input.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasFirst) {
            output.writeInt32(1, this.first);
        }
        if (hasSecond) {
            output.writeInt32(2, this.second);
        }
        if (hasThird) {
            output.writeInt32(3, this.third);
        }
    }
}
