/*
 * Carries a repeated list of PlayerInfoMessage entries, all under field 1, for protobuf transfer.
 * mergeFrom appends each nested message it reads, while computeSerializedSize and writeTo walk the
 * list in order, one length-delimited entry per player. The size is kept in cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message PlayerInfoListWrapper; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlayerInfoListWrapper extends ProtoMessage2 {
    /**
     * This list has no has-flag: an empty list sizes and writes to zero bytes, and reading appends
     * to whatever the list already holds.
     */
    public List<PlayerInfoMessage> players = new ArrayList<>();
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
        for (PlayerInfoMessage value : players) {
            size += ProtoWriter.computeMessageSize(1, value);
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
                    PlayerInfoMessage value = new PlayerInfoMessage();
                    input.readMessage(value);
                    // An empty list is replaced by a new one before the first add, so the
                    // initializer's list instance is never the one filled.
                    if (players.isEmpty()) {
                        players = new ArrayList<>();
                    }
                    players.add(value);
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
        for (PlayerInfoMessage value : players) {
            output.writeMessage(1, value);
        }
    }
}
