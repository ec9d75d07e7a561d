/*
 * Reads and writes the games list as repeated protobuf field 1 of GameAdMessage entries, plus an
 * optional int32 status in field 2. mergeFrom appends each entry it reads to ads.
 * computeSerializedSize sums every entry, and the status when hasStatus is set, and writeTo emits
 * them in the same order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message GameAdsData, the "more games" list: the games (GameAdMessage) and a status (1 when the
 * list may be shown). Only the fields whose has-flag is set are written, lists element by element.
 */
public final class GameAdsData extends ProtoMessage2 {
    /**
     * Starts empty and mergeFrom never clears it, so merging twice adds the second input's games
     * after the first input's.
     */
    public List ads = new ArrayList();
    public int status;
    public boolean hasStatus;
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
        // Each element counts as its own field-1 message; an empty list adds 0.
        for (Object value : ads) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(2, status);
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence builds a
                    // fresh GameAdMessage from the nested bytes.
                    GameAdMessage value = new GameAdMessage();
                    input.readMessage(value);
                    ads.add(value);
                    break;
                }
                case 16: {
                    status = input.readInt32();
                    hasStatus = true;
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
        for (Object value : ads) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        if (hasStatus) {
            output.writeInt32(2, status);
        }
    }
}
