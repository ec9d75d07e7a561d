/*
 * Carries four optional fields as fields 1 to 4: an int64 id, a string text, and int64 time and
 * value. Each has-flag decides whether its field is counted by computeSerializedSize and emitted
 * by writeTo. mergeFrom sets the flag when it decodes the field, so a message that is read and
 * then written again keeps only the fields that arrived.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ListItem; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ListItem extends ProtoMessage2 {
    public long id;
    public boolean hasId;
    /**
     * Starts as an empty string rather than null; whether it is written still depends on hasText.
     */
    public String text = "";
    public boolean hasText;
    public long time;
    public boolean hasTime;
    public long value;
    public boolean hasValue;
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
        if (hasId) {
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(2, text);
        }
        if (hasTime) {
            size += ProtoWriter.computeInt64Size(3, time);
        }
        if (hasValue) {
            size += ProtoWriter.computeInt64Size(4, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // A repeated tag for the same field overwrites the earlier value, so the last occurrence
        // wins.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                // Tag 18 is field 2 with the length-delimited wire type: (2 << 3) | 2. Tags 24 and
                // 32 are fields 3 and 4 as varints.
                case 18: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 24: {
                    time = input.readInt64();
                    hasTime = true;
                    break;
                }
                case 32: {
                    value = input.readInt64();
                    hasValue = true;
                    break;
                }
                default:
                    // Unknown fields are passed over. When skipField reports false, parsing ends
                    // and returns what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasText) {
            output.writeString(2, text);
        }
        if (hasTime) {
            output.writeInt64(3, time);
        }
        if (hasValue) {
            output.writeInt64(4, value);
        }
    }
}
