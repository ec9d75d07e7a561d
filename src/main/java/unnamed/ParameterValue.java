/*
 * Carries a parameter's value in four optional fields, each with a has-flag: int32 field 1, int64
 * field 2, string field 3 and bool field 4. Nothing here clears the other flags when one is set,
 * so every flagged field is sized and written, in field order. mergeFrom reads each tag into its
 * field and flag, and computeSerializedSize fills the cached size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Value of a parameter: one of bool, int, long (also dates) and string is set.
 */
public final class ParameterValue extends ProtoMessage2 {
    public int intValue;
    public boolean hasIntValue;
    public long longValue;
    public boolean hasLongValue;
    public String stringValue = "";
    public boolean hasStringValue;
    public boolean boolValue;
    public boolean hasBoolValue;

    /** Sets the bool value and marks it present. */
    public final void setBoolValue(boolean value) {
        // Setting the flag is what makes writeTo emit the bool; assigning boolValue alone would
        // leave it out of the output.
        hasBoolValue = true;
        boolValue = value;
    }

    /**
     * Stays -1 until computeSerializedSize stores a size; setBoolValue does not reset it.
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
            // An int64 is sized as a varint. A long of 1000 takes 2 bytes, 3 with its tag.
            size += ProtoWriter.computeInt64Size(2, longValue);
        }
        if (hasStringValue) {
            size += ProtoWriter.computeStringSize(3, stringValue);
        }
        if (hasBoolValue) {
            size += ProtoWriter.computeBoolSize(4);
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
                case 16: {
                    longValue = input.readInt64();
                    hasLongValue = true;
                    break;
                }
                // Tag 26 is field 3 with wire type 2, a length-delimited string.
                case 26: {
                    stringValue = input.readString();
                    hasStringValue = true;
                    break;
                }
                // Tag 32 is field 4 as a varint, read back as a bool.
                case 32: {
                    boolValue = input.readBool();
                    hasBoolValue = true;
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
        if (hasIntValue) {
            output.writeInt32(1, intValue);
        }
        if (hasLongValue) {
            output.writeInt64(2, longValue);
        }
        if (hasStringValue) {
            output.writeString(3, stringValue);
        }
        if (hasBoolValue) {
            output.writeBool(4, boolValue);
        }
    }
}
