/*
 * Carries a game-state snapshot to and from protobuf wire format: int64 amounts, int32 values, one
 * bool, and repeated cards, pots, chip amounts and seat numbers. mergeFrom fills fields by tag and
 * sets their has-flags. writeTo emits fields 1 to 25 in number order, each only when flagged, and
 * lists element by element. computeSerializedSize counts the same fields the same way and caches
 * the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TexasPokerPartyStateData; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class TexasPokerPartyStateData extends ProtoMessage2 {
    /**
     * Every scalar is paired with a has-flag, and writeTo and computeSerializedSize test the flag,
     * not the value. A field flagged with value 0 is still sent, and one set without its flag is
     * not.
     */
    public long bb;
    public boolean hasBb;
    public long bbet;
    public boolean hasBbet;
    public long callAmount;
    public boolean hasCallAmount;
    /**
     * Repeated fields start as empty lists and mergeFrom appends to them. Merging a second message
     * into the same instance adds its elements after those of the first.
     */
    public List<CardProto> cards = new ArrayList<>();
    public int currentMove;
    public boolean hasCurrentMove;
    public int dealer;
    public boolean hasDealer;
    public List<Long> earnedChips = new ArrayList<>();
    public int firstMove;
    public boolean hasFirstMove;
    public int gameState;
    public boolean hasGameState;
    /**
     * Only written, never read: mergeFrom has no case for its tag 82 (field 10, length-delimited).
     * That tag goes to the default branch, which leaves lastMove and hasLastMove as they were.
     */
    public ProtoMessage2 lastMove;
    public boolean hasLastMove;
    public int lastRaiser;
    public boolean hasLastRaiser;
    public int limit;
    public boolean hasLimit;
    public List<Long> lostChips = new ArrayList<>();
    public int movesCount;
    public boolean hasMovesCount;
    public int potCount;
    public boolean hasPotCount;
    public List<ExtraRecord> pots = new ArrayList<>();
    public long previousRaise;
    public boolean hasPreviousRaise;
    public boolean rakeEnabled;
    public boolean hasRakeEnabled;
    /**
     * Int32 values: when read, one element per tag 152; when written, one field-19 entry per
     * element.
     */
    public List<Integer> removedSeats = new ArrayList<>();
    public int round;
    public boolean hasRound;
    public long sb;
    public boolean hasSb;
    public long sbet;
    public boolean hasSbet;
    public int status;
    public boolean hasStatus;
    public long totalPot;
    public boolean hasTotalPot;
    public int version;
    public boolean hasVersion;
    /**
     * Set to -1 until first computed. computeSerializedSize overwrites it on each run, but a field
     * change does not reset it, so getCachedSize can return an old total after an edit.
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
        // Uses the same order and the same flag tests as writeTo. A field added to one method must
        // be added to the other with the same number.
        int size = 0;
        if (hasBb) {
            size += ProtoWriter.computeInt64Size(1, bb);
        }
        if (hasBbet) {
            size += ProtoWriter.computeInt64Size(2, bbet);
        }
        if (hasCallAmount) {
            size += ProtoWriter.computeInt64Size(3, callAmount);
        }
        // Each card counts as its own field-4 entry, and an empty cards list adds nothing.
        for (CardProto value : cards) {
            size += ProtoWriter.computeMessageSize(4, value);
        }
        if (hasCurrentMove) {
            size += ProtoWriter.computeInt32Size(5, currentMove);
        }
        if (hasDealer) {
            size += ProtoWriter.computeInt32Size(6, dealer);
        }
        // Repeated int64 values are counted one tag per element, not packed, to match the
        // per-element writeInt64 calls in writeTo. For example, three earned amounts add three
        // field-7 entries.
        for (long value : earnedChips) {
            size += ProtoWriter.computeInt64Size(7, value);
        }
        if (hasFirstMove) {
            size += ProtoWriter.computeInt32Size(8, firstMove);
        }
        if (hasGameState) {
            size += ProtoWriter.computeInt32Size(9, gameState);
        }
        if (hasLastMove) {
            size += ProtoWriter.computeMessageSize(10, lastMove);
        }
        if (hasLastRaiser) {
            size += ProtoWriter.computeInt32Size(11, lastRaiser);
        }
        if (hasLimit) {
            size += ProtoWriter.computeInt32Size(12, limit);
        }
        for (long value : lostChips) {
            size += ProtoWriter.computeInt64Size(13, value);
        }
        if (hasMovesCount) {
            size += ProtoWriter.computeInt32Size(14, movesCount);
        }
        if (hasPotCount) {
            size += ProtoWriter.computeInt32Size(15, potCount);
        }
        for (ExtraRecord value : pots) {
            size += ProtoWriter.computeMessageSize(16, value);
        }
        if (hasPreviousRaise) {
            size += ProtoWriter.computeInt64Size(17, previousRaise);
        }
        if (hasRakeEnabled) {
            // computeBoolSize takes only the field number because an encoded bool has the same
            // length whether it is true or false.
            size += ProtoWriter.computeBoolSize(18);
        }
        for (int value : removedSeats) {
            size += ProtoWriter.computeInt32Size(19, value);
        }
        if (hasRound) {
            size += ProtoWriter.computeInt32Size(20, round);
        }
        if (hasSb) {
            size += ProtoWriter.computeInt64Size(21, sb);
        }
        if (hasSbet) {
            size += ProtoWriter.computeInt64Size(22, sbet);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(23, status);
        }
        if (hasTotalPot) {
            size += ProtoWriter.computeInt64Size(24, totalPot);
        }
        if (hasVersion) {
            size += ProtoWriter.computeInt32Size(25, version);
        }
        // Stored before returning, so getCachedSize skips this walk until computeSerializedSize is
        // called again.
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number times 8 plus the wire type. For example, 8 is field 1 as a
            // varint, 34 is field 4 length-delimited (4 × 8 + 2) and 200 is field 25 as a varint
            // (25 × 8).
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    bb = input.readInt64();
                    hasBb = true;
                    break;
                }
                case 16: {
                    bbet = input.readInt64();
                    hasBbet = true;
                    break;
                }
                case 24: {
                    callAmount = input.readInt64();
                    hasCallAmount = true;
                    break;
                }
                // Each tag-34 entry is parsed into a new CardProto and appended, so the list keeps
                // the cards in arrival order.
                case 34: {
                    CardProto value = new CardProto();
                    input.readMessage(value);
                    // An empty list is replaced by a new ArrayList before the first add, so an
                    // empty list assigned from outside is never written into. A non-empty list is
                    // appended to.
                    if (cards.isEmpty()) {
                        cards = new ArrayList<>();
                    }
                    cards.add(value);
                    break;
                }
                case 40: {
                    currentMove = input.readInt32();
                    hasCurrentMove = true;
                    break;
                }
                case 48: {
                    dealer = input.readInt32();
                    hasDealer = true;
                    break;
                }
                // Repeated int64 values arrive one element per tag 56. A packed run of field 7
                // would carry tag 58, which has no case and is skipped by the default branch.
                case 56: {
                    if (earnedChips.isEmpty()) {
                        earnedChips = new ArrayList<>();
                    }
                    earnedChips.add(input.readInt64());
                    break;
                }
                case 64: {
                    firstMove = input.readInt32();
                    hasFirstMove = true;
                    break;
                }
                case 72: {
                    gameState = input.readInt32();
                    hasGameState = true;
                    break;
                }
                case 88: {
                    lastRaiser = input.readInt32();
                    hasLastRaiser = true;
                    break;
                }
                case 96: {
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
                }
                case 104: {
                    if (lostChips.isEmpty()) {
                        lostChips = new ArrayList<>();
                    }
                    lostChips.add(input.readInt64());
                    break;
                }
                case 112: {
                    movesCount = input.readInt32();
                    hasMovesCount = true;
                    break;
                }
                case 120: {
                    potCount = input.readInt32();
                    hasPotCount = true;
                    break;
                }
                // Field 16 is the first field whose tag needs two varint bytes (130 = 16 × 8 + 2),
                // but readTag still returns it as one int.
                case 130: {
                    ExtraRecord value = new ExtraRecord();
                    input.readMessage(value);
                    if (pots.isEmpty()) {
                        pots = new ArrayList<>();
                    }
                    pots.add(value);
                    break;
                }
                case 136: {
                    previousRaise = input.readInt64();
                    hasPreviousRaise = true;
                    break;
                }
                // A false read from the input still sets hasRakeEnabled, so writeTo sends the
                // false back out.
                case 144: {
                    rakeEnabled = input.readBool();
                    hasRakeEnabled = true;
                    break;
                }
                // As with the chip lists, each tag-152 int32 is one element, appended in arrival
                // order.
                case 152: {
                    if (removedSeats.isEmpty()) {
                        removedSeats = new ArrayList<>();
                    }
                    removedSeats.add(input.readInt32());
                    break;
                }
                case 160: {
                    round = input.readInt32();
                    hasRound = true;
                    break;
                }
                case 168: {
                    sb = input.readInt64();
                    hasSb = true;
                    break;
                }
                case 176: {
                    sbet = input.readInt64();
                    hasSbet = true;
                    break;
                }
                case 184: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
                case 192: {
                    totalPot = input.readInt64();
                    hasTotalPot = true;
                    break;
                }
                case 200: {
                    version = input.readInt32();
                    hasVersion = true;
                    break;
                }
                // Unmatched tags, tag 82 among them, are skipped. When skipField returns false,
                // the method returns with the fields read so far and raises no error.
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
        // Writes fields in ascending number order, the same order computeSerializedSize counts
        // them. mergeFrom does not depend on this order, since it matches each tag on its own.
        if (hasBb) {
            output.writeInt64(1, bb);
        }
        if (hasBbet) {
            output.writeInt64(2, bbet);
        }
        if (hasCallAmount) {
            output.writeInt64(3, callAmount);
        }
        for (CardProto value : cards) {
            output.writeMessage(4, value);
        }
        if (hasCurrentMove) {
            output.writeInt32(5, currentMove);
        }
        if (hasDealer) {
            output.writeInt32(6, dealer);
        }
        for (long value : earnedChips) {
            output.writeInt64(7, value);
        }
        if (hasFirstMove) {
            output.writeInt32(8, firstMove);
        }
        if (hasGameState) {
            output.writeInt32(9, gameState);
        }
        // lastMove is only set from outside mergeFrom, and it is sent only if hasLastMove is set
        // as well.
        if (hasLastMove) {
            output.writeMessage(10, lastMove);
        }
        if (hasLastRaiser) {
            output.writeInt32(11, lastRaiser);
        }
        if (hasLimit) {
            output.writeInt32(12, limit);
        }
        for (long value : lostChips) {
            output.writeInt64(13, value);
        }
        if (hasMovesCount) {
            output.writeInt32(14, movesCount);
        }
        if (hasPotCount) {
            output.writeInt32(15, potCount);
        }
        for (ExtraRecord value : pots) {
            output.writeMessage(16, value);
        }
        if (hasPreviousRaise) {
            output.writeInt64(17, previousRaise);
        }
        // Writes the stored value under field 18; computeSerializedSize counted this field from
        // the flag alone.
        if (hasRakeEnabled) {
            output.writeBool(18, rakeEnabled);
        }
        // Each element goes out as its own field-19 int32, so a list of two values writes two
        // tagged entries.
        for (int value : removedSeats) {
            output.writeInt32(19, value);
        }
        if (hasRound) {
            output.writeInt32(20, round);
        }
        if (hasSb) {
            output.writeInt64(21, sb);
        }
        if (hasSbet) {
            output.writeInt64(22, sbet);
        }
        if (hasStatus) {
            output.writeInt32(23, status);
        }
        if (hasTotalPot) {
            output.writeInt64(24, totalPot);
        }
        if (hasVersion) {
            output.writeInt32(25, version);
        }
    }
}
