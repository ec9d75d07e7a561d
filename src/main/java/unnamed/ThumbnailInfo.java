package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ThumbnailInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ThumbnailInfo extends ProtoMessage2 {
    public int awardId;
    public boolean hasAwardId;
    public int name;
    public boolean hasName;
    public int time;
    public boolean hasTime;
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
        if (hasAwardId) {
            size += ProtoWriter.computeInt32Size(1, awardId);
        }
        if (hasName) {
            size += ProtoWriter.computeInt32Size(2, name);
        }
        if (hasTime) {
            size += ProtoWriter.computeInt32Size(3, time);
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
                    awardId = input.readInt32();
                    hasAwardId = true;
                    break;
                }
                case 16: {
                    name = input.readInt32();
                    hasName = true;
                    break;
                }
                case 24: {
                    time = input.readInt32();
                    hasTime = true;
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
        if (hasAwardId) {
            output.writeInt32(1, awardId);
        }
        if (hasName) {
            output.writeInt32(2, name);
        }
        if (hasTime) {
            output.writeInt32(3, time);
        }
    }
}
