package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message VipStatusMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class VipStatusMessage extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public int first;
    public boolean hasFirst;
    public int firstValue;
    public boolean hasFirstValue;
    public int minBet;
    public boolean hasMinBet;
    public int rank;
    public boolean hasRank;
    public int second;
    public boolean hasSecond;
    public int secondValue;
    public boolean hasSecondValue;
    public int third;
    public boolean hasThird;
    public int thirdValue;
    public boolean hasThirdValue;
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
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasFirst) {
            size += ProtoWriter.computeInt32Size(2, first);
        }
        if (hasFirstValue) {
            size += ProtoWriter.computeInt32Size(3, firstValue);
        }
        if (hasMinBet) {
            size += ProtoWriter.computeInt32Size(4, minBet);
        }
        if (hasRank) {
            size += ProtoWriter.computeInt32Size(5, rank);
        }
        if (hasSecond) {
            size += ProtoWriter.computeInt32Size(6, second);
        }
        if (hasSecondValue) {
            size += ProtoWriter.computeInt32Size(7, secondValue);
        }
        if (hasThird) {
            size += ProtoWriter.computeInt32Size(8, third);
        }
        if (hasThirdValue) {
            size += ProtoWriter.computeInt32Size(9, thirdValue);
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
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    first = input.readInt32();
                    hasFirst = true;
                    break;
                }
                case 24: {
                    firstValue = input.readInt32();
                    hasFirstValue = true;
                    break;
                }
                case 32: {
                    minBet = input.readInt32();
                    hasMinBet = true;
                    break;
                }
                case 40: {
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                }
                case 48: {
                    second = input.readInt32();
                    hasSecond = true;
                    break;
                }
                case 56: {
                    secondValue = input.readInt32();
                    hasSecondValue = true;
                    break;
                }
                case 64: {
                    third = input.readInt32();
                    hasThird = true;
                    break;
                }
                case 72: {
                    thirdValue = input.readInt32();
                    hasThirdValue = true;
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
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasFirst) {
            output.writeInt32(2, first);
        }
        if (hasFirstValue) {
            output.writeInt32(3, firstValue);
        }
        if (hasMinBet) {
            output.writeInt32(4, minBet);
        }
        if (hasRank) {
            output.writeInt32(5, rank);
        }
        if (hasSecond) {
            output.writeInt32(6, second);
        }
        if (hasSecondValue) {
            output.writeInt32(7, secondValue);
        }
        if (hasThird) {
            output.writeInt32(8, third);
        }
        if (hasThirdValue) {
            output.writeInt32(9, thirdValue);
        }
    }
}
