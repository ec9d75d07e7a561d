/*
 * Holds one optional int32 status and converts it to and from protobuf wire bytes. writeTo and
 * computeSerializedSize emit field 1 only when hasStatus is set, and mergeFrom sets that flag when
 * it decodes the field.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ListHeader; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ListHeader extends ProtoMessage2 {
    /** The result of the request in field 1: 1 means success. */
    public int status;
    /**
     * Must be set along with status, or the value is neither counted in the size nor written.
     */
    public boolean hasStatus;
    /**
     * Minus one means no size has been computed yet.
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
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(1, status);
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
                // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                case 8:
                    status = input.readInt32();
                    hasStatus = true;
                    break;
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
        if (hasStatus) {
            output.writeInt32(1, status);
        }
    }
}
