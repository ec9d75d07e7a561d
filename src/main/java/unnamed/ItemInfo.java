/*
 * Encodes and decodes a three-field message, writing each field only when it differs from its zero
 * default, so a zero index, a zero count or a null label is absent on the wire and decodes back to
 * the same default.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * One list item: index (field 1), label (field 2) and count (field 3); also read from the
 * wire as field 2 of VariantMessage3 kind 3.
 */
public final class ItemInfo extends ProtoMessage2 {
    public int index;
    public String label;
    public int count;
    /**
     * -1 means not yet computed; getCachedSize fills it on first use and every
     * computeSerializedSize call overwrites it.
     */
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (index != 0) {
            size += ProtoWriter.computeInt32Size(1, index);
        }
        if (label != null) {
            size += ProtoWriter.computeStringSize(2, label);
        }
        if (count != 0) {
            size += ProtoWriter.computeInt32Size(3, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output) {
        if (index != 0) {
            output.writeInt32(1, index);
        }
        if (label != null) {
            output.writeString(2, label);
        }
        if (count != 0) {
            output.writeInt32(3, count);
        }
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            int tag = input.readTag();
            // A tag is field number * 8 + wire type: 8 and 24 are varints for fields 1 and 3, 18
            // is 2 * 8 + 2 for the length-delimited label, and 0 marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    index = input.readInt32();
                    break;
                case 18:
                    label = input.readString();
                    break;
                case 24:
                    count = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped; when skipField returns false, parsing stops and
                    // returns what has been read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
