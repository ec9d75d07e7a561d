/*
 * Protobuf-micro message holding two optional nested messages, field 1 and field 2, each with a
 * has-flag that decides whether it is sized and written. mergeFrom reads tag 10 (field 1,
 * length-delimited) and tag 18 (field 2) into newly created messages, replacing any earlier value.
 * computeSerializedSize stores its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class NestedPairMessage extends ProtoMessage2 {
    public boolean hasFirst;
    public boolean hasSecond;
    public PairFirstMessage first = null;
    public PlayerStatsMessage second = null;
    /**
     * Stays -1 until computeSerializedSize has run. It is not refreshed when the fields change.
     */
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
        if (hasFirst) {
            size = ProtoWriter.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += ProtoWriter.computeMessageSize(2, second);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tag 0 marks the end of input. Unknown tags are skipped, and a false result from
            // skipField ends the parse with what was read so far.
            int k = reader.readTag();
            if (k == 0) {
                return this;
            }
            if (k == 10) {
                PairFirstMessage firstMessage = new PairFirstMessage();
                reader.readMessage(firstMessage);
                hasFirst = true;
                first = firstMessage;
            } else if (k == 18) {
                PlayerStatsMessage playerStatsMessage = new PlayerStatsMessage();
                reader.readMessage(playerStatsMessage);
                hasSecond = true;
                second = playerStatsMessage;
            } else if (!reader.skipField(k)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Uses the same field order and has-flag guards as computeSerializedSize.
        if (hasFirst) {
            writer.writeMessage(1, first);
        }
        if (hasSecond) {
            writer.writeMessage(2, second);
        }
    }
}
