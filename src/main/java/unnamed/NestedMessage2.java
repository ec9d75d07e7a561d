/*
 * Encodes and decodes a protobuf message of four strings, an int32 and an opaque nested message,
 * and carries a kind chosen at construction. computeSerializedSize and writeTo cover fields 1 to 6
 * in order under their has-flags. mergeFrom reads fields 1 and 3 to 6 and skips field 2. The kind
 * is never written or read, so the creator of a message fixes it before parsing; the no-argument
 * constructor gives kind 0.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message NestedMessage2; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class NestedMessage2 extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String description = "";
    public boolean hasDescription;
    public ProtoMessage2 message;
    public boolean hasMessage;
    public String name = "";
    public boolean hasName;
    public int value;
    public boolean hasValue;
    public String prizeCashName = "";
    public boolean hasPrizeCashName;
    public String prizeAmount = "";
    public boolean hasPrizeAmount;
    /**
     * -1 until the first size computation; getCachedSize reuses whatever value was last stored.
     */
    public int cachedSize = -1;

    public NestedMessage2() {
        this(0);
    }

    public NestedMessage2(int kind) {
        this.kind = kind;
    }

    /**
     * The extra boolean argument is ignored; the result is the same as NestedMessage2(kind).
     */
    public NestedMessage2(int kind, boolean unused) {
        this(kind);
    }

    /**
     * The byte argument is ignored in the same way.
     */
    public NestedMessage2(int kind, byte unused) {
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
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(1, description);
        }
        if (hasMessage) {
            size += ProtoWriter.computeMessageSize(2, message);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(3, name);
        }
        if (hasValue) {
            // The value is an int32: a negative value is sign-extended to a ten-byte varint, which
            // makes eleven bytes with its tag.
            size += ProtoWriter.computeInt32Size(4, value);
        }
        if (hasPrizeCashName) {
            size += ProtoWriter.computeStringSize(5, prizeCashName);
        }
        if (hasPrizeAmount) {
            size += ProtoWriter.computeStringSize(6, prizeAmount);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags are field << 3 | wire type: 10, 26, 42 and 50 are the strings 1, 3, 5 and 6
            // (wire type 2), and 32 is the varint field 4. Tag 18, the nested message, falls to
            // the default and is skipped.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                case 26: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 32: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                case 42: {
                    prizeCashName = input.readString();
                    hasPrizeCashName = true;
                    break;
                }
                case 50: {
                    prizeAmount = input.readString();
                    hasPrizeAmount = true;
                    break;
                }
                default:
                    // Skipped fields leave their has-flags unchanged; a false return from
                    // skipField (an end-group tag) ends the message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasDescription) {
            output.writeString(1, description);
        }
        if (hasMessage) {
            // Sent only when hasMessage is set. mergeFrom never sets that flag, so only code that
            // builds the message can set this field.
            output.writeMessage(2, message);
        }
        if (hasName) {
            output.writeString(3, name);
        }
        if (hasValue) {
            output.writeInt32(4, value);
        }
        if (hasPrizeCashName) {
            output.writeString(5, prizeCashName);
        }
        if (hasPrizeAmount) {
            output.writeString(6, prizeAmount);
        }
    }
}
