/*
 * Protobuf-style message with three optional fields: an int32 Returns (field 1), an int64 id
 * (field 2) and a byte value (field 3). It also carries a kind set at construction that is never
 * serialized. Each field has a has-flag: only flagged fields add to the size or reach writeTo, and
 * mergeFrom sets the flag for every field it reads. The size from computeSerializedSize is cached
 * and reused by getCachedSize until it is recomputed.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message IdValueMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class IdValueMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int Returns;
    public boolean hasReturns;
    public long id;
    public boolean hasId;
    /**
     * Starts as ByteBlob.EMPTY, so value is non-null even while hasValue is false.
     */
    public ByteBlob value = ByteBlob.EMPTY;
    public boolean hasValue;
    /**
     * -1 means no size has been computed yet; it is not reset when a field changes.
     */
    public int cachedSize = -1;

    public IdValueMessage() {
        this(0);
    }

    public IdValueMessage(int kind) {
        this.kind = kind;
    }

    public IdValueMessage(int kind, boolean unused) {
        this(kind);
    }

    public IdValueMessage(int kind, byte unused) {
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
        if (hasReturns) {
            size += ProtoWriter.computeInt32Size(1, Returns);
        }
        if (hasId) {
            size += ProtoWriter.computeInt64Size(2, id);
        }
        if (hasValue) {
            size += ProtoWriter.computeBytesSize(3, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // 16 is field 2 as a varint (2 << 3 | 0) and 26 is field 3 length-delimited (3 << 3 |
            // 2); unknown fields are skipped, and a false from skipField ends the read with what
            // was parsed so far.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    Returns = input.readInt32();
                    hasReturns = true;
                    break;
                }
                case 16: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 26: {
                    value = input.readBytes();
                    hasValue = true;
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
        if (hasReturns) {
            output.writeInt32(1, Returns);
        }
        if (hasId) {
            output.writeInt64(2, id);
        }
        if (hasValue) {
            output.writeBytes(3, value);
        }
    }
}
