/*
 * Holds one player's seat state as a protobuf message with 17 fields and converts it to and from
 * the wire format. Each scalar field is paired with a has-flag. mergeFrom sets the flag whenever
 * it reads that field, and computeSerializedSize and writeTo only count or write fields whose flag
 * is true, so a value assigned without setting its flag is left out. The cards list has no flag,
 * and each element is sent as its own field 8 entry. computeSerializedSize stores its result in
 * cachedSize, which getCachedSize then returns without walking the fields again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TexasPokerPlayerStateData; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TexasPokerPlayerStateData extends ProtoMessage2 {
    public boolean askBB;
    public boolean hasAskBB;
    public boolean autoBlind;
    public boolean hasAutoBlind;
    public int autoMove;
    public boolean hasAutoMove;
    public long autoMoveCost;
    public boolean hasAutoMoveCost;
    public long beginPartyCash;
    public boolean hasBeginPartyCash;
    public long bet;
    public boolean hasBet;
    public int button;
    public boolean hasButton;
    public List<CardProto> cards = new ArrayList<>();
    public boolean cardsOpen;
    public boolean hasCardsOpen;
    public long cash;
    public boolean hasCash;
    public boolean isCanPostMissedBlinds;
    public boolean hasIsCanPostMissedBlinds;
    public int placeNum;
    public boolean hasPlaceNum;
    public boolean sittingOut;
    public boolean hasSittingOut;
    public int state;
    public boolean hasState;
    public boolean timeOuted;
    public boolean hasTimeOuted;
    public int version;
    public boolean hasVersion;
    public boolean waiting;
    public boolean hasWaiting;
    /**
     * -1 marks the size as not yet computed. Nothing here resets it when a public field changes,
     * so after editing fields call computeSerializedSize rather than getCachedSize to get a
     * current count.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only a call that finds no stored size pays for the full walk over the fields.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // Sizes are added in field-number order, matching writeTo, and each term covers the tag
        // plus the encoded value, so an unset field adds zero bytes. Bool sizes take only the
        // field number, because a bool's encoded length does not depend on its value.
        if (hasAskBB) {
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasAutoBlind) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasAutoMove) {
            size += ProtoWriter.computeInt32Size(3, autoMove);
        }
        if (hasAutoMoveCost) {
            size += ProtoWriter.computeInt64Size(4, autoMoveCost);
        }
        if (hasBeginPartyCash) {
            size += ProtoWriter.computeInt64Size(5, beginPartyCash);
        }
        if (hasBet) {
            size += ProtoWriter.computeInt64Size(6, bet);
        }
        if (hasButton) {
            size += ProtoWriter.computeInt32Size(7, button);
        }
        // Each card adds its own tag, length prefix and body. An empty list adds nothing.
        for (CardProto value : cards) {
            size += ProtoWriter.computeMessageSize(8, value);
        }
        if (hasCardsOpen) {
            size += ProtoWriter.computeBoolSize(9);
        }
        if (hasCash) {
            size += ProtoWriter.computeInt64Size(10, cash);
        }
        if (hasIsCanPostMissedBlinds) {
            size += ProtoWriter.computeBoolSize(11);
        }
        if (hasPlaceNum) {
            size += ProtoWriter.computeInt32Size(12, placeNum);
        }
        if (hasSittingOut) {
            size += ProtoWriter.computeBoolSize(13);
        }
        if (hasState) {
            size += ProtoWriter.computeInt32Size(14, state);
        }
        if (hasTimeOuted) {
            size += ProtoWriter.computeBoolSize(15);
        }
        if (hasVersion) {
            size += ProtoWriter.computeInt32Size(16, version);
        }
        if (hasWaiting) {
            size += ProtoWriter.computeBoolSize(17);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // readTag yields 0 at the end of input, which ends the loop. Each case label is the
            // full tag, the field number times eight plus the wire type: field 3 as a varint is
            // 3*8+0 = 24.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    askBB = input.readBool();
                    hasAskBB = true;
                    break;
                }
                case 16: {
                    autoBlind = input.readBool();
                    hasAutoBlind = true;
                    break;
                }
                case 24: {
                    autoMove = input.readInt32();
                    hasAutoMove = true;
                    break;
                }
                case 32: {
                    autoMoveCost = input.readInt64();
                    hasAutoMoveCost = true;
                    break;
                }
                case 40: {
                    beginPartyCash = input.readInt64();
                    hasBeginPartyCash = true;
                    break;
                }
                case 48: {
                    bet = input.readInt64();
                    hasBet = true;
                    break;
                }
                case 56: {
                    button = input.readInt32();
                    hasButton = true;
                    break;
                }
                // 66 is field 8 with the length-delimited wire type (8*8+2). Each occurrence
                // parses one CardProto and appends it, so repeated cards accumulate instead of
                // replacing one another.
                case 66: {
                    CardProto value = new CardProto();
                    input.readMessage(value);
                    if (cards.isEmpty()) {
                        cards = new ArrayList<>();
                    }
                    cards.add(value);
                    break;
                }
                case 72: {
                    cardsOpen = input.readBool();
                    hasCardsOpen = true;
                    break;
                }
                case 80: {
                    cash = input.readInt64();
                    hasCash = true;
                    break;
                }
                case 88: {
                    isCanPostMissedBlinds = input.readBool();
                    hasIsCanPostMissedBlinds = true;
                    break;
                }
                case 96: {
                    placeNum = input.readInt32();
                    hasPlaceNum = true;
                    break;
                }
                case 104: {
                    sittingOut = input.readBool();
                    hasSittingOut = true;
                    break;
                }
                case 112: {
                    state = input.readInt32();
                    hasState = true;
                    break;
                }
                case 120: {
                    timeOuted = input.readBool();
                    hasTimeOuted = true;
                    break;
                }
                // From field 16 on, the tag no longer fits in one byte: 16*8+0 = 128, and field 17
                // gives 136.
                case 128: {
                    version = input.readInt32();
                    hasVersion = true;
                    break;
                }
                case 136: {
                    waiting = input.readBool();
                    hasWaiting = true;
                    break;
                }
                // Tags this class does not know are passed to skipField so parsing can continue
                // past them. When skipField reports false, reading stops and the message merged so
                // far is returned.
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
        // Writes use the same field order and has-flag checks as computeSerializedSize, so the
        // cached count matches the bytes produced here.
        if (hasAskBB) {
            output.writeBool(1, askBB);
        }
        if (hasAutoBlind) {
            output.writeBool(2, autoBlind);
        }
        if (hasAutoMove) {
            output.writeInt32(3, autoMove);
        }
        if (hasAutoMoveCost) {
            output.writeInt64(4, autoMoveCost);
        }
        if (hasBeginPartyCash) {
            output.writeInt64(5, beginPartyCash);
        }
        if (hasBet) {
            output.writeInt64(6, bet);
        }
        if (hasButton) {
            output.writeInt32(7, button);
        }
        // One field 8 entry is written per card, in list order.
        for (CardProto value : cards) {
            output.writeMessage(8, value);
        }
        if (hasCardsOpen) {
            output.writeBool(9, cardsOpen);
        }
        if (hasCash) {
            output.writeInt64(10, cash);
        }
        if (hasIsCanPostMissedBlinds) {
            output.writeBool(11, isCanPostMissedBlinds);
        }
        if (hasPlaceNum) {
            output.writeInt32(12, placeNum);
        }
        if (hasSittingOut) {
            output.writeBool(13, sittingOut);
        }
        if (hasState) {
            output.writeInt32(14, state);
        }
        if (hasTimeOuted) {
            output.writeBool(15, timeOuted);
        }
        if (hasVersion) {
            output.writeInt32(16, version);
        }
        if (hasWaiting) {
            output.writeBool(17, waiting);
        }
    }
}
