/*
 * Carries a club id, description, motto, name and a SubscriptionPeriod enum as protobuf fields 1
 * to 5. Each field is sized and written only when its has-flag is set, and mergeFrom sets the
 * value and the flag together. The string fields start as non-null empty text, so an unset string
 * is never null.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CreateOrUpdateClubRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CreateOrUpdateClubRequest extends ProtoMessage2 {
    public long clubId;
    public boolean hasClubId;
    public String description = "";
    public boolean hasDescription;
    public String motto = "";
    public boolean hasMotto;
    public String name = "";
    public boolean hasName;
    public SubscriptionPeriod period;
    public boolean hasPeriod;
    /**
     * -1 means the size is not yet computed; getCachedSize computes it once and reuses the stored
     * total.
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
        if (hasClubId) {
            size += ProtoWriter.computeInt64Size(1, clubId);
        }
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(2, description);
        }
        if (hasMotto) {
            size += ProtoWriter.computeStringSize(3, motto);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(4, name);
        }
        // The enum is sized by its numeric value, so period must be non-null whenever hasPeriod is
        // set.
        if (hasPeriod) {
            size += ProtoWriter.computeEnumSize(5, period.value);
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
                    clubId = input.readInt64();
                    hasClubId = true;
                    break;
                }
                // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2 (for example 2<<3|2 =
                // 18), each a length-prefixed string.
                case 18: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                case 26: {
                    motto = input.readString();
                    hasMotto = true;
                    break;
                }
                case 34: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                // Tag 40 is field 5 as a varint. The number is matched against every
                // SubscriptionPeriod constant with no early exit, so among constants with equal
                // values the last one wins.
                case 40: {
                    int number = input.readEnum();
                    SubscriptionPeriod value = null;
                    for (SubscriptionPeriod constant : SubscriptionPeriod.values()) {
                        if (constant.value == number) {
                            value = constant;
                        }
                    }
                    // A number that no constant carries is dropped: period and hasPeriod keep
                    // their previous values, and the number is not written back out.
                    if (value != null) {
                        period = value;
                        hasPeriod = true;
                    }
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
        if (hasClubId) {
            output.writeInt64(1, clubId);
        }
        if (hasDescription) {
            output.writeString(2, description);
        }
        if (hasMotto) {
            output.writeString(3, motto);
        }
        if (hasName) {
            output.writeString(4, name);
        }
        // Written as its numeric value, the same number mergeFrom matches against the constants.
        if (hasPeriod) {
            output.writeEnum(5, period.value);
        }
    }
}
