/*
 * Holds one optional 64-bit user id and converts it to and from protobuf wire format. mergeFrom
 * fills it from a ProtoReader, and computeSerializedSize sums its bytes and caches them. writeTo
 * emits the id only when hasUserId is set. getCachedSize reuses the cached sum, so call
 * computeSerializedSize again after userId changes.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message AccountCashRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class AccountCashRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long userId;
    public boolean hasUserId;
    /**
     * -1 means no size has been computed yet; setting fields later does not reset it.
     */
    public int cachedSize = -1;

    public AccountCashRequest() {
        this(0);
    }

    public AccountCashRequest(int kind) {
        this.kind = kind;
    }

    public AccountCashRequest(int kind, boolean unused) {
        this(kind);
    }

    public AccountCashRequest(int kind, byte unused) {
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
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(1, userId);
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
                // 8 = 1 * 8 + 0: field 1 with wire type 0, the varint encoding of an int64.
                case 8: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                default:
                    // Unknown fields are discarded, not kept. A false result stops reading and
                    // returns what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
    }
}
