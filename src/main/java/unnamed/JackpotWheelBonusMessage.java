/*
 * A protobuf message of eleven fields, each optional with a has-flag except values, which is a
 * repeated int32. mergeFrom sets a field and its flag for each known tag. computeSerializedSize
 * sums the bytes of the flagged fields and of every list element and stores the total in
 * cachedSize. writeTo emits the same fields in field-number order, so the two must be changed
 * together.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message JackpotWheelBonusMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class JackpotWheelBonusMessage extends ProtoMessage2 {
    public int number;
    public boolean hasNumber;
    public int spins;
    public boolean hasSpins;
    public boolean discount;
    public boolean hasDiscount;
    public int discountPercent;
    public boolean hasDiscountPercent;
    public boolean image;
    public boolean hasImage;
    public long imageId;
    public boolean hasImageId;
    /**
     * Starts empty, not null; hasTitle, not the text, decides whether it is written, so an empty
     * title read from the input is still written back.
     */
    public String title = "";
    public boolean hasTitle;
    /**
     * Repeated field 8 has no has-flag: each element is its own tag-and-value entry, and an empty
     * list writes nothing.
     */
    public List<Integer> values = new ArrayList<>();
    public String contentName = "";
    public boolean hasContentName;
    public boolean timer;
    public boolean hasTimer;
    public long timeLeft;
    public boolean hasTimeLeft;
    /**
     * -1 until computeSerializedSize runs; getCachedSize does not recompute it after later field
     * changes.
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
        if (hasNumber) {
            size += ProtoWriter.computeInt32Size(1, number);
        }
        if (hasSpins) {
            size += ProtoWriter.computeInt32Size(2, spins);
        }
        if (hasDiscount) {
            // No value is passed, because a bool encodes in one byte whatever its value.
            size += ProtoWriter.computeBoolSize(3);
        }
        if (hasDiscountPercent) {
            size += ProtoWriter.computeInt32Size(4, discountPercent);
        }
        if (hasImage) {
            size += ProtoWriter.computeBoolSize(5);
        }
        if (hasImageId) {
            size += ProtoWriter.computeInt64Size(6, imageId);
        }
        if (hasTitle) {
            size += ProtoWriter.computeStringSize(7, title);
        }
        // Each element costs its own tag plus its varint; for example, values [1, 300] add 2 + 3 =
        // 5 bytes, since tag 64 takes one byte, 1 takes one byte and 300 takes two.
        for (int value : values) {
            size += ProtoWriter.computeInt32Size(8, value);
        }
        if (hasContentName) {
            size += ProtoWriter.computeStringSize(9, contentName);
        }
        if (hasTimer) {
            size += ProtoWriter.computeBoolSize(10);
        }
        if (hasTimeLeft) {
            size += ProtoWriter.computeInt64Size(11, timeLeft);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Each case tag is the field number << 3 plus the wire type: 8 is field 1 as a varint,
            // 58 is field 7 length-delimited (7 << 3 | 2), and 64 is field 8 as a varint.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    number = input.readInt32();
                    hasNumber = true;
                    break;
                }
                case 16: {
                    spins = input.readInt32();
                    hasSpins = true;
                    break;
                }
                case 24: {
                    discount = input.readBool();
                    hasDiscount = true;
                    break;
                }
                case 32: {
                    discountPercent = input.readInt32();
                    hasDiscountPercent = true;
                    break;
                }
                case 40: {
                    image = input.readBool();
                    hasImage = true;
                    break;
                }
                case 48: {
                    imageId = input.readInt64();
                    hasImageId = true;
                    break;
                }
                case 58: {
                    title = input.readString();
                    hasTitle = true;
                    break;
                }
                case 64: {
                    if (values.isEmpty()) {
                        values = new ArrayList<>();
                    }
                    // Each tag-64 entry appends one element in input order; merging the same input
                    // into this message again appends its elements a second time.
                    values.add(input.readInt32());
                    break;
                }
                case 74: {
                    contentName = input.readString();
                    hasContentName = true;
                    break;
                }
                case 80: {
                    timer = input.readBool();
                    hasTimer = true;
                    break;
                }
                case 88: {
                    timeLeft = input.readInt64();
                    hasTimeLeft = true;
                    break;
                }
                // Fields with unknown tags are skipped with their values; a false from skipField
                // ends the read with what has been merged so far.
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
        if (hasNumber) {
            output.writeInt32(1, number);
        }
        if (hasSpins) {
            output.writeInt32(2, spins);
        }
        if (hasDiscount) {
            output.writeBool(3, discount);
        }
        if (hasDiscountPercent) {
            output.writeInt32(4, discountPercent);
        }
        if (hasImage) {
            output.writeBool(5, image);
        }
        if (hasImageId) {
            output.writeInt64(6, imageId);
        }
        if (hasTitle) {
            output.writeString(7, title);
        }
        // Elements go out in list order, one tag-and-value pair each, matching the loop in
        // computeSerializedSize.
        for (int value : values) {
            output.writeInt32(8, value);
        }
        if (hasContentName) {
            output.writeString(9, contentName);
        }
        if (hasTimer) {
            output.writeBool(10, timer);
        }
        if (hasTimeLeft) {
            output.writeInt64(11, timeLeft);
        }
    }
}
