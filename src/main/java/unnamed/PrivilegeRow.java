/*
 * Holds three optional strings and converts them to and from the protobuf wire format as fields 1,
 * 2 and 3. computeSerializedSize and writeTo handle the strings in that order. mergeFrom reads
 * fields 1 to 3 in any order and skips the rest, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PrivilegeRow; only the fields whose has-flag is set are written, lists element by element.
 * The description is the privilege as a user reads it; key and type name it for the code.
 */
public final class PrivilegeRow extends ProtoMessage2 {
    /**
     * Strings start as "" rather than null, so a field never read is empty, and hasDescription
     * tells it apart from an empty string that was sent.
     */
    public String description = "";
    public boolean hasDescription;
    public String key = "";
    public boolean hasKey;
    public String type = "";
    public boolean hasType;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed only while cachedSize is still -1; afterwards the stored value is
        // returned until computeSerializedSize is called again.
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
        if (hasKey) {
            size += ProtoWriter.computeStringSize(2, key);
        }
        if (hasType) {
            size += ProtoWriter.computeStringSize(3, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // readTag returns 0 at the end of the input, and the message is returned there.
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, (n << 3) | 2; a
                // repeated field keeps its last value.
                case 10: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                case 18: {
                    key = input.readString();
                    hasKey = true;
                    break;
                }
                case 26: {
                    type = input.readString();
                    hasType = true;
                    break;
                }
                default:
                    // A false from skipField ends reading with the fields read so far.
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
        if (hasKey) {
            output.writeString(2, key);
        }
        if (hasType) {
            output.writeString(3, type);
        }
    }
}
