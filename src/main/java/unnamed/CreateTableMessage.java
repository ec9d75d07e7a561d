/*
 * Encodes an int32 kind (field 1) and a ListContainerMessage template (field 2) as a protobuf
 * message, plus a final variant fixed at construction that plays no part in sizing, parsing or
 * writing. Size and output cover only fields whose has-flag is set, and mergeFrom reads tags until
 * the input ends.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CreateTableMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CreateTableMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int variant;
    public int kind;
    public boolean hasKind;
    public ListContainerMessage template;
    public boolean hasTemplate;
    public int cachedSize = -1;

    /**
     * The no-argument form uses variant 0.
     */
    public CreateTableMessage() {
        this(0);
    }

    public CreateTableMessage(int variant) {
        this.variant = variant;
    }

    /**
     * This constructor and the next ignore their second argument; both only set variant.
     */
    public CreateTableMessage(int variant, boolean unused) {
        this(variant);
    }

    public CreateTableMessage(int variant, byte unused) {
        this(variant);
    }

    @Override
    public final int getCachedSize() {
        // -1 means the size is not yet known; the first call computes and stores it.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasKind) {
            size += ProtoWriter.computeInt32Size(1, kind);
        }
        if (hasTemplate) {
            size += ProtoWriter.computeMessageSize(2, template);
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
                // Tag 8 is field 1 as a varint; tag 18 below is field 2 as a length-delimited
                // message (2<<3|2).
                case 8: {
                    kind = input.readInt32();
                    hasKind = true;
                    break;
                }
                case 18: {
                    // A new ListContainerMessage is parsed each time, so a repeated field 2
                    // replaces the earlier template.
                    ListContainerMessage value = new ListContainerMessage();
                    input.readMessage(value);
                    template = value;
                    hasTemplate = true;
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
        if (hasKind) {
            output.writeInt32(1, kind);
        }
        if (hasTemplate) {
            output.writeMessage(2, template);
        }
    }
}
