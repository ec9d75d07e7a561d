package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ActionMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ActionMessage extends ProtoMessage2 {
    /**
     * Which message of the family this is; the fields are shared by all kinds. Kind 1 (the CPA
     * video bonus's data) and kind 2 (the jackpot wheel's item) carry their string or int value
     * under hasValue, as the action service sets them; the others (statuses) carry value.
     */
    public final int kind;
    public int intValue;
    public boolean hasIntValue;
    public String stringValue = "";
    public boolean hasStringValue;
    public int value;
    public boolean hasValue;
    public int cachedSize = -1;

    public ActionMessage() {
        this(0);
    }

    public ActionMessage(int kind) {
        this.kind = kind;
    }

    public ActionMessage(int kind, boolean unused) {
        this(kind);
    }

    public ActionMessage(int kind, byte unused) {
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
        if (hasIntValue || hasValue && kind == 2) {
            size += ProtoWriter.computeInt32Size(1, intValue);
        }
        if (hasStringValue || hasValue && kind == 1) {
            size += ProtoWriter.computeStringSize(2, stringValue);
        }
        if (hasValue && kind != 1 && kind != 2) {
            size += ProtoWriter.computeInt32Size(3, value);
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
                case 8: {
                    intValue = input.readInt32();
                    hasIntValue = true;
                    break;
                }
                case 18: {
                    stringValue = input.readString();
                    hasStringValue = true;
                    break;
                }
                case 24: {
                    value = input.readInt32();
                    hasValue = true;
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
        if (hasIntValue || hasValue && kind == 2) {
            output.writeInt32(1, intValue);
        }
        if (hasStringValue || hasValue && kind == 1) {
            output.writeString(2, stringValue);
        }
        if (hasValue && kind != 1 && kind != 2) {
            output.writeInt32(3, value);
        }
    }
}
