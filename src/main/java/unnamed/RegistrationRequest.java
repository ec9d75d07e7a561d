/*
 * Carries a tournament registration request with three optional fields, an action number, a count
 * and an id, and converts it to and from the protobuf wire format. The kind set at construction is
 * fixed and is never written. Only fields whose has-flag is set are sized and written, and
 * mergeFrom sets each flag together with its value, so a value assigned without its flag is not
 * sent.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message RegistrationRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class RegistrationRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /**
     * Sent as field 1. RegistrationActions holds the numbers 1 to 5, and its fromValue maps any
     * other number to 0; no check is made on the value here.
     */
    public int action;
    public boolean hasAction;
    /**
     * Sent as field 2, a signed 64-bit varint.
     */
    public long count;
    public boolean hasCount;
    public long id;
    public boolean hasId;
    public int cachedSize = -1;

    public RegistrationRequest() {
        this(0);
    }

    public RegistrationRequest(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument only picks the overload and is not stored.
     */
    public RegistrationRequest(int kind, boolean unused) {
        this(kind);
    }

    public RegistrationRequest(int kind, byte unused) {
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
        if (hasAction) {
            size += ProtoWriter.computeInt32Size(1, action);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt64Size(2, count);
        }
        if (hasId) {
            size += ProtoWriter.computeInt64Size(3, id);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // 8 is field 1, 16 is field 2 and 24 is field 3, all varints; 0 ends the input.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    action = input.readInt32();
                    hasAction = true;
                    break;
                }
                case 16: {
                    count = input.readInt64();
                    hasCount = true;
                    break;
                }
                case 24: {
                    id = input.readInt64();
                    hasId = true;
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
        // Written in field-number order, the same order the sizes are summed in, so the cached
        // size fits the bytes written.
        if (hasAction) {
            output.writeInt32(1, action);
        }
        if (hasCount) {
            output.writeInt64(2, count);
        }
        if (hasId) {
            output.writeInt64(3, id);
        }
    }
}
