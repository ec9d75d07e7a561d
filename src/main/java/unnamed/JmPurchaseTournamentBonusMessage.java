package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message JmPurchaseTournamentBonusMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class JmPurchaseTournamentBonusMessage extends ProtoMessage2 {
    public int type;
    public boolean hasType;
    public String tournamentName = "";
    public boolean hasTournamentName;
    public long bonusAmount;
    public boolean hasBonusAmount;
    public long purchaseAmount;
    public boolean hasPurchaseAmount;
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
        if (hasType) {
            size += ProtoWriter.computeInt32Size(1, type);
        }
        if (hasTournamentName) {
            size += ProtoWriter.computeStringSize(2, tournamentName);
        }
        if (hasBonusAmount) {
            size += ProtoWriter.computeInt64Size(3, bonusAmount);
        }
        if (hasPurchaseAmount) {
            size += ProtoWriter.computeInt64Size(4, purchaseAmount);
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
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                case 18: {
                    tournamentName = input.readString();
                    hasTournamentName = true;
                    break;
                }
                case 24: {
                    bonusAmount = input.readInt64();
                    hasBonusAmount = true;
                    break;
                }
                case 32: {
                    purchaseAmount = input.readInt64();
                    hasPurchaseAmount = true;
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
        if (hasType) {
            output.writeInt32(1, type);
        }
        if (hasTournamentName) {
            output.writeString(2, tournamentName);
        }
        if (hasBonusAmount) {
            output.writeInt64(3, bonusAmount);
        }
        if (hasPurchaseAmount) {
            output.writeInt64(4, purchaseAmount);
        }
    }
}
