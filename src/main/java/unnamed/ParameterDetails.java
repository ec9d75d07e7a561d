/*
 * Carries the settings of one parameter as seven optional protobuf fields: a bool, five int32
 * values and an int64 time, numbered 1 to 7 in the order declared, each with a has-flag. mergeFrom
 * sets a field and its flag for each tag it meets. computeSerializedSize adds up the flagged
 * fields and caches the total, and writeTo writes the flagged fields in number order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ParameterDetails; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ParameterDetails extends ProtoMessage2 {
    public boolean boolValue;
    public boolean hasBoolValue;
    public int enabled;
    public boolean hasEnabled;
    public int listed;
    public boolean hasListed;
    public int minValue;
    public boolean hasMinValue;
    public int numberValue;
    public boolean hasNumberValue;
    public long time;
    public boolean hasTime;
    public int value;
    public boolean hasValue;
    /**
     * Stays -1 until computeSerializedSize runs; later changes to the fields do not reset it.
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
        if (hasBoolValue) {
            // A bool's size needs only its field number, since its value always encodes in one
            // byte.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasEnabled) {
            // An int32 is sized by the varint length of its value. A negative value is
            // sign-extended to ten bytes, so enabled = -1 costs 11 bytes with its tag.
            size += ProtoWriter.computeInt32Size(2, enabled);
        }
        if (hasListed) {
            size += ProtoWriter.computeInt32Size(3, listed);
        }
        if (hasMinValue) {
            size += ProtoWriter.computeInt32Size(4, minValue);
        }
        if (hasNumberValue) {
            size += ProtoWriter.computeInt32Size(5, numberValue);
        }
        if (hasTime) {
            size += ProtoWriter.computeInt64Size(6, time);
        }
        if (hasValue) {
            size += ProtoWriter.computeInt32Size(7, value);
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
                // Each tag is the field number shifted left by 3 plus wire type 0 (varint), giving
                // 8, 16, 24, 32, 40, 48 and 56 for fields 1 to 7.
                case 8: {
                    boolValue = input.readBool();
                    hasBoolValue = true;
                    break;
                }
                case 16: {
                    enabled = input.readInt32();
                    hasEnabled = true;
                    break;
                }
                case 24: {
                    listed = input.readInt32();
                    hasListed = true;
                    break;
                }
                case 32: {
                    minValue = input.readInt32();
                    hasMinValue = true;
                    break;
                }
                case 40: {
                    numberValue = input.readInt32();
                    hasNumberValue = true;
                    break;
                }
                // Field 6 is read as int64, so time keeps its full 64-bit range.
                case 48: {
                    time = input.readInt64();
                    hasTime = true;
                    break;
                }
                case 56: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                default:
                    // An unknown tag is skipped. A false from skipField ends the read with the
                    // fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields are written in field-number order. A field whose flag is false is left out even
        // when its value is nonzero.
        if (hasBoolValue) {
            output.writeBool(1, boolValue);
        }
        if (hasEnabled) {
            output.writeInt32(2, enabled);
        }
        if (hasListed) {
            output.writeInt32(3, listed);
        }
        if (hasMinValue) {
            output.writeInt32(4, minValue);
        }
        if (hasNumberValue) {
            output.writeInt32(5, numberValue);
        }
        if (hasTime) {
            output.writeInt64(6, time);
        }
        if (hasValue) {
            output.writeInt32(7, value);
        }
    }
}
