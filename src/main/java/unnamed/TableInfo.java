package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TableInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TableInfo extends ProtoMessage2 {
    public String dayOfWeek = "";
    public boolean hasDayOfWeek;
    public int featured;
    public boolean hasFeatured;
    public int playersCount;
    public boolean hasPlayersCount;
    public int settings;
    public boolean hasSettings;
    public int subscribed;
    public boolean hasSubscribed;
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
        if (hasDayOfWeek) {
            size += ProtoWriter.computeStringSize(1, dayOfWeek);
        }
        if (hasFeatured) {
            size += ProtoWriter.computeInt32Size(2, featured);
        }
        if (hasPlayersCount) {
            size += ProtoWriter.computeInt32Size(3, playersCount);
        }
        if (hasSettings) {
            size += ProtoWriter.computeInt32Size(4, settings);
        }
        if (hasSubscribed) {
            size += ProtoWriter.computeInt32Size(5, subscribed);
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
                    dayOfWeek = input.readString();
                    hasDayOfWeek = true;
                    break;
                }
                case 16: {
                    featured = input.readInt32();
                    hasFeatured = true;
                    break;
                }
                case 24: {
                    playersCount = input.readInt32();
                    hasPlayersCount = true;
                    break;
                }
                case 32: {
                    settings = input.readInt32();
                    hasSettings = true;
                    break;
                }
                case 40: {
                    subscribed = input.readInt32();
                    hasSubscribed = true;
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
        if (hasDayOfWeek) {
            output.writeString(1, dayOfWeek);
        }
        if (hasFeatured) {
            output.writeInt32(2, featured);
        }
        if (hasPlayersCount) {
            output.writeInt32(3, playersCount);
        }
        if (hasSettings) {
            output.writeInt32(4, settings);
        }
        if (hasSubscribed) {
            output.writeInt32(5, subscribed);
        }
    }
}
