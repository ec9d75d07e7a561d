/*
 * A protobuf message with two optional strings (fields 1 and 2) and an optional int64 (field 3).
 * mergeFrom sets each field's has-flag when the field arrives, and computeSerializedSize and
 * writeTo check those flags, so a field is counted and sent only once it is flagged. The kind
 * number lives only in the object and is never serialized.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ComplaintRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ComplaintRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String reason = "";
    public boolean hasReason;
    public String text = "";
    public boolean hasText;
    public long userId;
    public boolean hasUserId;
    /**
     * Minus one until the size is first computed; getCachedSize fills it lazily, and later field
     * changes do not clear it.
     */
    public int cachedSize = -1;

    public ComplaintRequest() {
        this(0);
    }

    public ComplaintRequest(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; both overloads only set the kind.
     */
    public ComplaintRequest(int kind, boolean unused) {
        this(kind);
    }

    public ComplaintRequest(int kind, byte unused) {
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
        if (hasReason) {
            size += ProtoWriter.computeStringSize(1, reason);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(2, text);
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
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // A tag is the field number shifted left by three plus the wire type: 10 is field
                // 1 and 18 is field 2 as length-delimited strings, and 24 is field 3 as a varint.
                case 10: {
                    reason = input.readString();
                    hasReason = true;
                    break;
                }
                case 18: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 24: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false from skipField stops reading and returns
                    // what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasReason) {
            output.writeString(1, reason);
        }
        if (hasText) {
            output.writeString(2, text);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
    }
}
