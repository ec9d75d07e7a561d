/*
 * Encodes and decodes an eight-field message in which each field has its own has-flag. A field is
 * sized and written only when its flag is set, whatever its value, and decoding a field sets its
 * flag. computeSerializedSize, writeTo and mergeFrom walk the fields in the same order. cachedSize
 * keeps the last computed size for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class PlayerStatsMessage extends ProtoMessage2 {
    /**
     * Setting a value alone does not send it: the matching has-flag must also be true, and a
     * flagged default, such as id 0, is still written.
     */
    public boolean hasId;
    public long id = 0;
    public boolean hasName;
    public String name = "";
    public boolean hasRate;
    public double rate = 0.0;
    public boolean hasLimit;
    public double limit = 0.0;
    public boolean hasCount;
    public int count = 0;
    public boolean hasLevel;
    public int level = 0;
    public boolean hasFlagA;
    public boolean flagA = false;
    public boolean hasFlagB;
    public boolean flagB = false;
    /**
     * -1 means not yet computed.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0)
            computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasId)
            size += ProtoWriter.computeInt64Size(1, id);
        if (hasName)
            size += ProtoWriter.computeStringSize(2, name);
        if (hasRate) {
            // A double is a fixed eight-byte value, so its size depends only on the field number
            // and not on rate.
            size += ProtoWriter.computeDoubleSize(3);
        }
        if (this.hasLimit) {
            size += ProtoWriter.computeDoubleSize(4);
        }
        if (hasCount)
            size += ProtoWriter.computeInt32Size(5, count);
        if (hasLevel)
            size += ProtoWriter.computeInt32Size(6, level);
        if (hasFlagA) {
            // A bool also encodes in one byte after the tag, so only the field number is needed.
            size += ProtoWriter.computeBoolSize(7);
        }
        if (hasFlagB) {
            size += ProtoWriter.computeBoolSize(8);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is field number * 8 + wire type. 25 is 3 * 8 + 1 for a 64-bit double and 33 is
            // field 4. 8, 40, 48, 56 and 64 are varints for fields 1, 5, 6, 7 and 8, and 18 is the
            // length-delimited name.
            int tag = input.readTag();
            if (tag == 0)
                break;
            else if (tag == 8) {
                long value = input.readInt64();
                hasId = true;
                id = value;
            }
            else if (tag == 18) {
                String value = input.readString();
                hasName = true;
                name = value;
            }
            else if (tag == 25) {
                double value = input.readDouble();
                hasRate = true;
                rate = value;
            }
            else if (tag == 33) {
                double value = input.readDouble();
                hasLimit = true;
                limit = value;
            }
            else if (tag == 40) {
                int value = input.readInt32();
                hasCount = true;
                count = value;
            }
            else if (tag == 48) {
                int value = input.readInt32();
                hasLevel = true;
                level = value;
            }
            else if (tag == 56) {
                boolean value = input.readBool();
                hasFlagA = true;
                flagA = value;
            }
            else if (tag == 64) {
                boolean value = input.readBool();
                hasFlagB = true;
                flagB = value;
            }
            else {
                // Unknown tags are skipped; when skipField returns false the loop stops and the
                // message read so far is returned.
                if (!input.skipField(tag))
                    break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasId)
            output.writeInt64(1, id);
        if (hasName)
            output.writeString(2, name);
        if (hasRate)
            output.writeDouble(3, rate);
        if (hasLimit)
            output.writeDouble(4, limit);
        if (hasCount)
            output.writeInt32(5, count);
        if (hasLevel)
            output.writeInt32(6, level);
        if (hasFlagA)
            output.writeBool(7, flagA);
        if (hasFlagB)
            output.writeBool(8, flagB);
    }
}
