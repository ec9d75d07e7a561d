/*
 * Holds seven optional fields of a protobuf message: three int32s, two int64s, a string and a
 * nested message. Size and output cover only fields whose has-flag is set, in field-number order 1
 * to 7. mergeFrom sets the field and its flag together for fields 1 to 6.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CpaBonusState; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class CpaBonusState extends ProtoMessage2 {
    public int code;
    public boolean hasCode;
    public long firstLongValue;
    public boolean hasFirstLongValue;
    public int number;
    public boolean hasNumber;
    public long secondLongValue;
    public boolean hasSecondLongValue;
    public int secondNumber;
    public boolean hasSecondNumber;
    public String text = "";
    public boolean hasText;
    public ProtoMessage2 value;
    public boolean hasValue;
    /**
     * -1 until computed; getCachedSize then returns the stored total without recomputing.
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
        }
        // An int64 is sized as its tag byte plus its varint length. For example, 1000 needs two
        // varint bytes, so it adds 3 bytes in all.
        if (hasFirstLongValue) {
            size += ProtoWriter.computeInt64Size(2, firstLongValue);
        }
        if (hasNumber) {
            size += ProtoWriter.computeInt32Size(3, number);
        }
        if (hasSecondLongValue) {
            size += ProtoWriter.computeInt64Size(4, secondLongValue);
        }
        if (hasSecondNumber) {
            size += ProtoWriter.computeInt32Size(5, secondNumber);
        }
        if (hasText) {
            // The string is counted as tag, length and its UTF-8 bytes: "abc" in field 6 adds 1 +
            // 1 + 3 = 5 bytes.
            size += ProtoWriter.computeStringSize(6, text);
        }
        // mergeFrom never sets hasValue, so field 7 is sized and written only when a caller
        // assigns both value and hasValue.
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(7, value);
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
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                // Tags 16 and 32 are fields 2 and 4 as varints, read as int64s; tags 8, 24 and 40
                // are int32 fields 1, 3 and 5.
                case 16: {
                    firstLongValue = input.readInt64();
                    hasFirstLongValue = true;
                    break;
                }
                case 24: {
                    number = input.readInt32();
                    hasNumber = true;
                    break;
                }
                case 32: {
                    secondLongValue = input.readInt64();
                    hasSecondLongValue = true;
                    break;
                }
                case 40: {
                    secondNumber = input.readInt32();
                    hasSecondNumber = true;
                    break;
                }
                // Tag 50 is field 6 with wire type 2 (6<<3|2), a length-prefixed string.
                case 50: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                default:
                    // Every other tag, including field 7's, is skipped; a false result from
                    // skipField ends the parse with the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasFirstLongValue) {
            output.writeInt64(2, firstLongValue);
        }
        if (hasNumber) {
            output.writeInt32(3, number);
        }
        if (hasSecondLongValue) {
            output.writeInt64(4, secondLongValue);
        }
        if (hasSecondNumber) {
            output.writeInt32(5, secondNumber);
        }
        if (hasText) {
            output.writeString(6, text);
        }
        if (hasValue) {
            output.writeMessage(7, value);
        }
    }
}
