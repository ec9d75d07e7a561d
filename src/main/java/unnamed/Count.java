/*
 * Holds up to three optional numbers, each with its own has-flag: an int64 value (field 1), an
 * int32 code (field 2) and an int32 count (field 3). kind is fixed at construction and never
 * serialized. mergeFrom sets a field and its flag for each known tag, writeTo emits the flagged
 * fields in field order, and computeSerializedSize sums the same fields into cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Request or counter message shared by several kinds: one value (an id, a page number or a count),
 * a code and a count. Only the fields whose has-flag is set are written.
 */
public final class Count extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long value;
    public boolean hasValue;
    public int code;
    public boolean hasCode;
    public int count;
    public boolean hasCount;
    public int cachedSize = -1;

    public Count() {
        this(0);
    }

    public Count(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; the result equals Count(kind).
     */
    public Count(int kind, boolean unused) {
        this(kind);
    }

    public Count(int kind, byte unused) {
        this(kind);
    }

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
        // The has-flag decides, not the value: code 0 with hasCode true still costs 2 bytes, so
        // value 1 plus that code gives 2 + 2 = 4.
        if (hasValue) {
            size += ProtoWriter.computeInt64Size(1, value);
        }
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(2, code);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(3, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    value = input.readInt64();
                    hasValue = true;
                    break;
                }
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type (field << 3).
                case 16: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                case 24: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false return from skipField ends the merge and
                    // keeps the fields already read.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasValue) {
            output.writeInt64(1, value);
        }
        if (hasCode) {
            output.writeInt32(2, code);
        }
        if (hasCount) {
            output.writeInt32(3, count);
        }
    }
}
