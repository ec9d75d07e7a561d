/*
 * Encodes a string clientId as field 1 and a byte token as field 2, each only when its flag is
 * set. The kind is never written or read, so a decoded instance keeps the kind it was constructed
 * with.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message SessionRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class SessionRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /**
     * A value assigned without setting hasClientId is left out of both size and output.
     */
    public String clientId = "";
    public boolean hasClientId;
    public ByteBlob token = ByteBlob.EMPTY;
    public boolean hasToken;
    public int cachedSize = -1;

    /**
     * The no-argument form gives kind 0.
     */
    public SessionRequest() {
        this(0);
    }

    public SessionRequest(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; this is the same as SessionRequest(kind).
     */
    public SessionRequest(int kind, boolean unused) {
        this(kind);
    }

    /**
     * As with the boolean overload, the byte argument has no effect.
     */
    public SessionRequest(int kind, byte unused) {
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
        if (hasClientId) {
            size += ProtoWriter.computeStringSize(1, clientId);
        }
        if (hasToken) {
            size += ProtoWriter.computeBytesSize(2, token);
        }
        // The size is cached here; changing a field afterwards leaves getCachedSize returning the
        // old value.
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
                // 10 is field 1 with wire type 2; the string is read as length-prefixed bytes.
                case 10: {
                    clientId = input.readString();
                    hasClientId = true;
                    break;
                }
                // 18 is field 2 with wire type 2, read as a length-prefixed byte blob.
                case 18: {
                    token = input.readBytes();
                    hasToken = true;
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
        // The write order, field 1 then field 2, matches the order sizes are summed in.
        if (hasClientId) {
            output.writeString(1, clientId);
        }
        if (hasToken) {
            output.writeBytes(2, token);
        }
    }
}
