/*
 * Holds one parameter's name, type and value as a protobuf message with fields 1, 2 and 3. Each
 * field is paired with a has-flag that decides whether it is sized and written. mergeFrom fills
 * fields and flags from a ProtoReader, computeSerializedSize sums the sizes of the flagged fields
 * into cachedSize, and writeTo emits them in field order. Sizing and writing therefore agree only
 * while both see the same flags and values.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.UnsupportedEncodingException;

/**
 * Message ParameterDescription; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ParameterDescription extends ProtoMessage2 {
    public String name = "";
    public boolean hasName;
    public ParameterMessagesContainer.ParamType type;
    public boolean hasType;
    public ParameterValue value;
    public boolean hasValue;
    /**
     * -1 means the size has not been computed yet. getCachedSize returns any value of 0 or more as
     * it is, even after fields change, until computeSerializedSize runs again.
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
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        if (hasType) {
            size += ProtoWriter.computeEnumSize(2, type.getNumber());
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(3, value);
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
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2. The string read here replaces
                // any earlier name.
                case 10: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 16: {
                    // The enum number is consumed either way. When valueOf gives null for it, type
                    // and hasType keep what they held before.
                    ParameterMessagesContainer.ParamType value = ParameterMessagesContainer.ParamType.valueOf(input.readEnum());
                    if (value != null) {
                        type = value;
                        hasType = true;
                    }
                    break;
                }
                case 26: {
                    // A fresh ParameterValue is made for each occurrence, so a repeated field 3
                    // replaces the earlier value rather than merging into it.
                    ParameterValue read = new ParameterValue();
                    input.readMessage(read);
                    value = read;
                    hasValue = true;
                    break;
                }
                // Unknown fields are skipped. A false from skipField ends the read and keeps the
                // fields read so far.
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
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasType) {
            output.writeEnum(2, type.getNumber());
        }
        if (hasValue) {
            output.writeMessage(3, value);
        }
    }
}
