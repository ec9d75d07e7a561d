/*
 * Holds one event as a protocol buffer message of 27 numbered fields. Fields 11 and 22 are
 * repeated lists; the other 25 are optional scalars, strings, enums or nested messages, each
 * paired with a has-flag. mergeFrom reads tagged values from a ProtoReader until tag 0 and sets
 * each value with its flag. computeSerializedSize adds up the encoded size of every present field
 * and stores it in cachedSize, which getCachedSize reuses, and writeTo emits the same fields in
 * field-number order. The three methods must agree on which fields exist and on their numbers, or
 * the size and the bytes written drift apart.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The flag, not the value, decides presence. A field whose flag is set is counted and written even
 * when its value is 0, false or an empty string, and computeSerializedSize and writeTo ignore a
 * value whose flag is false. Code that fills a record must therefore set both, as mergeFrom does.
 */
public final class EventRecord extends ProtoMessage2 {
    public boolean hasType;
    public int type;
    public boolean hasTime;
    public long time;
    public boolean hasStatus;
    public EventStatus status;
    public boolean hasReason;
    public EventReason reason;
    public boolean hasEventId;
    public int eventId;
    public boolean hasEventSeq;
    public int eventSeq;
    public boolean hasDuration;
    public long duration;
    public boolean hasMessage;
    public String message;
    public boolean hasEndTime;
    public long endTime;
    public boolean hasFlag;
    public boolean flag;
    /**
     * Repeated field 11. computeSerializedSize and writeTo cast every element to EventItem while
     * iterating, so any other object placed here throws ClassCastException there. Elements stay in
     * insertion order and duplicates are kept.
     */
    public List items = new ArrayList();
    public boolean hasWin;
    public long win;
    public boolean hasStats;
    public EventStats stats;
    public boolean hasAmount;
    public long amount;
    public boolean hasSource;
    public EventSource source;
    public boolean hasText;
    public String text;
    public boolean hasMode;
    public EventMode mode;
    public boolean hasExpireTime;
    public long expireTime;
    public boolean hasPosition;
    public int position;
    public boolean hasTournament;
    public TournamentData tournament;
    public boolean hasTotal;
    public long total;
    /**
     * Repeated field 22, under the same rule as items but with EventEntry elements.
     */
    public List entries = new ArrayList();
    public boolean hasTarget;
    public TypedValueMessage target;
    public boolean hasLevel;
    public int level;
    public boolean hasExtra;
    public TournamentWinner extra;
    public boolean hasVariant;
    public VariantMessage variant;
    public boolean hasRank;
    public int rank;
    /**
     * Size in bytes from the last computeSerializedSize call, with -1 meaning not yet computed.
     * Nothing resets it when a field changes, so after editing a record call computeSerializedSize
     * again before trusting getCachedSize.
     */
    public int cachedSize = -1;

