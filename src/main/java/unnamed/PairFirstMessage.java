/*
 * Holds a single int32 code (field 1) as a protobuf message; it is written and counted only when
 * hasCode is set, and mergeFrom raises hasCode when it reads it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PairFirstMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PairFirstMessage extends ProtoMessage2 {
    public int code;
    public boolean hasCode;
    /**
     * -1 means not yet computed; after code changes, computeSerializedSize must run again for this
     * to match.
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // Tag 8 = 1<<3|0, field 1 as a varint; a tag of 0 means there is no further field.
                case 0:
                    return this;
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                default:
                    // Fields with other numbers are skipped; a false from skipField ends the read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCode) {
            output.writeInt32(1, code);
        }
    }
}
