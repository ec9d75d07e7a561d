/*
 * Holds one tournament member's record as nine optional protobuf fields and converts it to and
 * from the wire form. computeSerializedSize and writeTo walk the fields in the same order, 1 to 9,
 * each guarded by its has-flag, so the size and the bytes cover the same fields. mergeFrom reads
 * tags until the input ends and sets each value together with its flag. getCachedSize reuses the
 * size from the last computeSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentWinner; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentWinner extends ProtoMessage2 {
    public TelemetryEvent event;
    public boolean hasEvent;
    public int id;
    public boolean hasId;
    public int name;
    public boolean hasName;
    public TelemetryEvent prize;
    public boolean hasPrize;
    public int timestamp;
    public boolean hasTimestamp;
    public int userId;
    public boolean hasUserId;
    public String winnerName = "";
    public boolean hasWinnerName;
    public String nick = "";
    public boolean hasNick;
    public long stack;
    public boolean hasStack;
    /**
     * Stays -1 until computeSerializedSize first runs; setting a field afterwards does not reset
     * it, so the cached size is only current after another computeSerializedSize call.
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
        // A field whose has-flag is false adds nothing even when its value is non-zero or
        // non-empty, so a record with all flags false counts as zero bytes.
        if (hasEvent) {
            size += ProtoWriter.computeMessageSize(1, event);
        }
        if (hasId) {
            size += ProtoWriter.computeInt32Size(2, id);
        }
        if (hasName) {
            size += ProtoWriter.computeInt32Size(3, name);
        }
        if (hasPrize) {
            size += ProtoWriter.computeMessageSize(4, prize);
        }
        if (hasTimestamp) {
            size += ProtoWriter.computeInt32Size(5, timestamp);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt32Size(6, userId);
        }
        if (hasWinnerName) {
            size += ProtoWriter.computeStringSize(7, winnerName);
        }
        if (hasNick) {
            size += ProtoWriter.computeStringSize(8, nick);
        }
        if (hasStack) {
            size += ProtoWriter.computeInt64Size(9, stack);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Each tag packs field number and wire type as number times eight plus type: 10 is
            // field 1 with type 2 (a nested message), 16 is field 2 with type 0 (a varint), and 72
            // is field 9 as a varint.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // Tag 0 marks the end of the input, so the record read so far is returned.
                case 0:
                    return this;
                case 10: {
                    // A fresh TelemetryEvent is filled and then replaces event, so a second field
                    // 1 in the input overwrites the first rather than merging into it.
                    TelemetryEvent value = new TelemetryEvent();
                    input.readMessage(value);
                    event = value;
                    hasEvent = true;
                    break;
                }
                case 16: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                case 24: {
                    name = input.readInt32();
                    hasName = true;
                    break;
                }
                case 34: {
                    TelemetryEvent value = new TelemetryEvent();
                    input.readMessage(value);
                    prize = value;
                    hasPrize = true;
                    break;
                }
                case 40: {
                    timestamp = input.readInt32();
                    hasTimestamp = true;
                    break;
                }
                case 48: {
                    userId = input.readInt32();
                    hasUserId = true;
                    break;
                }
                // 58 is field 7 (7 times 8) plus wire type 2, a length-delimited string.
                case 58: {
                    winnerName = input.readString();
                    hasWinnerName = true;
                    break;
                }
                case 66: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 72: {
                    stack = input.readInt64();
                    hasStack = true;
                    break;
                }
                default:
                    // Unknown tags are skipped and their data dropped; when skipField returns
                    // false, reading stops and the partly read record is returned.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields go out in number order, the same order computeSerializedSize counts them in.
        if (hasEvent) {
            output.writeMessage(1, event);
        }
        if (hasId) {
            output.writeInt32(2, id);
        }
        if (hasName) {
            output.writeInt32(3, name);
        }
        if (hasPrize) {
            output.writeMessage(4, prize);
        }
        if (hasTimestamp) {
            output.writeInt32(5, timestamp);
        }
        if (hasUserId) {
            output.writeInt32(6, userId);
        }
        if (hasWinnerName) {
            output.writeString(7, winnerName);
        }
        if (hasNick) {
            output.writeString(8, nick);
        }
        if (hasStack) {
            output.writeInt64(9, stack);
        }
    }
}
