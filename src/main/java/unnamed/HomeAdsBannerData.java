package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message HomeAdsBannerData; only the fields whose has-flag is set are written, lists element by element.
 */
public final class HomeAdsBannerData extends ProtoMessage2 {
    public int displayId;
    public boolean hasDisplayId;
    public int displayPriority;
    public boolean hasDisplayPriority;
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
        if (hasDisplayId) {
            size += ProtoWriter.computeInt32Size(1, displayId);
        }
        if (hasDisplayPriority) {
            size += ProtoWriter.computeInt32Size(2, displayPriority);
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
                    displayId = input.readInt32();
                    hasDisplayId = true;
                    break;
                }
                case 16: {
                    displayPriority = input.readInt32();
                    hasDisplayPriority = true;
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
        if (hasDisplayId) {
            output.writeInt32(1, displayId);
        }
        if (hasDisplayPriority) {
            output.writeInt32(2, displayPriority);
        }
    }
}
