/*
 * Carries a list of player entries (field 1, each a PlayerStatsMessage) and one OperationResult
 * (field 2), both encoded as nested protobuf messages. mergeFrom adds each player it reads to
 * players and keeps the last result, writeTo emits the players in list order and then the result
 * when hasResult is set, and computeSerializedSize sums the same parts and stores the total in
 * cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message CareerTopMessage: the players of a career top (repeated PlayerStatsMessage) and the
 * result of the request; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CareerTopMessage extends ProtoMessage2 {
    /**
     * Raw list; computeSerializedSize and writeTo cast each element to ProtoMessage2, so only
     * messages belong here.
     */
    public List players = new ArrayList();
    public OperationResult result;
    public boolean hasResult;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed on first use and then reused until computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        for (Object player : players) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) player);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(2, result);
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
                // Tag 10 is field 1 and tag 18 field 2, both length-delimited; merging appends
                // players to those already held, while a later result replaces an earlier one.
                case 10: {
                    PlayerStatsMessage value = new PlayerStatsMessage();
                    input.readMessage(value);
                    players.add(value);
                    break;
                }
                case 18: {
                    OperationResult value = new OperationResult();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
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
        for (Object player : players) {
            output.writeMessage(1, (ProtoMessage2) player);
        }
        if (hasResult) {
            output.writeMessage(2, result);
        }
    }
}
