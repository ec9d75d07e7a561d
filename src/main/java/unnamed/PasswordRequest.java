/*
 * Carries an optional password string (field 1) and a table id as int64 (field 2). Each is sized
 * and written only when its has-flag is set. kind lives in memory only: it picks the message of
 * the family and is neither sized nor written. The two-argument constructors drop their second
 * argument.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PasswordRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PasswordRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String password = "";
    public boolean hasPassword;
    public long tableId;
    public boolean hasTableId;
    /**
     * -1 means the message has not been sized yet; getCachedSize computes the size once and then
     * returns the stored value.
     */
    public int cachedSize = -1;

    public PasswordRequest() {
        this(0);
    }

    public PasswordRequest(int kind) {
        this.kind = kind;
    }

    public PasswordRequest(int kind, boolean unused) {
        this(kind);
    }

    public PasswordRequest(int kind, byte unused) {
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
        // An empty password still counts once hasPassword is set: 2 bytes, the tag and a zero
        // length.
        if (hasPassword) {
            size += ProtoWriter.computeStringSize(1, password);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(2, tableId);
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
                // Tag 10 is field 1, length-delimited; tag 16 below is field 2 as a varint.
                case 10: {
                    password = input.readString();
                    hasPassword = true;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                default:
                    // Unknown tags are skipped, and a false from skipField ends the read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasPassword) {
            output.writeString(1, password);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
    }
}
