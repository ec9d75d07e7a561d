/*
 * Models a request with three optional numeric fields, status, type and userId, each paired with a
 * has-flag that decides whether it is sized and written. kind is fixed at construction and kept
 * only in memory: no method here sizes, writes or reads it. mergeFrom sets a value and its flag
 * for each recognised tag, and writeTo emits fields 1, 2 and 3 in the same order that
 * computeSerializedSize counts them.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserAwardsQuery; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserAwardsQuery extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int status;
    public boolean hasStatus;
    public int type;
    public boolean hasType;
    public long userId;
    public boolean hasUserId;
    public int cachedSize = -1;

    public UserAwardsQuery() {
        this(0);
    }

    public UserAwardsQuery(int kind) {
        this.kind = kind;
    }

    /**
     * Both extra-argument constructors ignore their second parameter and build the same object as
     * UserAwardsQuery(kind).
     */
    public UserAwardsQuery(int kind, boolean unused) {
        this(kind);
    }

    public UserAwardsQuery(int kind, byte unused) {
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
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(1, status);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(2, type);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(3, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is (field << 3) | wire type, so 8, 16 and 24 are fields 1, 2 and 3 as varints.
            // A tag of 0 ends the input, and an unknown tag is skipped unless skipField returns
            // false, which also ends the read.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
                case 16: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                // userId is read as a 64-bit value, and it uses the Int64 variants in sizing and
                // writing as well.
                case 24: {
                    userId = input.readInt64();
                    hasUserId = true;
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
        if (hasStatus) {
            output.writeInt32(1, status);
        }
        if (hasType) {
            output.writeInt32(2, type);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
    }
}
