/*
 * Holds two optional int fields and an optional string and converts them to and from protobuf wire
 * form. mergeFrom sets each value together with its has-flag, and computeSerializedSize and
 * writeTo handle only the flagged fields, in field order 1, 2, 3.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message StringLongMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class StringLongMessage extends ProtoMessage2 {
    public int intValue;
    public boolean hasIntValue;
    public int longValue;
    public boolean hasLongValue;
    public String stringValue = "";
    public boolean hasStringValue;
    /**
     * -1 until the first computeSerializedSize; after that, getCachedSize returns the stored sum,
     * so fields changed later need another call to computeSerializedSize.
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
        if (hasIntValue) {
            size += ProtoWriter.computeInt32Size(1, intValue);
        }
        if (hasLongValue) {
            // Field 2 is sized, read and written as int32, the same encoding as field 1.
            size += ProtoWriter.computeInt32Size(2, longValue);
        }
        if (hasStringValue) {
            size += ProtoWriter.computeStringSize(3, stringValue);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8 = (1 << 3) | 0 and 16 = (2 << 3) | 0 are varints, and 26 = (3 << 3) | 2 is
            // the length-delimited string; a repeated field overwrites the earlier value.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    intValue = input.readInt32();
                    hasIntValue = true;
                    break;
                }
                case 16: {
                    longValue = input.readInt32();
                    hasLongValue = true;
                    break;
                }
                case 26: {
                    stringValue = input.readString();
                    hasStringValue = true;
                    break;
                }
                default:
                    // A false result from skipField ends reading with the fields parsed so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasIntValue) {
            output.writeInt32(1, intValue);
        }
        if (hasLongValue) {
            output.writeInt32(2, longValue);
        }
        if (hasStringValue) {
            output.writeString(3, stringValue);
        }
    }
}
