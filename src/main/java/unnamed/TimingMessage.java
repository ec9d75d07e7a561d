/*
 * Holds three optional int64 values as protobuf fields 1, 2 and 3. mergeFrom stores each value it
 * meets and sets the matching has-flag. computeSerializedSize and writeTo count and emit only
 * flagged values, in field order, and getCachedSize returns the stored size, computing it on first
 * use.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TimingMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TimingMessage extends ProtoMessage2 {
    public long firstValue;
    public boolean hasFirstValue;
    public long secondValue;
    public boolean hasSecondValue;
    public long thirdValue;
    public boolean hasThirdValue;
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
        // Each flagged value costs a one-byte tag plus a one- to ten-byte varint, so the total
        // ranges from 0 to 33 bytes.
        if (hasFirstValue) {
            size += ProtoWriter.computeInt64Size(1, firstValue);
        }
        if (hasSecondValue) {
            size += ProtoWriter.computeInt64Size(2, secondValue);
        }
        if (hasThirdValue) {
            size += ProtoWriter.computeInt64Size(3, thirdValue);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type (n*8+0), and tag 0
            // means the end of input.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    firstValue = input.readInt64();
                    hasFirstValue = true;
                    break;
                }
                case 16: {
                    secondValue = input.readInt64();
                    hasSecondValue = true;
                    break;
                }
                case 24: {
                    thirdValue = input.readInt64();
                    hasThirdValue = true;
                    break;
                }
                default:
                    // Unknown tags are skipped, and a false result from skipField ends the merge.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Values are written in the same order and under the same flags as in
        // computeSerializedSize, so the byte count matches.
        if (hasFirstValue) {
            output.writeInt64(1, firstValue);
        }
        if (hasSecondValue) {
            output.writeInt64(2, secondValue);
        }
        if (hasThirdValue) {
            output.writeInt64(3, thirdValue);
        }
    }
}
