package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserStatistics; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserStatistics extends ProtoMessage2 {
    public int bbCount;
    public boolean hasBbCount;
    public String bestHand = "";
    public boolean hasBestHand;
    public int holdemBbCount;
    public boolean hasHoldemBbCount;
    public int leftRating;
    public boolean hasLeftRating;
    public int leftTotal;
    public boolean hasLeftTotal;
    public int plo5BbCount;
    public boolean hasPlo5BbCount;
    public int rating;
    public boolean hasRating;
    public int rightRating;
    public boolean hasRightRating;
    public int rightTotal;
    public boolean hasRightTotal;
    public int total;
    public boolean hasTotal;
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
        if (hasBbCount) {
            size += ProtoWriter.computeInt32Size(1, bbCount);
        }
        if (hasBestHand) {
            size += ProtoWriter.computeStringSize(2, bestHand);
        }
        if (hasHoldemBbCount) {
            size += ProtoWriter.computeInt32Size(3, holdemBbCount);
        }
        if (hasLeftRating) {
            size += ProtoWriter.computeInt32Size(4, leftRating);
        }
        if (hasLeftTotal) {
            size += ProtoWriter.computeInt32Size(5, leftTotal);
        }
        if (hasPlo5BbCount) {
            size += ProtoWriter.computeInt32Size(6, plo5BbCount);
        }
        if (hasRating) {
            size += ProtoWriter.computeInt32Size(7, rating);
        }
        if (hasRightRating) {
            size += ProtoWriter.computeInt32Size(8, rightRating);
        }
        if (hasRightTotal) {
            size += ProtoWriter.computeInt32Size(9, rightTotal);
        }
        if (hasTotal) {
            size += ProtoWriter.computeInt32Size(10, total);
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
                    bbCount = input.readInt32();
                    hasBbCount = true;
                    break;
                }
                case 18: {
                    bestHand = input.readString();
                    hasBestHand = true;
                    break;
                }
                case 24: {
                    holdemBbCount = input.readInt32();
                    hasHoldemBbCount = true;
                    break;
                }
                case 32: {
                    leftRating = input.readInt32();
                    hasLeftRating = true;
                    break;
                }
                case 40: {
                    leftTotal = input.readInt32();
                    hasLeftTotal = true;
                    break;
                }
                case 48: {
                    plo5BbCount = input.readInt32();
                    hasPlo5BbCount = true;
                    break;
                }
                case 56: {
                    rating = input.readInt32();
                    hasRating = true;
                    break;
                }
                case 64: {
                    rightRating = input.readInt32();
                    hasRightRating = true;
                    break;
                }
                case 72: {
                    rightTotal = input.readInt32();
                    hasRightTotal = true;
                    break;
                }
                case 80: {
                    total = input.readInt32();
                    hasTotal = true;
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
        if (hasBbCount) {
            output.writeInt32(1, bbCount);
        }
        if (hasBestHand) {
            output.writeString(2, bestHand);
        }
        if (hasHoldemBbCount) {
            output.writeInt32(3, holdemBbCount);
        }
        if (hasLeftRating) {
            output.writeInt32(4, leftRating);
        }
        if (hasLeftTotal) {
            output.writeInt32(5, leftTotal);
        }
        if (hasPlo5BbCount) {
            output.writeInt32(6, plo5BbCount);
        }
        if (hasRating) {
            output.writeInt32(7, rating);
        }
        if (hasRightRating) {
            output.writeInt32(8, rightRating);
        }
        if (hasRightTotal) {
            output.writeInt32(9, rightTotal);
        }
        if (hasTotal) {
            output.writeInt32(10, total);
        }
    }
}
