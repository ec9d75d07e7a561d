/*
 * Holds one message with many optional scalar, string, byte and nested-message fields plus two
 * repeated lists, and converts it to and from the wire form through ProtoWriter and ProtoReader.
 * Each value is paired with a has-flag, and computeSerializedSize and writeTo consult the same
 * flags and field numbers, so the size reported matches the bytes written. mergeFrom loops over
 * tags, sets a value and its flag for each known tag, and appends one element to gameResults per
 * repeated entry. getCachedSize fills cachedSize lazily from computeSerializedSize, and that
 * method is also what refreshes it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message Document; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class Document extends ProtoMessage2 {
    /**
     * Each value field is paired with the has-flag declared after it. A value is sized and written
     * only while its flag is true, so assigning a value without setting the flag leaves it out of
     * the output, and clearing the flag drops it without touching the value.
     */
    public int buyIn;
    public boolean hasBuyIn;
    public int code;
    public boolean hasCode;
    /**
     * Byte and string fields start at an empty value rather than null, so reading them before any
     * merge gives an empty value instead of failing.
     */
    public ByteBlob data = ByteBlob.EMPTY;
    public boolean hasData;
    public int eventCode;
    public boolean hasEventCode;
    public int eventType;
    public boolean hasEventType;
    public int fifthCode;
    public boolean hasFifthCode;
    /**
     * Message-typed fields have no default instance, so each one must be non-null whenever its
     * has-flag is true, because sizing and writing use it without a null check.
     */
    public ProtoMessage2 fifthMessage;
    public boolean hasFifthMessage;
    public long fifthNumber;
    public boolean hasFifthNumber;
    public int fourthCode;
    public boolean hasFourthCode;
    public ProtoMessage2 fourthMessage;
    public boolean hasFourthMessage;
    public long fourthNumber;
    public boolean hasFourthNumber;
    public boolean fromSpectator;
    public boolean hasFromSpectator;
    /**
     * Repeated fields have no has-flag: every element in the list is sized and written, and an
     * empty list contributes nothing to the size or the output.
     */
    public List<ResponseMessage> gameResults = new ArrayList<>();
    /**
     * items is raw-typed, and computeSerializedSize and writeTo cast each element to
     * ProtoMessage2, so an element of any other type fails with a ClassCastException at that
     * point.
     */
    public List items = new ArrayList();
    public int maxBuyIn;
    public boolean hasMaxBuyIn;
    public ProtoMessage2 message;
    public boolean hasMessage;
    public int minBuyIn;
    public boolean hasMinBuyIn;
    public ByteBlob move = ByteBlob.EMPTY;
    public boolean hasMove;
    public String nick = "";
    public boolean hasNick;
    public long number;
    public boolean hasNumber;
    public ParameterMessage2 parameter;
    public boolean hasParameter;
    public long partyId;
    public boolean hasPartyId;
    public int place;
    public boolean hasPlace;
    public PayloadMessage2 player;
    public boolean hasPlayer;
    public int secondCode;
    public boolean hasSecondCode;
    public ProtoMessage2 secondMessage;
    public boolean hasSecondMessage;
    public long secondNumber;
    public boolean hasSecondNumber;
    public String secondText = "";
    public boolean hasSecondText;
    public BinaryRecord settings;
    public boolean hasSettings;
    public int seventhCode;
    public boolean hasSeventhCode;
    public int sixthCode;
    public boolean hasSixthCode;
    public int statusEvent;
    public boolean hasStatusEvent;
    public PlayerInfo tableInfo;
    public boolean hasTableInfo;
    public String text = "";
    public boolean hasText;
    public int thirdCode;
    public boolean hasThirdCode;
    public ProtoMessage2 thirdMessage;
    public boolean hasThirdMessage;
    public long thirdNumber;
    public boolean hasThirdNumber;
    public String thirdText = "";
    public boolean hasThirdText;
    public long timeout;
    public boolean hasTimeout;
    /**
     * timerType goes on the wire as its number field, not its ordinal, and it must be non-null
     * while hasTimerType is true.
     */
    public GameEventType timerType;
    public boolean hasTimerType;
    public long userId;
    public boolean hasUserId;
    public long tableId;
    public boolean hasTableId;
    /**
     * -1 marks the size as not yet computed; any non-negative value is the result of the last
     * computeSerializedSize call.
     */
    public int cachedSize = -1;

    /**
     * Returns the stored size, computing it only on first use. A later change to a field does not
     * reset the stored value, so after changes computeSerializedSize has to run again before this
     * reflects them.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Sums the encoded size of every set field and every list element, then stores the sum in
     * cachedSize before returning it.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasBuyIn) {
            // Each set field adds its tag plus its encoded value; for example, buyIn set to 5 adds
            // one tag byte for field 1 and one varint byte, 2 bytes in all, while a negative int32
            // is sign-extended to a ten-byte varint.
            size += ProtoWriter.computeInt32Size(1, buyIn);
        }
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(2, code);
        }
        if (hasData) {
            size += ProtoWriter.computeBytesSize(3, data);
        }
        if (hasEventCode) {
            size += ProtoWriter.computeInt32Size(4, eventCode);
        }
        if (hasEventType) {
            size += ProtoWriter.computeInt32Size(5, eventType);
        }
        if (hasFifthCode) {
            size += ProtoWriter.computeInt32Size(6, fifthCode);
        }
        if (hasFifthMessage) {
            size += ProtoWriter.computeMessageSize(7, fifthMessage);
        }
        if (hasFifthNumber) {
            size += ProtoWriter.computeInt64Size(8, fifthNumber);
        }
        if (hasFourthCode) {
            size += ProtoWriter.computeInt32Size(9, fourthCode);
        }
        if (hasFourthMessage) {
            size += ProtoWriter.computeMessageSize(10, fourthMessage);
        }
        if (hasFourthNumber) {
            size += ProtoWriter.computeInt64Size(11, fourthNumber);
        }
        if (hasFromSpectator) {
            size += ProtoWriter.computeBoolSize(12);
        }
        // Every list element counts as its own field-13 entry with tag, length prefix and body, so
        // n results add n separate entries rather than one packed block.
        for (ResponseMessage value : gameResults) {
            size += ProtoWriter.computeMessageSize(13, value);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(14, (ProtoMessage2) value);
        }
        if (hasMaxBuyIn) {
            size += ProtoWriter.computeInt32Size(15, maxBuyIn);
        }
        if (hasMessage) {
            size += ProtoWriter.computeMessageSize(16, message);
        }
        if (hasMinBuyIn) {
            size += ProtoWriter.computeInt32Size(17, minBuyIn);
        }
        if (hasMove) {
            size += ProtoWriter.computeBytesSize(18, move);
        }
        if (hasNick) {
            size += ProtoWriter.computeStringSize(19, nick);
        }
        if (hasNumber) {
            size += ProtoWriter.computeInt64Size(20, number);
        }
        if (hasParameter) {
            size += ProtoWriter.computeMessageSize(21, parameter);
        }
        if (hasPartyId) {
            size += ProtoWriter.computeInt64Size(22, partyId);
        }
        if (hasPlace) {
            size += ProtoWriter.computeInt32Size(23, place);
        }
        if (hasPlayer) {
            size += ProtoWriter.computeMessageSize(24, player);
        }
        if (hasSecondCode) {
            size += ProtoWriter.computeInt32Size(25, secondCode);
        }
        if (hasSecondMessage) {
            size += ProtoWriter.computeMessageSize(26, secondMessage);
        }
        if (hasSecondNumber) {
            size += ProtoWriter.computeInt64Size(27, secondNumber);
        }
        if (hasSecondText) {
            size += ProtoWriter.computeStringSize(28, secondText);
        }
        if (hasSettings) {
            size += ProtoWriter.computeMessageSize(29, settings);
        }
        if (hasSeventhCode) {
            size += ProtoWriter.computeInt32Size(30, seventhCode);
        }
        if (hasSixthCode) {
            size += ProtoWriter.computeInt32Size(31, sixthCode);
        }
        if (hasStatusEvent) {
            size += ProtoWriter.computeInt32Size(32, statusEvent);
        }
        if (hasTableInfo) {
            size += ProtoWriter.computeMessageSize(33, tableInfo);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(34, text);
        }
        if (hasThirdCode) {
            size += ProtoWriter.computeInt32Size(35, thirdCode);
        }
        if (hasThirdMessage) {
            size += ProtoWriter.computeMessageSize(36, thirdMessage);
        }
        if (hasThirdNumber) {
            size += ProtoWriter.computeInt64Size(37, thirdNumber);
        }
        if (hasThirdText) {
            size += ProtoWriter.computeStringSize(38, thirdText);
        }
        if (hasTimeout) {
            size += ProtoWriter.computeInt64Size(39, timeout);
        }
        if (hasTimerType) {
            // The enum is sized by its number field, matching what writeTo emits for field 40.
            size += ProtoWriter.computeEnumSize(40, timerType.number);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(42, userId);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(43, tableId);
        }
        // Storing the sum here is what lets later getCachedSize calls skip the recomputation.
        cachedSize = size;
        return size;
    }

    /**
     * Reads fields from input into this message until the input ends, returning this. Values
     * already held are kept unless the input carries the same field, so a merge into a used
     * message mixes old and new values.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each pass reads one tag and handles one field. A tag packs field number and wire type as
        // number * 8 + type, so 8 is field 1 as a varint, 26 is field 3 length-delimited, and 344
        // is field 43 as a varint.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // A tag of 0 marks the end of the input and ends the merge with every field read
                // so far.
                case 0:
                    return this;
                case 8: {
                    // Scalars overwrite: if a field appears twice the later value wins, and its
                    // has-flag is set only once a value has been read.
                    buyIn = input.readInt32();
                    hasBuyIn = true;
                    break;
                }
                case 16: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                case 26: {
                    data = input.readBytes();
                    hasData = true;
                    break;
                }
                case 32: {
                    eventCode = input.readInt32();
                    hasEventCode = true;
                    break;
                }
                case 40: {
                    eventType = input.readInt32();
                    hasEventType = true;
                    break;
                }
                case 48: {
                    fifthCode = input.readInt32();
                    hasFifthCode = true;
                    break;
                }
                case 64: {
                    fifthNumber = input.readInt64();
                    hasFifthNumber = true;
                    break;
                }
                case 72: {
                    fourthCode = input.readInt32();
                    hasFourthCode = true;
                    break;
                }
                case 88: {
                    fourthNumber = input.readInt64();
                    hasFourthNumber = true;
                    break;
                }
                case 96: {
                    fromSpectator = input.readBool();
                    hasFromSpectator = true;
                    break;
                }
                // 106 is field 13 (13 * 8 + 2). Each occurrence parses one ResponseMessage from
                // its length-delimited bytes and appends it, so entries accumulate in input order
                // and also add to any results held before the merge.
                case 106: {
                    ResponseMessage value = new ResponseMessage();
                    input.readMessage(value);
                    if (gameResults.isEmpty()) {
                        gameResults = new ArrayList<>();
                    }
                    gameResults.add(value);
                    break;
                }
                case 120: {
                    maxBuyIn = input.readInt32();
                    hasMaxBuyIn = true;
                    break;
                }
                case 136: {
                    minBuyIn = input.readInt32();
                    hasMinBuyIn = true;
                    break;
                }
                case 146: {
                    move = input.readBytes();
                    hasMove = true;
                    break;
                }
                case 154: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 160: {
                    number = input.readInt64();
                    hasNumber = true;
                    break;
                }
                // Nested messages are parsed into a fresh instance that replaces any earlier one
                // rather than merging into it.
                case 170: {
                    ParameterMessage2 value = new ParameterMessage2();
                    input.readMessage(value);
                    parameter = value;
                    hasParameter = true;
                    break;
                }
                case 176: {
                    partyId = input.readInt64();
                    hasPartyId = true;
                    break;
                }
                case 184: {
                    place = input.readInt32();
                    hasPlace = true;
                    break;
                }
                case 194: {
                    PayloadMessage2 value = new PayloadMessage2();
                    input.readMessage(value);
                    player = value;
                    hasPlayer = true;
                    break;
                }
                case 200: {
                    secondCode = input.readInt32();
                    hasSecondCode = true;
                    break;
                }
                case 216: {
                    secondNumber = input.readInt64();
                    hasSecondNumber = true;
                    break;
                }
                case 226: {
                    secondText = input.readString();
                    hasSecondText = true;
                    break;
                }
                case 234: {
                    BinaryRecord value = new BinaryRecord();
                    input.readMessage(value);
                    settings = value;
                    hasSettings = true;
                    break;
                }
                case 240: {
                    seventhCode = input.readInt32();
                    hasSeventhCode = true;
                    break;
                }
                case 248: {
                    sixthCode = input.readInt32();
                    hasSixthCode = true;
                    break;
                }
                // 256 is field 32 (32 * 8 + 0); from field 16 on, tags take two varint bytes,
                // which the size computation accounts for.
                case 256: {
                    statusEvent = input.readInt32();
                    hasStatusEvent = true;
                    break;
                }
                case 266: {
                    PlayerInfo value = new PlayerInfo();
                    input.readMessage(value);
                    tableInfo = value;
                    hasTableInfo = true;
                    break;
                }
                case 274: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 280: {
                    thirdCode = input.readInt32();
                    hasThirdCode = true;
                    break;
                }
                case 296: {
                    thirdNumber = input.readInt64();
                    hasThirdNumber = true;
                    break;
                }
                case 306: {
                    thirdText = input.readString();
                    hasThirdText = true;
                    break;
                }
                case 312: {
                    timeout = input.readInt64();
                    hasTimeout = true;
                    break;
                }
                // 320 is field 40 as a varint. The number read is matched against every
                // GameEventType constant, and a number with no matching constant is consumed and
                // dropped, leaving timerType and hasTimerType as they were.
                case 320: {
                    int number = input.readEnum();
                    GameEventType value = null;
                    for (GameEventType constant : GameEventType.values()) {
                        if (constant.number == number) {
                            value = constant;
                        }
                    }
                    if (value != null) {
                        timerType = value;
                        hasTimerType = true;
                    }
                    break;
                }
                case 336: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                // 344 is field 43 (43 * 8), the highest tag this message reads.
                case 344: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                // Any other tag is skipped along with its value; a false result from skipField
                // ends the merge and returns the message as read so far.
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes the same flags, field numbers and value types that computeSerializedSize sizes, in
     * ascending field order; both methods must change together, or the computed size no longer
     * matches the bytes written.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasBuyIn) {
            output.writeInt32(1, buyIn);
        }
        if (hasCode) {
            output.writeInt32(2, code);
        }
        if (hasData) {
            output.writeBytes(3, data);
        }
        if (hasEventCode) {
            output.writeInt32(4, eventCode);
        }
        if (hasEventType) {
            output.writeInt32(5, eventType);
        }
        if (hasFifthCode) {
            output.writeInt32(6, fifthCode);
        }
        if (hasFifthMessage) {
            output.writeMessage(7, fifthMessage);
        }
        if (hasFifthNumber) {
            output.writeInt64(8, fifthNumber);
        }
        if (hasFourthCode) {
            output.writeInt32(9, fourthCode);
        }
        if (hasFourthMessage) {
            output.writeMessage(10, fourthMessage);
        }
        if (hasFourthNumber) {
            output.writeInt64(11, fourthNumber);
        }
        // The flag, not the value, decides presence: with hasFromSpectator true a false value is
        // still written explicitly.
        if (hasFromSpectator) {
            output.writeBool(12, fromSpectator);
        }
        // List elements are written in list order as separate field-13 entries, so a reader that
        // appends each one rebuilds the same order.
        for (ResponseMessage value : gameResults) {
            output.writeMessage(13, value);
        }
        for (Object value : items) {
            output.writeMessage(14, (ProtoMessage2) value);
        }
        if (hasMaxBuyIn) {
            output.writeInt32(15, maxBuyIn);
        }
        if (hasMessage) {
            output.writeMessage(16, message);
        }
        if (hasMinBuyIn) {
            output.writeInt32(17, minBuyIn);
        }
        if (hasMove) {
            output.writeBytes(18, move);
        }
        if (hasNick) {
            output.writeString(19, nick);
        }
        if (hasNumber) {
            output.writeInt64(20, number);
        }
        if (hasParameter) {
            output.writeMessage(21, parameter);
        }
        if (hasPartyId) {
            output.writeInt64(22, partyId);
        }
        if (hasPlace) {
            output.writeInt32(23, place);
        }
        if (hasPlayer) {
            output.writeMessage(24, player);
        }
        if (hasSecondCode) {
            output.writeInt32(25, secondCode);
        }
        if (hasSecondMessage) {
            output.writeMessage(26, secondMessage);
        }
        if (hasSecondNumber) {
            output.writeInt64(27, secondNumber);
        }
        if (hasSecondText) {
            output.writeString(28, secondText);
        }
        if (hasSettings) {
            output.writeMessage(29, settings);
        }
        if (hasSeventhCode) {
            output.writeInt32(30, seventhCode);
        }
        if (hasSixthCode) {
            output.writeInt32(31, sixthCode);
        }
        if (hasStatusEvent) {
            output.writeInt32(32, statusEvent);
        }
        if (hasTableInfo) {
            output.writeMessage(33, tableInfo);
        }
        if (hasText) {
            output.writeString(34, text);
        }
        if (hasThirdCode) {
            output.writeInt32(35, thirdCode);
        }
        if (hasThirdMessage) {
            output.writeMessage(36, thirdMessage);
        }
        if (hasThirdNumber) {
            output.writeInt64(37, thirdNumber);
        }
        if (hasThirdText) {
            output.writeString(38, thirdText);
        }
        if (hasTimeout) {
            output.writeInt64(39, timeout);
        }
        // The constant's number field goes on the wire, and mergeFrom maps it back by searching
        // GameEventType for that number.
        if (hasTimerType) {
            output.writeEnum(40, timerType.number);
        }
        if (hasUserId) {
            output.writeInt64(42, userId);
        }
        if (hasTableId) {
            output.writeInt64(43, tableId);
        }
    }
}
