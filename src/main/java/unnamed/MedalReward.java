/*
 * Protocol-buffer message with three optional fields: a medal enum in field 1, a 64-bit timestamp
 * in field 2 and a leaderboard enum in field 3. Each field has a has-flag that decides whether
 * computeSerializedSize counts it and writeTo emits it, and mergeFrom sets the flag when it reads
 * the field.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class MedalReward extends ProtoMessage2 {
    public boolean hasCupType;
    public boolean hasMedal;
    public boolean hasTimestamp;
    public LeaderboardType cupType;
    public MedalType medal;
    public long timestamp = 0;
    /**
     * -1 marks the size as not yet computed; getCachedSize then computes and stores it.
     */
    public int cachedSize = -1;

    @Override // unnamed.ProtoMessage
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage
    public final int computeSerializedSize() {
        int i = 0;
        if (this.hasMedal) {
            // Enum fields are sized from their wire number, so medal must be non-null whenever
            // hasMedal is set; the same holds for cupType below.
            i = ProtoWriter.computeEnumSize(1, this.medal.number) + 0;
        }
        if (this.hasTimestamp) {
            i += ProtoWriter.computeInt64Size(2, this.timestamp);
        }
        if (this.hasCupType) {
            i += ProtoWriter.computeEnumSize(3, this.cupType.number);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // unnamed.ProtoMessage
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tags combine field number and wire type: 8, 16 and 24 are fields 1, 2 and 3 sent
                // as varints.
                if (readTag == 8) {
                    MedalType forNumber;
                    // Numbers 1 to 6 map to medal and cup types; any other number is dropped
                    // without touching hasMedal, so an earlier value stays.
                    switch (input.readEnum()) {
                        case 1:
                            forNumber = MedalType.GOLD_MEDAL;
                            break;
                        case 2:
                            forNumber = MedalType.SILVER_MEDAL;
                            break;
                        case 3:
                            forNumber = MedalType.BRONZE_MEDAL;
                            break;
                        case 4:
                            forNumber = MedalType.GOLD_CUP;
                            break;
                        case 5:
                            forNumber = MedalType.SILVER_CUP;
                            break;
                        case 6:
                            forNumber = MedalType.BRONZE_CUP;
                            break;
                        default:
                            forNumber = null;
                            break;
                    }
                    if (forNumber != null) {
                        this.hasMedal = true;
                        this.medal = forNumber;
                    }
                } else if (readTag == 16) {
                    long readInt64 = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = readInt64;
                } else if (readTag == 24) {
                    int readEnum2 = input.readEnum();
                    LeaderboardType forNumber2 = LeaderboardType.fromNumber(readEnum2);
                    // An unknown leaderboard number is likewise ignored, keeping any earlier
                    // cupType.
                    if (forNumber2 != null) {
                        this.hasCupType = true;
                        this.cupType = forNumber2;
                    }
                } else if (!input.skipField(readTag)) {
                    break;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override // unnamed.ProtoMessage
    public final void writeTo(ProtoWriter output) {
        if (this.hasMedal) {
            output.writeEnum(1, this.medal.number);
        }
        if (this.hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }
        if (this.hasCupType) {
            output.writeEnum(3, this.cupType.number);
        }
    }
}
