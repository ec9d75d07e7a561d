/*
 * Wraps one privacy record as protobuf field 1. computeSerializedSize and writeTo include the
 * record only when hasMessage is set. mergeFrom builds the record from a new ProtoRecord of type
 * 1.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ProfileStatusResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ProfileStatusResponse extends ProtoMessage2 {
    /** The user's privacy levels (ProtoRecord type 1: field n is PrivacyPropertyType n). */
    public ProtoRecord message;
    public boolean hasMessage;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed once while cachedSize is -1 and reused after that.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasMessage) {
            size += ProtoWriter.computeMessageSize(1, message);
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
                // Tag 10 is field 1, wire type 2. A new ProtoRecord is read for each occurrence,
                // so a repeated field 1 keeps only the last record instead of merging them.
                case 10: {
                    ProtoRecord value = new ProtoRecord(1);
                    input.readMessage(value);
                    message = value;
                    hasMessage = true;
                    break;
                }
                default:
                    // Other fields are skipped; a false from skipField ends reading.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
    }
}