    /**
     * Computes only while cachedSize is negative, that is on first use; after that it returns the
     * stored number unchanged.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Starts from 0 for an absent type and adds, for each present field, the size of its tag plus
     * its encoded value; message fields also include a length prefix. A record with no flags set
     * and empty lists gives 0.
     */
    @Override
    public final int computeSerializedSize() {
        int size;
        if (this.hasType) {
            // type is written as it is held, so a writer sets the wire value (the server
            // stand-in does). mergeFrom maps some wire values to other numbers (see tag 8), so a
            // parsed record is not written back with the same type.
            size = ProtoWriter.computeEnumSize(1, this.type);
        } else {
            size = 0;
        }
        // Int64 and int32 values are varints, so their size depends on the value as well as on
        // presence: a small positive time takes fewer bytes than a large or negative one.
        if (this.hasTime) {
            size += ProtoWriter.computeInt64Size(2, this.time);
        }
        // status, reason and mode are enum objects written through their number field, so a set
        // flag with a null enum throws NullPointerException here and in writeTo.
        if (this.hasStatus) {
            size += ProtoWriter.computeEnumSize(3, this.status.number);
        }
        if (this.hasReason) {
            size += ProtoWriter.computeEnumSize(4, this.reason.number);
        }
        if (this.hasEventId) {
            size += ProtoWriter.computeInt32Size(5, this.eventId);
        }
        if (this.hasEventSeq) {
            size += ProtoWriter.computeInt32Size(6, this.eventSeq);
        }
        if (this.hasDuration) {
            size += ProtoWriter.computeInt64Size(7, this.duration);
        }
        if (this.hasMessage) {
            size += ProtoWriter.computeStringSize(8, this.message);
        }
        if (this.hasEndTime) {
            size += ProtoWriter.computeInt64Size(9, this.endTime);
        }
        // Only the field number is passed, so the counted size of field 10 does not depend on the
        // flag's value.
        if (this.hasFlag) {
            size += ProtoWriter.computeBoolSize(10);
        }
        // Each element contributes its own tag, length and body, so an empty list adds nothing and
        // n elements add n separate entries.
        for (EventItem item : (List<EventItem>) this.items) {
            size += ProtoWriter.computeMessageSize(11, item);
        }
        if (this.hasWin) {
            size += ProtoWriter.computeInt64Size(12, this.win);
        }
        if (this.hasStats) {
            size += ProtoWriter.computeMessageSize(13, this.stats);
        }
        if (this.hasAmount) {
            size += ProtoWriter.computeInt64Size(14, this.amount);
        }
        if (this.hasSource) {
            size += ProtoWriter.computeMessageSize(15, this.source);
        }
        if (this.hasText) {
            size += ProtoWriter.computeStringSize(16, this.text);
        }
        if (this.hasMode) {
            size += ProtoWriter.computeEnumSize(17, this.mode.number);
        }
        if (this.hasExpireTime) {
            size += ProtoWriter.computeInt64Size(18, this.expireTime);
        }
        if (this.hasPosition) {
            size += ProtoWriter.computeInt32Size(19, this.position);
        }
        if (this.hasTournament) {
            size += ProtoWriter.computeMessageSize(20, this.tournament);
        }
        if (this.hasTotal) {
            size += ProtoWriter.computeInt64Size(21, this.total);
        }
        for (EventEntry entry : (List<EventEntry>) this.entries) {
            size += ProtoWriter.computeMessageSize(22, entry);
        }
        if (this.hasTarget) {
            size += ProtoWriter.computeMessageSize(23, this.target);
        }
        if (this.hasLevel) {
            size += ProtoWriter.computeInt32Size(24, this.level);
        }
        if (this.hasExtra) {
            size += ProtoWriter.computeMessageSize(25, this.extra);
        }
        if (this.hasVariant) {
            size += ProtoWriter.computeMessageSize(26, this.variant);
        }
        if (this.hasRank) {
            size += ProtoWriter.computeInt32Size(27, this.rank);
        }
        // Recorded so getCachedSize can return it without walking the fields again.
        this.cachedSize = size;
        return size;
    }

