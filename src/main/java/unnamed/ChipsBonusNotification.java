/*
 * Holds one optional int32 amount and converts it to and from the protobuf wire form.
 * computeSerializedSize and writeTo emit field 1 only when hasAmount is set, and mergeFrom sets
 * both amount and hasAmount when it reads that field.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * The action service's notice that chips were given for downloading the app: the amount (field 1).
 */
public final class ChipsBonusNotification extends ProtoMessage2 {
    public int amount;
    public boolean hasAmount;
    /**
     * -1 marks the size as not yet computed; computeSerializedSize overwrites it on every call.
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
        cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAmount) {
            output.writeInt32(1, amount);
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
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); if the field occurs
                // again, the later amount overwrites the earlier one.
                case 8:
                    amount = input.readInt32();
                    hasAmount = true;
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
