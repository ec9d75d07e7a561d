/*
 * Carries an operation's code (field 1), a numeric description (field 2), a nested info message
 * (field 3), a text message (field 4) and a result (field 5). computeSerializedSize and writeTo
 * check the has-flags in the same order, so the size cached for getCachedSize matches the bytes
 * writeTo emits. mergeFrom fills the fields it knows and raises their flags, skipping the rest.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message OperationResponse; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class OperationResponse extends ProtoMessage2 {
    public int code;
    public boolean hasCode;
    public int description;
    public boolean hasDescription;
    /**
     * writeTo and computeSerializedSize test only hasInfo, so set it together with info.
     */
    public ProtoMessage2 info;
    public boolean hasInfo;
    public String message = "";
    public boolean hasMessage;
    public int result;
    public boolean hasResult;
    /**
     * -1 means not yet computed; it is not refreshed when a field changes, only when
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
        }
        if (hasDescription) {
            size += ProtoWriter.computeInt32Size(2, description);
        }
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(3, info);
        }
        if (hasMessage) {
            size += ProtoWriter.computeStringSize(4, message);
        }
        if (hasResult) {
            size += ProtoWriter.computeInt32Size(5, result);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags decode as field<<3 | wire type: 8 = 1<<3|0, 16 = 2<<3|0, 34 = 4<<3|2 (string),
            // 40 = 5<<3|0. Field 3 arrives as 26 = 3<<3|2, has no case, and reaches default, so
            // info and hasInfo stay as they were.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                case 16: {
                    description = input.readInt32();
                    hasDescription = true;
                    break;
                }
                case 34: {
                    message = input.readString();
                    hasMessage = true;
                    break;
                }
                case 40: {
                    result = input.readInt32();
                    hasResult = true;
                    break;
                }
                default:
                    // When skipField reports false the loop ends and the fields read so far stay
                    // set.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasDescription) {
            output.writeInt32(2, description);
        }
        if (hasInfo) {
            output.writeMessage(3, info);
        }
        if (hasMessage) {
            output.writeString(4, message);
        }
        if (hasResult) {
            output.writeInt32(5, result);
        }
    }
}