    /**
     * Merges into this record instead of resetting it. Fields absent from the input keep their
     * values, list fields gain elements, and a scalar or message field met twice keeps the last
     * one read. Each tag packs field number and wire type as number times 8 plus type, so field 5
     * as a varint is 40 and field 8 as a length-delimited string is 66.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 ends the loop and returns the record as filled so far.
                case 0:
                    return this;
                // Field 1 as a varint; the number read is translated to an internal type value
                // before it is stored.
                case 8: {
                    int typeValue = input.readInt32();
                    int eventType;
                    // Wire values 1 to 19 are kept; 20 to 25 become 27 to 32, 30 to 34 become 33
                    // to 37, 40 becomes 38, 50 to 56 become 20 to 26, 100 becomes 39 and 110
                    // becomes 40. So a wire 52 is stored as 22 and a wire 22 as 29, while 0, 26 to
                    // 29 and any other number reach the default.
                    switch (typeValue) {
                        case 1:
                            eventType = 1;
                            break;
                        case 2:
                            eventType = 2;
                            break;
                        case 3:
                            eventType = 3;
                            break;
                        case 4:
                            eventType = 4;
                            break;
                        case 5:
                            eventType = 5;
                            break;
                        case 6:
                            eventType = 6;
                            break;
                        case 7:
                            eventType = 7;
                            break;
                        case 8:
                            eventType = 8;
                            break;
                        case 9:
                            eventType = 9;
                            break;
                        case 10:
                            eventType = 10;
                            break;
                        case 11:
                            eventType = 11;
                            break;
                        case 12:
                            eventType = 12;
                            break;
                        case 13:
                            eventType = 13;
                            break;
                        case 14:
                            eventType = 14;
                            break;
                        case 15:
                            eventType = 15;
                            break;
                        case 16:
                            eventType = 16;
                            break;
                        case 17:
                            eventType = 17;
                            break;
                        case 18:
                            eventType = 18;
                            break;
                        case 19:
                            eventType = 19;
                            break;
                        case 20:
                            eventType = 27;
                            break;
                        case 21:
                            eventType = 28;
                            break;
                        case 22:
                            eventType = 29;
                            break;
                        case 23:
                            eventType = 30;
                            break;
                        case 24:
                            eventType = 31;
                            break;
                        case 25:
                            eventType = 32;
                            break;
                        case 30:
                            eventType = 33;
                            break;
                        case 31:
                            eventType = 34;
                            break;
                        case 32:
                            eventType = 35;
                            break;
                        case 33:
                            eventType = 36;
                            break;
                        case 34:
                            eventType = 37;
                            break;
                        case 40:
                            eventType = 38;
                            break;
                        case 50:
                            eventType = 20;
                            break;
                        case 51:
                            eventType = 21;
                            break;
                        case 52:
                            eventType = 22;
                            break;
                        case 53:
                            eventType = 23;
                            break;
                        case 54:
                            eventType = 24;
                            break;
                        case 55:
                            eventType = 25;
                            break;
                        case 56:
                            eventType = 26;
                            break;
                        case 100:
                            eventType = 39;
                            break;
                        case 110:
                            eventType = 40;
                            break;
                        // 0 serves as the no-match marker, so the previous hasType and type stay
                        // as they were.
                        default:
                            eventType = 0;
                            break;
                    }
                    // Unknown type values are ignored.
                    if (eventType != 0) {
                        this.hasType = true;
                        this.type = eventType;
                    }
                    break;
                }
                // Field 2, tag 2 times 8 plus 0. Plain scalars take the value as read, so a later
                // occurrence overwrites an earlier one.
                case 16: {
                    long value = input.readInt64();
                    this.hasTime = true;
                    this.time = value;
                    break;
                }
                // forNumber gives null for a number EventStatus does not map. The field is then
                // left untouched, so an unknown status is dropped rather than stored. Fields 4 and
                // 17 follow the same rule.
                case 24: {
                    EventStatus value = EventStatus.forNumber(input.readInt32());
                    if (value != null) {
                        this.hasStatus = true;
                        this.status = value;
                    }
                    break;
                }
                case 32: {
                    EventReason value = EventReason.forNumber(input.readInt32());
                    if (value != null) {
                        this.hasReason = true;
                        this.reason = value;
                    }
                    break;
                }
                case 40: {
                    int value = input.readInt32();
                    this.hasEventId = true;
                    this.eventId = value;
                    break;
                }
                case 48: {
                    int value = input.readInt32();
                    this.hasEventSeq = true;
                    this.eventSeq = value;
                    break;
                }
                case 56: {
                    long value = input.readInt64();
                    this.hasDuration = true;
                    this.duration = value;
                    break;
                }
                // Field 8 with wire type 2: 8 times 8 plus 2 is 66, a length-prefixed string.
                case 66: {
                    String value = input.readString();
                    this.hasMessage = true;
                    this.message = value;
                    break;
                }
                case 72: {
                    long value = input.readInt64();
                    this.hasEndTime = true;
                    this.endTime = value;
                    break;
                }
                case 80: {
                    boolean value = input.readBool();
                    this.hasFlag = true;
                    this.flag = value;
                    break;
                }
                // Field 11 as a nested message, since 11 times 8 plus 2 is 90. Each occurrence
                // parses one new EventItem and appends it, so three tag-90 entries yield three
                // items in input order.
                case 90: {
                    EventItem item = new EventItem();
                    input.readMessage(item);
                    // The first element goes into a new ArrayList; later ones are appended to that
                    // same list.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(item);
                    break;
                }
                case 96: {
                    long value = input.readInt64();
                    this.hasWin = true;
                    this.win = value;
                    break;
                }
                // Field 13: a new EventStats is parsed every time, so a second tag 106 replaces
                // the first object instead of merging into it. Fields 15, 20, 23, 25 and 26 behave
                // the same way.
                case 106: {
                    EventStats value = new EventStats();
                    input.readMessage(value);
                    this.hasStats = true;
                    this.stats = value;
                    break;
                }
                case 112: {
                    long value = input.readInt64();
                    this.hasAmount = true;
                    this.amount = value;
                    break;
                }
                case 122: {
                    EventSource value = new EventSource();
                    input.readMessage(value);
                    this.hasSource = true;
                    this.source = value;
                    break;
                }
                // Field 16 needs a two-byte tag: 16 times 8 plus 2 is 130, above 127, the largest
                // value a one-byte varint holds.
                case 130: {
                    String value = input.readString();
                    this.hasText = true;
                    this.text = value;
                    break;
                }
                case 136: {
                    EventMode value = EventMode.forNumber(input.readInt32());
                    if (value != null) {
                        this.hasMode = true;
                        this.mode = value;
                    }
                    break;
                }
                case 144: {
                    long value = input.readInt64();
                    this.hasExpireTime = true;
                    this.expireTime = value;
                    break;
                }
                case 152: {
                    int value = input.readInt32();
                    this.hasPosition = true;
                    this.position = value;
                    break;
                }
                case 162: {
                    TournamentData value = new TournamentData();
                    input.readMessage(value);
                    this.hasTournament = true;
                    this.tournament = value;
                    break;
                }
                case 168: {
                    long value = input.readInt64();
                    this.hasTotal = true;
                    this.total = value;
                    break;
                }
                // Field 22, since 22 times 8 plus 2 is 178; it is appended to entries in the same
                // way items are built.
                case 178: {
                    EventEntry entry = new EventEntry(); input.readMessage(entry);
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<>();
                    }
                    this.entries.add(entry);
                    break;
                }
                case 186: {
                    TypedValueMessage value = new TypedValueMessage();
                    input.readMessage(value);
                    this.hasTarget = true;
                    this.target = value;
                    break;
                }
                case 192: {
                    int value = input.readInt32();
                    this.hasLevel = true;
                    this.level = value;
                    break;
                }
                case 202: {
                    TournamentWinner value = new TournamentWinner();
                    input.readMessage(value);
                    this.hasExtra = true;
                    this.extra = value;
                    break;
                }
                // Field 26, since 26 times 8 plus 2 is 210; it is parsed into a VariantMessage
                // constructed with the argument 1.
                case 210: {
                    VariantMessage value = new VariantMessage(1);
                    input.readMessage(value);
                    this.hasVariant = true;
                    this.variant = value;
                    break;
                }
                // Field 27, since 27 times 8 plus 0 is 216; this is the highest field number this
                // record reads.
                case 216: {
                    int value = input.readInt32();
                    this.hasRank = true;
                    this.rank = value;
                    break;
                }
                // Any other tag goes to skipField, including a known field number with an
                // unexpected wire type, such as field 2 sent as tag 18. A false result stops the
                // merge and returns the record as it stands.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Emits the present fields in ascending field-number order, the same set computeSerializedSize
     * counted. The declared OutOfSpaceException is how a too-small output is reported.
     */
    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasType) {
            output.writeEnum(1, this.type);
        }
        if (this.hasTime) {
            output.writeInt64(2, this.time);
        }
        if (this.hasStatus) {
            output.writeEnum(3, this.status.number);
        }
        if (this.hasReason) {
            output.writeEnum(4, this.reason.number);
        }
        if (this.hasEventId) {
            output.writeInt32(5, this.eventId);
        }
        if (this.hasEventSeq) {
            output.writeInt32(6, this.eventSeq);
        }
        if (this.hasDuration) {
            output.writeInt64(7, this.duration);
        }
        if (this.hasMessage) {
            output.writeString(8, this.message);
        }
        if (this.hasEndTime) {
            output.writeInt64(9, this.endTime);
        }
        // Unlike the size step, writing needs the flag's value itself.
        if (this.hasFlag) {
            output.writeBool(10, this.flag);
        }
        // Each element goes out as its own field-11 entry, so list order becomes wire order, and a
        // reader appends them back in that order.
        for (EventItem item : (List<EventItem>) this.items) {
            output.writeMessage(11, item);
        }
        if (this.hasWin) {
            output.writeInt64(12, this.win);
        }
        if (this.hasStats) {
            output.writeMessage(13, this.stats);
        }
        if (this.hasAmount) {
            output.writeInt64(14, this.amount);
        }
        if (this.hasSource) {
            output.writeMessage(15, this.source);
        }
        if (this.hasText) {
            output.writeString(16, this.text);
        }
        if (this.hasMode) {
            output.writeEnum(17, this.mode.number);
        }
        if (this.hasExpireTime) {
            output.writeInt64(18, this.expireTime);
        }
        if (this.hasPosition) {
            output.writeInt32(19, this.position);
        }
        if (this.hasTournament) {
            output.writeMessage(20, this.tournament);
        }
        if (this.hasTotal) {
            output.writeInt64(21, this.total);
        }
        for (EventEntry entry : (List<EventEntry>) this.entries) {
            output.writeMessage(22, entry);
        }
        if (this.hasTarget) {
            output.writeMessage(23, this.target);
        }
        if (this.hasLevel) {
            output.writeInt32(24, this.level);
        }
        if (this.hasExtra) {
            output.writeMessage(25, this.extra);
        }
        if (this.hasVariant) {
            output.writeMessage(26, this.variant);
        }
        if (this.hasRank) {
            output.writeInt32(27, this.rank);
        }
    }
}
