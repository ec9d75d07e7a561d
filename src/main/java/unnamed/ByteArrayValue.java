/*
 * Carries up to six optional values as protobuf fields 1 to 6: four strings and two int32 numbers,
 * each with its own has-flag. mergeFrom fills fields and flags from the wire.
 * computeSerializedSize sums the sizes of the flagged fields into cachedSize. writeTo emits the
 * same flagged fields in field-number order, so the computed size and the written bytes agree.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ByteArrayValue; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ByteArrayValue extends ProtoMessage2 {
    /**
     * Strings start as empty rather than null, so a field that was never read still gives a usable
     * value.
     */
    public String errorMessage = "";
    public boolean hasErrorMessage;
    public String errorText = "";
    public boolean hasErrorText;
    public int resultCode;
    public boolean hasResultCode;
    public String text = "";
    public boolean hasText;
    public int value;
    public boolean hasValue;
    public String description = "";
    public boolean hasDescription;
    /**
     * A value of -1 means unknown; getCachedSize computes the size once and keeps it until
     * computeSerializedSize runs again.
     */
    public int cachedSize = -1;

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
        if (hasErrorMessage) {
            size += ProtoWriter.computeStringSize(1, errorMessage);
        }
        if (hasErrorText) {
            size += ProtoWriter.computeStringSize(2, errorText);
        }
        if (hasResultCode) {
            size += ProtoWriter.computeInt32Size(3, resultCode);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(4, text);
        }
        if (hasValue) {
            size += ProtoWriter.computeInt32Size(5, value);
        }
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(6, description);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads tag after tag until a tag of 0 arrives or skipField returns false; a field seen
        // twice keeps its last value.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    errorMessage = input.readString();
                    hasErrorMessage = true;
                    break;
                }
                case 18: {
                    errorText = input.readString();
                    hasErrorText = true;
                    break;
                }
                // Each tag is the field number times 8 plus the wire type. So 24 is field 3 as a
                // varint (3 << 3 | 0), while the string fields use wire type 2, such as 18 for
                // field 2 (2 << 3 | 2).
                case 24: {
                    resultCode = input.readInt32();
                    hasResultCode = true;
                    break;
                }
                case 34: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 40: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                case 50: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                // Fields with other numbers are skipped and not kept, so writing this message back
                // drops them.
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
        if (hasErrorMessage) {
            output.writeString(1, errorMessage);
        }
        if (hasErrorText) {
            output.writeString(2, errorText);
        }
        if (hasResultCode) {
            output.writeInt32(3, resultCode);
        }
        if (hasText) {
            output.writeString(4, text);
        }
        if (hasValue) {
            output.writeInt32(5, value);
        }
        if (hasDescription) {
            output.writeString(6, description);
        }
    }
}
