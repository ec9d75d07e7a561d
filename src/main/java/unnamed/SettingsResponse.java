/*
 * Holds an optional message body (field 1), a bool flag (field 2) and an optional message header
 * (field 3). Reading fills only the flag; body and header are written when set but never read
 * back.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message SettingsResponse; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class SettingsResponse extends ProtoMessage2 {
    public ProtoMessage2 body;
    public boolean hasBody;
    public boolean flag;
    public boolean hasFlag;
    public ProtoMessage2 header;
    public boolean hasHeader;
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
        if (hasBody) {
            size += ProtoWriter.computeMessageSize(1, body);
        }
        if (hasFlag) {
            // A bool takes one varint byte whatever its value, so only the field number is passed.
            // For field 2 that is a one-byte tag plus one byte.
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasHeader) {
            size += ProtoWriter.computeMessageSize(3, header);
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
                // 16 is field 2 with wire type 0, varint.
                case 16: {
                    flag = input.readBool();
                    hasFlag = true;
                    break;
                }
                // Tags 10 and 26, fields 1 and 3, land here and are skipped, so hasBody and
                // hasHeader stay false after reading.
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
        if (hasBody) {
            output.writeMessage(1, body);
        }
        if (hasFlag) {
            output.writeBool(2, flag);
        }
        if (hasHeader) {
            output.writeMessage(3, header);
        }
    }
}
