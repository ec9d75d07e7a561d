/*
 * Decodes and encodes a reply listing players: any number of PayloadMessage2 entries as field 1
 * and an optional result code as field 2. mergeFrom appends entries in arrival order and keeps the
 * last result code it reads. writeTo emits every entry before the code, and computeSerializedSize
 * sums the same pieces and caches the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message PlayersListResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlayersListResponse extends ProtoMessage2 {
    public List<PayloadMessage2> players = new ArrayList<>();
    public int result;
    public boolean hasResult;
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
        // An empty list adds nothing, so a reply with no players and no result has size 0.
        for (PayloadMessage2 value : players) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasResult) {
            size += ProtoWriter.computeInt32Size(2, result);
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
                // Tag 10 is field 1 as a length-delimited nested message, read into a new
                // PayloadMessage2.
                case 10: {
                    PayloadMessage2 value = new PayloadMessage2();
                    input.readMessage(value);
                    // The first entry replaces the empty list with a new one, leaving the previous
                    // list object unchanged; later entries append.
                    if (players.isEmpty()) {
                        players = new ArrayList<>();
                    }
                    players.add(value);
                    break;
                }
                case 16: {
                    result = input.readInt32();
                    hasResult = true;
                    break;
                }
                default:
                    // Unknown fields are skipped and dropped; a false from skipField ends the
                    // merge.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (PayloadMessage2 value : players) {
            output.writeMessage(1, value);
        }
        if (hasResult) {
            output.writeInt32(2, result);
        }
    }
}
