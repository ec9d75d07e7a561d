/*
 * Carries the details of a purchase bonus (bonus, purchase and received amounts, an image id, a
 * tournament name and a type) and converts them to and from protobuf wire bytes. mergeFrom raises
 * each field's has-flag when the field arrives. computeSerializedSize and writeTo both test those
 * flags, so an unset field costs no bytes and is not written. A field set to 0 with its flag
 * raised is still written. getCachedSize returns the last computed size, computing it on first
 * use.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message JmPurchaseBonusInfoMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class JmPurchaseBonusInfoMessage extends ProtoMessage2 {
    public int bonusAmount;
    public boolean hasBonusAmount;
    public int imageId;
    public boolean hasImageId;
    public int purchaseAmount;
    public boolean hasPurchaseAmount;
    public int receivedAmount;
    public boolean hasReceivedAmount;
    /**
     * Starts as the empty string, so reading an unset name never gives null. hasTournamentName,
     * not the content, decides whether the name is written.
     */
    public String tournamentName = "";
    public boolean hasTournamentName;
    public int type;
    public boolean hasType;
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
        if (hasBonusAmount) {
            // Tag and value are varints. For bonusAmount 300 this is one tag byte plus two value
            // bytes, 3 in all.
            size += ProtoWriter.computeInt32Size(1, bonusAmount);
        }
        if (hasImageId) {
            size += ProtoWriter.computeInt32Size(2, imageId);
        }
        if (hasPurchaseAmount) {
            size += ProtoWriter.computeInt32Size(3, purchaseAmount);
        }
        if (hasReceivedAmount) {
            size += ProtoWriter.computeInt32Size(4, receivedAmount);
        }
        if (hasTournamentName) {
            // A string costs its tag, a length varint and its UTF-8 bytes.
            size += ProtoWriter.computeStringSize(5, tournamentName);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(6, type);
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
                // Each tag is the field number times 8 plus the wire type. So 8, 16, 24, 32 and 48
                // are varint fields 1, 2, 3, 4 and 6, and 42 (5*8+2) is the length-delimited name.
                // A field that appears twice keeps its last value.
                case 8: {
                    bonusAmount = input.readInt32();
                    hasBonusAmount = true;
                    break;
                }
                case 16: {
                    imageId = input.readInt32();
                    hasImageId = true;
                    break;
                }
                case 24: {
                    purchaseAmount = input.readInt32();
                    hasPurchaseAmount = true;
                    break;
                }
                case 32: {
                    receivedAmount = input.readInt32();
                    hasReceivedAmount = true;
                    break;
                }
                case 42: {
                    tournamentName = input.readString();
                    hasTournamentName = true;
                    break;
                }
                case 48: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // Tags of other fields are skipped, and a false from skipField stops the read
                    // with what was gathered.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasBonusAmount) {
            output.writeInt32(1, bonusAmount);
        }
        if (hasImageId) {
            output.writeInt32(2, imageId);
        }
        if (hasPurchaseAmount) {
            output.writeInt32(3, purchaseAmount);
        }
        if (hasReceivedAmount) {
            output.writeInt32(4, receivedAmount);
        }
        if (hasTournamentName) {
            output.writeString(5, tournamentName);
        }
        if (hasType) {
            output.writeInt32(6, type);
        }
    }
}
