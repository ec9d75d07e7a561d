/*
 * Holds an optional int64 amount (field 1) and an optional string currency (field 2), each with a
 * has-flag, and converts them to and from the protobuf wire format. Only flagged fields are
 * counted by computeSerializedSize and written by writeTo; mergeFrom sets a flag for each field it
 * reads. The last computed size is kept in cachedSize and reused by getCachedSize, so it must be
 * recomputed after fields change.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message MoneyAccountEntry; only the fields whose has-flag is set are written, lists element by element.
 */
public final class MoneyAccountEntry extends ProtoMessage2 {
    public long amount;
    public boolean hasAmount;
    public String currency = "";
    public boolean hasCurrency;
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
            size += ProtoWriter.computeInt64Size(1, amount);
        }
        if (hasCurrency) {
            size += ProtoWriter.computeStringSize(2, currency);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // 8 is field 1 as a varint (1 << 3 | 0) and 18 is field 2 length-delimited (2 << 3 |
            // 2); tag 0 ends the read.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                }
                case 18: {
                    currency = input.readString();
                    hasCurrency = true;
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
            output.writeInt64(1, amount);
        }
        if (hasCurrency) {
            output.writeString(2, currency);
        }
    }
}
