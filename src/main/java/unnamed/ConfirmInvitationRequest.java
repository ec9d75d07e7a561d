/*
 * A protobuf message with an optional bool (field 1), an optional int32 (field 2) and an optional
 * string (field 3), each behind a has-flag. mergeFrom sets each value and its flag together, and
 * computeSerializedSize and writeTo both go through the flags in field order. The variant passed
 * to the constructors stays in the object and is not serialized.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ConfirmInvitationRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ConfirmInvitationRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int variant;
    public boolean accept;
    public boolean hasAccept;
    public int kind;
    public boolean hasKind;
    public String message = "";
    public boolean hasMessage;
    /**
     * Minus one until the size is first computed; after that, getCachedSize reuses the stored
     * value even if a field has changed since.
     */
    public int cachedSize = -1;

    public ConfirmInvitationRequest() {
        this(0);
    }

    public ConfirmInvitationRequest(int variant) {
        this.variant = variant;
    }

    /**
     * The extra argument is unused; every constructor ends up setting only the variant.
     */
    public ConfirmInvitationRequest(int variant, boolean unused) {
        this(variant);
    }

    public ConfirmInvitationRequest(int variant, byte unused) {
        this(variant);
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
        if (hasAccept) {
            // A bool always takes one varint byte, so its size depends only on the field number
            // and the value of accept is not needed.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasKind) {
            size += ProtoWriter.computeInt32Size(2, kind);
        }
        if (hasMessage) {
            size += ProtoWriter.computeStringSize(3, message);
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
                // Tag 8 is field 1 and tag 16 is field 2, both as varints; tag 26 is field 3 as a
                // length-delimited string.
                case 8: {
                    accept = input.readBool();
                    hasAccept = true;
                    break;
                }
                case 16: {
                    kind = input.readInt32();
                    hasKind = true;
                    break;
                }
                case 26: {
                    message = input.readString();
                    hasMessage = true;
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
        if (hasAccept) {
            output.writeBool(1, accept);
        }
        if (hasKind) {
            output.writeInt32(2, kind);
        }
        if (hasMessage) {
            output.writeString(3, message);
        }
    }
}
