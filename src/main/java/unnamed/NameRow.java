/*
 * Encodes and decodes a protobuf message of two strings, displayName (field 1) and name (field 2).
 * Each is written and counted only when its has-flag is set, and mergeFrom reads both back.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message NameRow; only the fields whose has-flag is set are written, lists element by element.
 */
public final class NameRow extends ProtoMessage2 {
    /**
     * Empty until set. The has-flag, not the text, decides whether the field is sent, so an empty
     * string with its flag set is still written.
     */
    public String displayName = "";
    public boolean hasDisplayName;
    public String name = "";
    public boolean hasName;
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
        if (hasDisplayName) {
            size += ProtoWriter.computeStringSize(1, displayName);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // 10 and 18 are the length-delimited tags of fields 1 and 2 (n << 3 | 2); tag 0 ends
            // the input.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    displayName = input.readString();
                    hasDisplayName = true;
                    break;
                }
                case 18: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                default:
                    // Other fields are skipped; a false result from skipField ends the message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasDisplayName) {
            output.writeString(1, displayName);
        }
        if (hasName) {
            output.writeString(2, name);
        }
    }
}
