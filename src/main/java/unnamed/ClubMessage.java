package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ClubMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ClubMessage extends ProtoMessage2 {
    public String id = "";
    public boolean hasId;
    public int imageId;
    public boolean hasImageId;
    public String link = "";
    public boolean hasLink;
    public OptionsMessage memberInfo;
    public boolean hasMemberInfo;
    public String name = "";
    public boolean hasName;
    public int rating;
    public boolean hasRating;
    public int vipPoints;
    public boolean hasVipPoints;
    public int vipPointsLimit;
    public boolean hasVipPointsLimit;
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
        if (hasId) {
            size += ProtoWriter.computeStringSize(1, id);
        }
        if (hasImageId) {
            size += ProtoWriter.computeInt32Size(2, imageId);
        }
        if (hasLink) {
            size += ProtoWriter.computeStringSize(3, link);
        }
        if (hasMemberInfo) {
            size += ProtoWriter.computeMessageSize(4, memberInfo);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(5, name);
        }
        if (hasRating) {
            size += ProtoWriter.computeInt32Size(6, rating);
        }
        if (hasVipPoints) {
            size += ProtoWriter.computeInt32Size(7, vipPoints);
        }
        if (hasVipPointsLimit) {
            size += ProtoWriter.computeInt32Size(8, vipPointsLimit);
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
                case 10: {
                    id = input.readString();
                    hasId = true;
                    break;
                }
                case 16: {
                    imageId = input.readInt32();
                    hasImageId = true;
                    break;
                }
                case 26: {
                    link = input.readString();
                    hasLink = true;
                    break;
                }
                case 34: {
                    OptionsMessage value = new OptionsMessage();
                    input.readMessage(value);
                    memberInfo = value;
                    hasMemberInfo = true;
                    break;
                }
                case 42: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 48: {
                    rating = input.readInt32();
                    hasRating = true;
                    break;
                }
                case 56: {
                    vipPoints = input.readInt32();
                    hasVipPoints = true;
                    break;
                }
                case 64: {
                    vipPointsLimit = input.readInt32();
                    hasVipPointsLimit = true;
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
        if (hasId) {
            output.writeString(1, id);
        }
        if (hasImageId) {
            output.writeInt32(2, imageId);
        }
        if (hasLink) {
            output.writeString(3, link);
        }
        if (hasMemberInfo) {
            output.writeMessage(4, memberInfo);
        }
        if (hasName) {
            output.writeString(5, name);
        }
        if (hasRating) {
            output.writeInt32(6, rating);
        }
        if (hasVipPoints) {
            output.writeInt32(7, vipPoints);
        }
        if (hasVipPointsLimit) {
            output.writeInt32(8, vipPointsLimit);
        }
    }
}
