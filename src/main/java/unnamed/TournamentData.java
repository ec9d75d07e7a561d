/*
 * Protobuf message for one tournament, read and written by hand field by field. mergeFrom reads
 * tags until the input ends. For each field it sets the value and its has-flag, appends to
 * repeated lists and skips unknown tags. computeSerializedSize and writeTo then visit the fields
 * in ascending field number. They emit a singular field only when its has-flag is set, and a
 * repeated list as one entry per element. Both walks must list the same fields under the same
 * conditions, because getCachedSize returns the total the size walk stored. Field numbers run from
 * 1 to 41 and from 50 to 89, with gaps.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentData extends ProtoMessage2 {
    /**
     * Presence flags. mergeFrom sets one when its field is read, and the size and write walks
     * check only the flag, not whether the value differs from its default. A flagged zero, false
     * or empty string is therefore still written.
     */
    public boolean hasFinished;
    public boolean hasPublic;
    public boolean hasLocked;
    public boolean hasKind;
    public boolean hasCreated;
    public boolean hasStarted;
    public boolean hasEnded;
    public boolean hasUpdated;
    public boolean hasLevel;
    public boolean hasPrize;
    public boolean hasVisible;
    public boolean hasMinPlayers;
    public boolean hasGender;
    public boolean hasWinner;
    public boolean hasName;
    public boolean hasSequence;
    public boolean hasSettings;
    public boolean hasCount;
    public boolean hasFlagMessage;
    public boolean hasMaxPlayers;
    public boolean hasDetails;
    public boolean hasState;
    public boolean hasOwnerProfile;
    public boolean hasAccess;
    public boolean hasRegistration;
    public boolean hasRoundIndex;
    public boolean hasSeat;
    public boolean hasDeadline;
    public boolean hasRange;
    public boolean hasTitle;
    public boolean hasTimestamp;
    public boolean hasNote;
    /**
     * Values for the bool fields 20, 21, 22 and 30; each is written only while its has-flag is
     * set.
     */
    public boolean publicValue;
    public boolean lockedValue;
    public boolean finishedValue;
    public boolean visibleValue;
    /**
     * Enum fields 8, 9 and 10. mergeFrom stores only numbers that forNumber recognizes, and both
     * walks read the number member, so each must be non-null whenever its has-flag is set.
     */
    public TournamentState state;
    public TournamentAccess access;
    public RegistrationState registration;
    /**
     * Fields 14 and 7, nested messages that mergeFrom replaces whole on each occurrence instead of
     * merging into them.
     */
    public RangeMessage range;
    public MessageProto details;
    /**
     * Scalars and strings below carry fields 1, 2, 4, 5, 11, 12, 13, 15 and 19; the strings start
     * as "" rather than null.
     */
    public long timestampMicros = 0L;
    public String name = "";
    public int sequence = 0;
    public int count = 0;
    /**
     * Repeated field 6 of ParameterMessage2. It starts as the shared immutable empty list and
     * mergeFrom swaps in an ArrayList on the first entry, so code that adds entries itself must
     * make the same swap.
     */
    public List parameters = Collections.emptyList();
    public int roundIndex = 0;
    public int seat = 0;
    public long deadlineMicros = 0L;
    public String title = "";
    /**
     * Repeated fields 16, 17 and 18, handled like parameters. They have no has-flags, and an empty
     * list writes nothing.
     */
    public List winners = Collections.emptyList();
    public List users = Collections.emptyList();
    public List events = Collections.emptyList();
    public String note = "";
    /**
     * Int64 fields 23, 24, 25 and 27; field 26 has no member here, so it falls to skipField when
     * read.
     */
    public long createdMicros = 0L;
    public long startedMicros = 0L;
    public long endedMicros = 0L;
    public long updatedMicros = 0L;
    /**
     * Fields 28, 33 and 34 go on the wire as enums but are kept as raw ints. mergeFrom accepts
     * only 1 to 3 for level and kind, and 1 to 4 for gender.
     */
    public int level = 0;
    public long prize = 0L;
    public int kind = 0;
    public int gender = 0;
    /**
     * Singular message fields 35, 37, 38 and 41 start null. Each must be non-null whenever its
     * has-flag is set, because the walks pass it straight to computeMessageSize and writeMessage.
     */
    public TournamentWinner winner = null;
    public List extraParameters = Collections.emptyList(); // extra parameter details
    public NestedMessage2 settings = null;
    public BoolIntMessage flagMessage = null;
    public int maxPlayers = 0;
    public int minPlayers = 0;
    public UserProfile ownerProfile = null;
    /**
     * -1 marks the size as not yet computed. Only computeSerializedSize writes it, so after any
     * field changes it keeps the old total until that method runs again.
     */
    public int cachedSize = -1;

    // Fields 50 and on: the tournament as the screens show it (ids, times, counts, the
    // user's part in it). Each is written only when its has-flag is set.
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasStartTime;
    public long startTime = 0L;
    public boolean hasEndTime;
    public long endTime = 0L;
    public boolean hasTimeLeft;
    public long timeLeft = 0L;
    public boolean hasRegistrationType;
    public int registrationType = 0;
    public boolean hasPlaneTakeoffTime;
    public long planeTakeoffTime = 0L;
    public boolean hasBreakStage;
    public int breakStage = 0;
    public boolean hasCanInvite;
    /**
     * The bool values of this group (57 to 59, 61, 70 to 72, 79, 82, 83 and 86) each pair with a
     * has-flag like the scalars do, so false and unset stay distinct.
     */
    public boolean canInvite = false;
    public boolean hasIsMyTournament;
    public boolean isMyTournament = false;
    public boolean hasRebuysCompleted;
    public boolean rebuysCompleted = false;
    public boolean hasRebuysCompletedCount;
    public int rebuysCompletedCount = 0;
    public boolean hasAddonsCompleted;
    public boolean addonsCompleted = false;
    public boolean hasAddonsCompletedCount;
    public int addonsCompletedCount = 0;
    public boolean hasMembersCount;
    public int membersCount = 0;
    public boolean hasMembersCurrentCount;
    public int membersCurrentCount = 0;
    public boolean hasMoneyPrizePool;
    public long moneyPrizePool = 0L;
    public boolean hasPrizeType;
    public int prizeType = 0;
    public boolean hasFeeAmount;
    public long feeAmount = 0L;
    public boolean hasPlace;
    public int place = 0;
    public boolean hasTableAssigned;
    public boolean tableAssigned = false;
    public boolean hasTicket;
    public boolean ticket = false;
    public boolean hasSelected;
    public boolean selected = false;
    public boolean hasSelectedId;
    public long selectedId = 0L;
    public boolean hasOwnerName;
    public String ownerName = "";
    public boolean hasBuyIn;
    public long buyIn = 0L;
    public boolean hasTournamentType;
    public int tournamentType = 0;
    public boolean hasSubKind;
    public int subKind = 0;
    public boolean hasShootoutAvailable;
    public boolean shootoutAvailable = false;
    public boolean hasShootoutType;
    public int shootoutType = 0;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasRegistrationOpen;
    public boolean registrationOpen = false;
    public boolean hasIsFlagged;
    public boolean isFlagged = false;
    public boolean hasJackpotAmount;
    public long jackpotAmount = 0L;
    public boolean hasDynamicDesc;
    public String dynamicDesc = "";
    public boolean hasTimerPaused;
    public boolean timerPaused = false;
    public boolean hasTimerMode;
    public int timerMode = 0;
    /** The user's rebuys and add-ons in the tournament; hasRebuy is its presence flag. */
    public boolean hasRebuy;
    /**
     * Field 88 has the same BoolIntMessage type as flagMessage (field 38). It stays null until
     * read, so hasRebuy must not be set without it.
     */
    public BoolIntMessage rebuyInfo = null;
    /** What the tournament awards (money, tickets); prize above is the prize fund. */
    public boolean hasPrizeInfo;
    /**
     * Field 89 stays null until mergeFrom reads tag 714.
     */
    public TournamentPrizeInfo prizeInfo = null;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize triggers one full walk, which stores the total for later calls.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // The running total starts with field 1 if present. Each size call adds the tag plus the
        // encoded value; for example field 1 holding 300 costs 1 tag byte and 2 varint bytes, 3 in
        // all.
        int serializedSize = this.hasTimestamp ? ProtoWriter.computeInt64Size(1, this.timestampMicros) + 0 : 0;

        if (this.hasName) {
            // A string's size covers the tag, the length prefix and the UTF-8 bytes.
            serializedSize += ProtoWriter.computeStringSize(2, this.name);
        }

        // Field 3 has no entry here, so 4 follows 2.
        if (this.hasSequence) {
            serializedSize += ProtoWriter.computeInt32Size(4, this.sequence);
        }

        if (this.hasCount) {
            serializedSize += ProtoWriter.computeInt32Size(5, this.count);
        }

        // One length-delimited field 6 per list element. There is no has-flag, so an empty list
        // adds zero.
        for (ParameterMessage2 paramDetails : (List<ParameterMessage2>) this.parameters) {
            serializedSize += ProtoWriter.computeMessageSize(6, paramDetails);
        }

        if (this.hasDetails) {
            serializedSize += ProtoWriter.computeMessageSize(7, this.details);
        }

        if (this.hasState) {
            // The size uses state.number, the same number writeTo emits, so the two walks stay in
            // step.
            serializedSize += ProtoWriter.computeEnumSize(8, this.state.number);
        }

        if (this.hasAccess) {
            serializedSize += ProtoWriter.computeEnumSize(9, this.access.number);
        }

        if (this.hasRegistration) {
            serializedSize += ProtoWriter.computeEnumSize(10, this.registration.number);
        }

        if (this.hasRoundIndex) {
            serializedSize += ProtoWriter.computeInt32Size(11, this.roundIndex);
        }

        if (this.hasSeat) {
            serializedSize += ProtoWriter.computeInt32Size(12, this.seat);
        }

        if (this.hasDeadline) {
            serializedSize += ProtoWriter.computeInt64Size(13, this.deadlineMicros);
        }

        if (this.hasRange) {
            serializedSize += ProtoWriter.computeMessageSize(14, this.range);
        }

        if (this.hasTitle) {
            serializedSize += ProtoWriter.computeStringSize(15, this.title);
        }

        // Winners, users and events are summed element by element, like parameters.
        for (TournamentWinner tournamentWinner : (List<TournamentWinner>) this.winners) {
            serializedSize += ProtoWriter.computeMessageSize(16, tournamentWinner);
        }

        for (UserProfile userProfile : (List<UserProfile>) users) {
            serializedSize += ProtoWriter.computeMessageSize(17, userProfile);
        }

        for (TelemetryEvent telemetryEvent : (List<TelemetryEvent>) this.events) {
            serializedSize += ProtoWriter.computeMessageSize(18, telemetryEvent);
        }

        if (this.hasNote) {
            serializedSize += ProtoWriter.computeStringSize(19, this.note);
        }

        if (this.hasPublic) {
            // A bool always encodes as one byte, so only the field number is passed and
            // publicValue is not read.
            serializedSize += ProtoWriter.computeBoolSize(20);
        }

        if (this.hasLocked) {
            serializedSize += ProtoWriter.computeBoolSize(21);
        }

        if (this.hasFinished) {
            serializedSize += ProtoWriter.computeBoolSize(22);
        }

        if (this.hasCreated) {
            serializedSize += ProtoWriter.computeInt64Size(23, this.createdMicros);
        }

        if (this.hasStarted) {
            serializedSize += ProtoWriter.computeInt64Size(24, this.startedMicros);
        }

        if (this.hasEnded) {
            serializedSize += ProtoWriter.computeInt64Size(25, this.endedMicros);
        }

        if (this.hasUpdated) {
            // Field 27 follows 25, because number 26 is not part of this message.
            serializedSize += ProtoWriter.computeInt64Size(27, this.updatedMicros);
        }

        if (this.hasLevel) {
            // level is a plain int here and is passed to computeEnumSize as it stands.
            serializedSize += ProtoWriter.computeEnumSize(28, this.level);
        }

        if (this.hasPrize) {
            serializedSize += ProtoWriter.computeInt64Size(29, this.prize);
        }

        if (this.hasVisible) {
            serializedSize += ProtoWriter.computeBoolSize(30);
        }

        if (this.hasKind) {
            // Numbers 31 and 32 are not used; kind is field 33.
            serializedSize += ProtoWriter.computeEnumSize(33, this.kind);
        }

        if (this.hasGender) {
            serializedSize += ProtoWriter.computeEnumSize(34, this.gender);
        }

        if (this.hasWinner) {
            // A message's size adds the tag, the length prefix and the nested message's own size.
            serializedSize += ProtoWriter.computeMessageSize(35, this.winner);
        }

        for (ParameterMessage2 parameterProto : (List<ParameterMessage2>) this.extraParameters) {
            // A second ParameterMessage2 list, sized as field 36 separately from field 6.
            serializedSize += ProtoWriter.computeMessageSize(36, parameterProto);
        }

        if (this.hasSettings) {
            serializedSize += ProtoWriter.computeMessageSize(37, this.settings);
        }

        if (this.hasFlagMessage) {
            serializedSize += ProtoWriter.computeMessageSize(38, this.flagMessage);
        }

        if (this.hasMaxPlayers) {
            // In standard protobuf encoding a negative int32 costs ten bytes, because it is
            // sign-extended to 64 bits.
            serializedSize += ProtoWriter.computeInt32Size(39, this.maxPlayers);
        }

        if (this.hasMinPlayers) {
            serializedSize += ProtoWriter.computeInt32Size(40, this.minPlayers);
        }

        if (this.hasOwnerProfile) {
            serializedSize += ProtoWriter.computeMessageSize(41, this.ownerProfile);
        }

        if (this.hasTournamentId) {
            // Fields 50 to 89 follow. Every field number 16 or higher needs a two-byte tag; for
            // example 50 << 3 = 400, which is above 127.
            serializedSize += ProtoWriter.computeInt64Size(50, this.tournamentId);
        }
        if (this.hasStartTime) {
            serializedSize += ProtoWriter.computeInt64Size(51, this.startTime);
        }
        if (this.hasEndTime) {
            serializedSize += ProtoWriter.computeInt64Size(52, this.endTime);
        }
        if (this.hasTimeLeft) {
            serializedSize += ProtoWriter.computeInt64Size(53, this.timeLeft);
        }
        if (this.hasRegistrationType) {
            serializedSize += ProtoWriter.computeInt32Size(54, this.registrationType);
        }
        if (this.hasPlaneTakeoffTime) {
            serializedSize += ProtoWriter.computeInt64Size(55, this.planeTakeoffTime);
        }
        if (this.hasBreakStage) {
            serializedSize += ProtoWriter.computeInt32Size(56, this.breakStage);
        }
        if (this.hasCanInvite) {
            // Bools in this group are sized by field number alone, like fields 20 to 22.
            serializedSize += ProtoWriter.computeBoolSize(57);
        }
        if (this.hasIsMyTournament) {
            serializedSize += ProtoWriter.computeBoolSize(58);
        }
        if (this.hasRebuysCompleted) {
            serializedSize += ProtoWriter.computeBoolSize(59);
        }
        if (this.hasRebuysCompletedCount) {
            serializedSize += ProtoWriter.computeInt32Size(60, this.rebuysCompletedCount);
        }
        if (this.hasAddonsCompleted) {
            serializedSize += ProtoWriter.computeBoolSize(61);
        }
        if (this.hasAddonsCompletedCount) {
            serializedSize += ProtoWriter.computeInt32Size(62, this.addonsCompletedCount);
        }
        if (this.hasMembersCount) {
            serializedSize += ProtoWriter.computeInt32Size(63, this.membersCount);
        }
        if (this.hasMembersCurrentCount) {
            serializedSize += ProtoWriter.computeInt32Size(64, this.membersCurrentCount);
        }
        if (this.hasMoneyPrizePool) {
            serializedSize += ProtoWriter.computeInt64Size(65, this.moneyPrizePool);
        }
        if (this.hasPrizeType) {
            serializedSize += ProtoWriter.computeInt32Size(67, this.prizeType);
        }
        if (this.hasFeeAmount) {
            serializedSize += ProtoWriter.computeInt64Size(68, this.feeAmount);
        }
        if (this.hasPlace) {
            serializedSize += ProtoWriter.computeInt32Size(69, this.place);
        }
        if (this.hasTableAssigned) {
            serializedSize += ProtoWriter.computeBoolSize(70);
        }
        if (this.hasTicket) {
            serializedSize += ProtoWriter.computeBoolSize(71);
        }
        if (this.hasSelected) {
            serializedSize += ProtoWriter.computeBoolSize(72);
        }
        if (this.hasSelectedId) {
            // An int64 such as selectedId costs 1 to 10 varint bytes depending on its magnitude,
            // plus the two-byte tag.
            serializedSize += ProtoWriter.computeInt64Size(73, this.selectedId);
        }
        if (this.hasOwnerName) {
            serializedSize += ProtoWriter.computeStringSize(74, this.ownerName);
        }
        if (this.hasBuyIn) {
            serializedSize += ProtoWriter.computeInt64Size(75, this.buyIn);
        }
        if (this.hasTournamentType) {
            serializedSize += ProtoWriter.computeInt32Size(76, this.tournamentType);
        }
        if (this.hasSubKind) {
            serializedSize += ProtoWriter.computeInt32Size(78, this.subKind);
        }
        if (this.hasShootoutAvailable) {
            serializedSize += ProtoWriter.computeBoolSize(79);
        }
        if (this.hasShootoutType) {
            serializedSize += ProtoWriter.computeInt32Size(80, this.shootoutType);
        }
        if (this.hasTableId) {
            serializedSize += ProtoWriter.computeInt64Size(81, this.tableId);
        }
        if (this.hasRegistrationOpen) {
            serializedSize += ProtoWriter.computeBoolSize(82);
        }
        if (this.hasIsFlagged) {
            serializedSize += ProtoWriter.computeBoolSize(83);
        }
        if (this.hasJackpotAmount) {
            serializedSize += ProtoWriter.computeInt64Size(84, this.jackpotAmount);
        }
        // dynamicDesc is measured in encoded bytes, so non-ASCII text costs more than its
        // character count.
        if (this.hasDynamicDesc) {
            serializedSize += ProtoWriter.computeStringSize(85, this.dynamicDesc);
        }
        if (this.hasTimerPaused) {
            serializedSize += ProtoWriter.computeBoolSize(86);
        }
        if (this.hasTimerMode) {
            serializedSize += ProtoWriter.computeInt32Size(87, this.timerMode);
        }
        if (this.hasRebuy) {
            // Fields 88 and 89 are the only message fields in the 50-and-on group.
            serializedSize += ProtoWriter.computeMessageSize(88, this.rebuyInfo);
        }
        if (this.hasPrizeInfo) {
            serializedSize += ProtoWriter.computeMessageSize(89, this.prizeInfo);
        }

        // getCachedSize returns this stored total until this method runs again.
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each pass reads one tag and handles one field. The loop ends only on tag 0 or a failed
        // skip, and exceptions from the reader propagate.
        while (true) {
            // A tag is field number << 3 | wire type, where wire type 0 is a varint and 2 is a
            // string or message; for example 122 = 15 << 3 | 2 is the title string.
            int tag = input.readTag();
            int enumValue;
            switch (tag) {
                // Tag 0 means the input holds no more fields, so the message is returned as
                // merged.
                case 0:
                    return this;

                case 8:
                    // 8 = 1 << 3 | 0 is field 1 as a varint int64; a later field 1 in the same
                    // input overwrites the earlier value.
                    long timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestampMicros = timestamp;
                    break;

                case 18:
                    // 18 = 2 << 3 | 2: readString decodes the length-delimited bytes, and its
                    // UnsupportedEncodingException is declared on this method.
                    String nameValue = input.readString();
                    this.hasName = true;
                    this.name = nameValue;
                    break;

                case 32:
                    // 32 = 4 << 3; any tag of field 3 has no case and reaches skipField.
                    int seq = input.readInt32();
                    this.hasSequence = true;
                    this.sequence = seq;
                    break;

                case 40:
                    int cnt = input.readInt32();
                    this.hasCount = true;
                    this.count = cnt;
                    break;

                case 50:
                    // 50 = 6 << 3 | 2: each occurrence of field 6 becomes a new ParameterMessage2
                    // appended to parameters, so merging keeps every entry in arrival order.
                    ParameterMessage2 param = new ParameterMessage2(); input.readMessage(param);
                    // The list set at construction is immutable, so it is replaced with an
                    // ArrayList before the first add; the same swap guards each repeated field
                    // below.
                    if (this.parameters.isEmpty()) {
                        this.parameters = new ArrayList<>();
                    }
                    this.parameters.add(param);
                    break;

                case 58:
                    MessageProto detailsValue = new MessageProto();
                    // 58 = 7 << 3 | 2: details is replaced with a fresh MessageProto each time, so
                    // only the last occurrence survives.
                    input.readMessage(detailsValue);
                    this.hasDetails = true;
                    this.details = detailsValue;
                    break;

                case 64:
                    // 64 = 8 << 3: the raw number goes through forNumber, and an unknown number is
                    // dropped, leaving hasState and any earlier state unchanged.
                    int stateValue = input.readInt32();
                    TournamentState state = TournamentState.forNumber(stateValue);
                    if (state != null) {
                        this.hasState = true;
                        this.state = state;
                    }
                    break;

                case 72:
                    // Fields 9 and 10 (tags 72 and 80) treat unknown numbers the same way.
                    int accessValue = input.readInt32();
                    TournamentAccess access = TournamentAccess.forNumber(accessValue);
                    if (access != null) {
                        this.hasAccess = true;
                        this.access = access;
                    }
                    break;

                case 80:
                    int regValue = input.readInt32();
                    RegistrationState registration = RegistrationState.forNumber(regValue);
                    if (registration != null) {
                        this.hasRegistration = true;
                        this.registration = registration;
                    }
                    break;

                case 88:
                    int roundValue = input.readInt32();
                    // 88 = 11 << 3 and 96 = 12 << 3: roundIndex and seat take any int32.
                    this.hasRoundIndex = true;
                    this.roundIndex = roundValue;
                    break;

                case 96:
                    int seatValue = input.readInt32();
                    this.hasSeat = true;
                    this.seat = seatValue;
                    break;

                case 104:
                    long deadline = input.readInt64();
                    this.hasDeadline = true;
                    this.deadlineMicros = deadline;
                    break;

                case 114:
                    // 114 = 14 << 3 | 2.
                    RangeMessage range = new RangeMessage();
                    input.readMessage(range);
                    this.hasRange = true;
                    this.range = range;
                    break;

                case 122:
                    String titleValue = input.readString();
                    this.hasTitle = true;
                    this.title = titleValue;
                    break;

                case 130:
                    // 130 = 16 << 3 | 2. From field 16 on the tag takes two bytes on the wire,
                    // though readTag returns it as one int.
                    TournamentWinner tournamentWinner = new TournamentWinner();
                    input.readMessage(tournamentWinner);
                    if (this.winners.isEmpty()) {
                        this.winners = new ArrayList<>();
                    }
                    this.winners.add(tournamentWinner);
                    break;

                case 138:
                    // 138 = 17 << 3 | 2 and 146 = 18 << 3 | 2 append users and events in arrival
                    // order.
                    UserProfile userProfile = new UserProfile();
                    input.readMessage(userProfile);
                    if (this.users.isEmpty()) {
                        this.users = new ArrayList<>();
                    }
                    this.users.add(userProfile);
                    break;

                case 146:
                    TelemetryEvent event = new TelemetryEvent();
                    input.readMessage(event);
                    if (this.events.isEmpty()) {
                        this.events = new ArrayList<>();
                    }
                    this.events.add(event);
                    break;

                case 154:
                    String noteValue = input.readString();
                    this.hasNote = true;
                    this.note = noteValue;
                    break;

                case 160:
                    // 160 = 20 << 3: a bool arrives as a varint, and its value goes to publicValue
                    // and its flag to hasPublic.
                    boolean publicFlag = input.readBool();
                    this.hasPublic = true;
                    this.publicValue = publicFlag;
                    break;

                case 168:
                    boolean lockedFlag = input.readBool();
                    this.hasLocked = true;
                    this.lockedValue = lockedFlag;
                    break;

                case 176:
                    boolean finishedFlag = input.readBool();
                    this.hasFinished = true;
                    this.finishedValue = finishedFlag;
                    break;

                case 184:
                    // 184, 192 and 200 are fields 23, 24 and 25, each a varint int64.
                    long created = input.readInt64();
                    this.hasCreated = true;
                    this.createdMicros = created;
                    break;

                case 192:
                    long started = input.readInt64();
                    this.hasStarted = true;
                    this.startedMicros = started;
                    break;

                case 200:
                    long ended = input.readInt64();
                    this.hasEnded = true;
                    this.endedMicros = ended;
                    break;

                case 216:
                    // 216 = 27 << 3; tag 208 for field 26 has no case and goes to skipField.
                    long updated = input.readInt64();
                    this.hasUpdated = true;
                    this.updatedMicros = updated;
                    break;

                case 224:
                    // 224 = 28 << 3: only 1, 2 and 3 are kept. Any other number, 0 included, maps
                    // to 0 and the field stays unset, so for example 5 leaves hasLevel false.
                    switch (input.readInt32()) {
                        case 1:
                            enumValue = 1;
                            break;
                        case 2:
                            enumValue = 2;
                            break;
                        case 3:
                            enumValue = 3;
                            break;
                        default:
                            enumValue = 0;
                            break;
                    }

                    if (enumValue != 0) {
                        this.hasLevel = true;
                        this.level = enumValue;
                    }
                    break;

                case 232:
                    long prizeValue = input.readInt64();
                    this.hasPrize = true;
                    this.prize = prizeValue;
                    break;

                case 240:
                    // 240 = 30 << 3 is the last bool below field 50.
                    boolean visibleFlag = input.readBool();
                    this.hasVisible = true;
                    this.visibleValue = visibleFlag;
                    break;

                case 264:
                    // 264 = 33 << 3: kind gets the same 1-to-3 filter as level.
                    switch (input.readInt32()) {
                        case 1:
                            enumValue = 1;
                            break;
                        case 2:
                            enumValue = 2;
                            break;
                        case 3:
                            enumValue = 3;
                            break;
                        default:
                            enumValue = 0;
                            break;
                    }

                    if (enumValue != 0) {
                        this.hasKind = true;
                        this.kind = enumValue;
                    }
                    break;

                case 272:
                    // 272 = 34 << 3: gender allows one more value, 1 to 4, so 4 is kept while 5 is
                    // dropped.
                    switch (input.readInt32()) {
                        case 1:
                            enumValue = 1;
                            break;
                        case 2:
                            enumValue = 2;
                            break;
                        case 3:
                            enumValue = 3;
                            break;
                        case 4:
                            enumValue = 4;
                            break;
                        default:
                            enumValue = 0;
                            break;
                    }

                    if (enumValue != 0) {
                        this.hasGender = true;
                        this.gender = enumValue;
                    }
                    break;

                case 282:
                    // 282 = 35 << 3 | 2: a single winner, separate from the repeated winners list
                    // of field 16.
                    TournamentWinner winnerValue = new TournamentWinner();
                    input.readMessage(winnerValue);
                    this.hasWinner = true;
                    this.winner = winnerValue;
                    break;

                case 290:
                    // 290 = 36 << 3 | 2: entries go to extraParameters, a list of the same type as
                    // parameters but separate from it.
                    ParameterMessage2 extraParam = new ParameterMessage2(); input.readMessage(extraParam);
                    if (this.extraParameters.isEmpty()) {
                        this.extraParameters = new ArrayList<>();
                    }
                    this.extraParameters.add(extraParam);
                    break;

                case 298:
                    // 298 = 37 << 3 | 2: settings is built with the constructor argument 0 before
                    // readMessage fills it.
                    NestedMessage2 settingsValue = new NestedMessage2(0);
                    input.readMessage(settingsValue);
                    this.hasSettings = true;
                    this.settings = settingsValue;
                    break;

                case 306:
                    BoolIntMessage flagMsg = new BoolIntMessage();
                    input.readMessage(flagMsg);
                    this.hasFlagMessage = true;
                    this.flagMessage = flagMsg;
                    break;

                case 312:
                    // 312 = 39 << 3 and 320 = 40 << 3.
                    int maxPlayersVal = input.readInt32();
                    this.hasMaxPlayers = true;
                    this.maxPlayers = maxPlayersVal;
                    break;

                case 320:
                    int minPlayersVal = input.readInt32();
                    this.hasMinPlayers = true;
                    this.minPlayers = minPlayersVal;
                    break;

                case 330:
                    // 330 = 41 << 3 | 2 is the last field below 50; field numbers 42 to 49 have no
                    // case.
                    UserProfile ownerProfileValue = new UserProfile();
                    input.readMessage(ownerProfileValue);
                    this.hasOwnerProfile = true;
                    this.ownerProfile = ownerProfileValue;
                    break;

                case 400:
                    // 400 = 50 << 3. In this group the value is assigned before the flag, and a
                    // read error leaves both unchanged because it is thrown before either
                    // assignment.
                    this.tournamentId = input.readInt64();
                    this.hasTournamentId = true;
                    break;

                case 408:
                    this.startTime = input.readInt64();
                    this.hasStartTime = true;
                    break;

                case 416:
                    this.endTime = input.readInt64();
                    this.hasEndTime = true;
                    break;

                case 424:
                    this.timeLeft = input.readInt64();
                    this.hasTimeLeft = true;
                    break;

                case 432:
                    // 432 = 54 << 3: unlike level, registrationType takes any int32 without
                    // filtering.
                    this.registrationType = input.readInt32();
                    this.hasRegistrationType = true;
                    break;

                case 440:
                    this.planeTakeoffTime = input.readInt64();
                    this.hasPlaneTakeoffTime = true;
                    break;

                case 448:
                    this.breakStage = input.readInt32();
                    this.hasBreakStage = true;
                    break;

                case 456:
                    this.canInvite = input.readBool();
                    this.hasCanInvite = true;
                    break;

                case 464:
                    this.isMyTournament = input.readBool();
                    this.hasIsMyTournament = true;
                    break;

                case 472:
                    // 472 = 59 << 3 and then 480 = 60 << 3 for the count. The flag and the count
                    // are separate fields, so either may arrive without the other.
                    this.rebuysCompleted = input.readBool();
                    this.hasRebuysCompleted = true;
                    break;

                case 480:
                    this.rebuysCompletedCount = input.readInt32();
                    this.hasRebuysCompletedCount = true;
                    break;

                case 488:
                    this.addonsCompleted = input.readBool();
                    this.hasAddonsCompleted = true;
                    break;

                case 496:
                    this.addonsCompletedCount = input.readInt32();
                    this.hasAddonsCompletedCount = true;
                    break;

                case 504:
                    this.membersCount = input.readInt32();
                    this.hasMembersCount = true;
                    break;

                case 512:
                    this.membersCurrentCount = input.readInt32();
                    this.hasMembersCurrentCount = true;
                    break;

                case 520:
                    this.moneyPrizePool = input.readInt64();
                    this.hasMoneyPrizePool = true;
                    break;

                case 536:
                    // 536 = 67 << 3; tag 528 for field 66 has no case and is skipped.
                    this.prizeType = input.readInt32();
                    this.hasPrizeType = true;
                    break;

                case 544:
                    this.feeAmount = input.readInt64();
                    this.hasFeeAmount = true;
                    break;

                case 552:
                    this.place = input.readInt32();
                    this.hasPlace = true;
                    break;

                case 560:
                    this.tableAssigned = input.readBool();
                    this.hasTableAssigned = true;
                    break;

                case 568:
                    this.ticket = input.readBool();
                    this.hasTicket = true;
                    break;

                case 576:
                    this.selected = input.readBool();
                    this.hasSelected = true;
                    break;

                case 584:
                    this.selectedId = input.readInt64();
                    this.hasSelectedId = true;
                    break;

                case 594:
                    // 594 = 74 << 3 | 2 is one of only two strings in fields 50 to 89; the other
                    // is dynamicDesc at 682 = 85 << 3 | 2.
                    this.ownerName = input.readString();
                    this.hasOwnerName = true;
                    break;

                case 600:
                    this.buyIn = input.readInt64();
                    this.hasBuyIn = true;
                    break;

                case 608:
                    this.tournamentType = input.readInt32();
                    this.hasTournamentType = true;
                    break;

                case 624:
                    // 624 = 78 << 3; field 77 (tag 616) is skipped.
                    this.subKind = input.readInt32();
                    this.hasSubKind = true;
                    break;

                case 632:
                    this.shootoutAvailable = input.readBool();
                    this.hasShootoutAvailable = true;
                    break;

                case 640:
                    this.shootoutType = input.readInt32();
                    this.hasShootoutType = true;
                    break;

                case 648:
                    this.tableId = input.readInt64();
                    this.hasTableId = true;
                    break;

                case 656:
                    this.registrationOpen = input.readBool();
                    this.hasRegistrationOpen = true;
                    break;

                case 664:
                    this.isFlagged = input.readBool();
                    this.hasIsFlagged = true;
                    break;

                case 672:
                    this.jackpotAmount = input.readInt64();
                    this.hasJackpotAmount = true;
                    break;

                case 682:
                    this.dynamicDesc = input.readString();
                    this.hasDynamicDesc = true;
                    break;

                case 688:
                    // 688 = 86 << 3 and 696 = 87 << 3: timerPaused and timerMode are independent
                    // fields.
                    this.timerPaused = input.readBool();
                    this.hasTimerPaused = true;
                    break;

                case 696:
                    this.timerMode = input.readInt32();
                    this.hasTimerMode = true;
                    break;

                case 706:
                    // 706 = 88 << 3 | 2: a fresh BoolIntMessage replaces any earlier rebuyInfo.
                    BoolIntMessage rebuyInfoValue = new BoolIntMessage();
                    input.readMessage(rebuyInfoValue);
                    this.hasRebuy = true;
                    this.rebuyInfo = rebuyInfoValue;
                    break;

                case 714:
                    // 714 = 89 << 3 | 2 is the highest field this message reads.
                    TournamentPrizeInfo prizeInfoValue = new TournamentPrizeInfo();
                    input.readMessage(prizeInfoValue);
                    this.hasPrizeInfo = true;
                    this.prizeInfo = prizeInfoValue;
                    break;

                default:
                    // Every other tag goes to skipField, including a known field number with an
                    // unexpected wire type, such as 9 for field 1. A false result ends the merge
                    // early and keeps the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes fields in ascending number under the same conditions as computeSerializedSize, so the
     * output matches the cached size; a change to one walk needs the same change in the other.
     */
    @Override
    public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasTimestamp) {
            out.writeInt64(1, this.timestampMicros);
        }

        if (this.hasName) {
            out.writeString(2, this.name);
        }

        if (this.hasSequence) {
            out.writeInt32(4, this.sequence);
        }

        if (this.hasCount) {
            out.writeInt32(5, this.count);
        }

        // Repeated entries are written in list order, one field 6 per entry.
        for (ParameterMessage2 paramEntry : (List<ParameterMessage2>) this.parameters) {
            out.writeMessage(6, paramEntry);
        }

        if (this.hasDetails) {
            out.writeMessage(7, this.details);
        }

        if (this.hasState) {
            // writeEnum gets state.number, the number mergeFrom maps back through forNumber.
            out.writeEnum(8, this.state.number);
        }

        if (this.hasAccess) {
            out.writeEnum(9, this.access.number);
        }

        if (this.hasRegistration) {
            out.writeEnum(10, this.registration.number);
        }

        if (this.hasRoundIndex) {
            out.writeInt32(11, this.roundIndex);
        }

        if (this.hasSeat) {
            out.writeInt32(12, this.seat);
        }

        if (this.hasDeadline) {
            out.writeInt64(13, this.deadlineMicros);
        }

        if (this.hasRange) {
            out.writeMessage(14, this.range);
        }

        if (this.hasTitle) {
            out.writeString(15, this.title);
        }

        for (TournamentWinner tournamentWinner : (List<TournamentWinner>) this.winners) {
            out.writeMessage(16, tournamentWinner);
        }

        for (UserProfile userProfile : (List<UserProfile>) users) {
            out.writeMessage(17, userProfile);
        }

        for (TelemetryEvent telemetryEvent : (List<TelemetryEvent>) this.events) {
            out.writeMessage(18, telemetryEvent);
        }

        if (this.hasNote) {
            out.writeString(19, this.note);
        }

        if (this.hasPublic) {
            // Unlike the size walk, the write passes the actual bool value.
            out.writeBool(20, this.publicValue);
        }

        if (this.hasLocked) {
            out.writeBool(21, this.lockedValue);
        }

        if (this.hasFinished) {
            out.writeBool(22, this.finishedValue);
        }

        if (this.hasCreated) {
            out.writeInt64(23, this.createdMicros);
        }

        if (this.hasStarted) {
            out.writeInt64(24, this.startedMicros);
        }

        if (this.hasEnded) {
            out.writeInt64(25, this.endedMicros);
        }

        if (this.hasUpdated) {
            out.writeInt64(27, this.updatedMicros);
        }

        if (this.hasLevel) {
            // level, kind and gender are written as raw ints. mergeFrom limits them, but values
            // set in code go out as they are.
            out.writeEnum(28, this.level);
        }

        if (this.hasPrize) {
            out.writeInt64(29, this.prize);
        }

        if (this.hasVisible) {
            out.writeBool(30, this.visibleValue);
        }

        if (this.hasKind) {
            out.writeEnum(33, this.kind);
        }

        if (this.hasGender) {
            out.writeEnum(34, this.gender);
        }

        if (this.hasWinner) {
            out.writeMessage(35, this.winner);
        }

        // extraParameters go out as field 36, after the single winner.
        for (ParameterMessage2 param : (List<ParameterMessage2>) this.extraParameters) {
            out.writeMessage(36, param);
        }

        if (this.hasSettings) {
            out.writeMessage(37, this.settings);
        }

        if (this.hasFlagMessage) {
            out.writeMessage(38, this.flagMessage);
        }

        if (this.hasMaxPlayers) {
            out.writeInt32(39, this.maxPlayers);
        }

        if (this.hasMinPlayers) {
            out.writeInt32(40, this.minPlayers);
        }

        if (this.hasOwnerProfile) {
            out.writeMessage(41, this.ownerProfile);
        }

        if (this.hasTournamentId) {
            // Fields 50 to 89 are written last, in the same order as in the size walk.
            out.writeInt64(50, this.tournamentId);
        }

        if (this.hasStartTime) {
            out.writeInt64(51, this.startTime);
        }

        if (this.hasEndTime) {
            out.writeInt64(52, this.endTime);
        }

        if (this.hasTimeLeft) {
            out.writeInt64(53, this.timeLeft);
        }

        if (this.hasRegistrationType) {
            out.writeInt32(54, this.registrationType);
        }

        if (this.hasPlaneTakeoffTime) {
            out.writeInt64(55, this.planeTakeoffTime);
        }

        if (this.hasBreakStage) {
            out.writeInt32(56, this.breakStage);
        }

        if (this.hasCanInvite) {
            out.writeBool(57, this.canInvite);
        }

        if (this.hasIsMyTournament) {
            out.writeBool(58, this.isMyTournament);
        }

        if (this.hasRebuysCompleted) {
            out.writeBool(59, this.rebuysCompleted);
        }

        if (this.hasRebuysCompletedCount) {
            out.writeInt32(60, this.rebuysCompletedCount);
        }

        if (this.hasAddonsCompleted) {
            out.writeBool(61, this.addonsCompleted);
        }

        if (this.hasAddonsCompletedCount) {
            out.writeInt32(62, this.addonsCompletedCount);
        }

        if (this.hasMembersCount) {
            out.writeInt32(63, this.membersCount);
        }

        if (this.hasMembersCurrentCount) {
            out.writeInt32(64, this.membersCurrentCount);
        }

        if (this.hasMoneyPrizePool) {
            out.writeInt64(65, this.moneyPrizePool);
        }

        if (this.hasPrizeType) {
            out.writeInt32(67, this.prizeType);
        }

        if (this.hasFeeAmount) {
            out.writeInt64(68, this.feeAmount);
        }

        if (this.hasPlace) {
            out.writeInt32(69, this.place);
        }

        if (this.hasTableAssigned) {
            out.writeBool(70, this.tableAssigned);
        }

        if (this.hasTicket) {
            out.writeBool(71, this.ticket);
        }

        if (this.hasSelected) {
            out.writeBool(72, this.selected);
        }

        if (this.hasSelectedId) {
            out.writeInt64(73, this.selectedId);
        }

        if (this.hasOwnerName) {
            out.writeString(74, this.ownerName);
        }

        if (this.hasBuyIn) {
            out.writeInt64(75, this.buyIn);
        }

        if (this.hasTournamentType) {
            out.writeInt32(76, this.tournamentType);
        }

        if (this.hasSubKind) {
            out.writeInt32(78, this.subKind);
        }

        if (this.hasShootoutAvailable) {
            out.writeBool(79, this.shootoutAvailable);
        }

        if (this.hasShootoutType) {
            out.writeInt32(80, this.shootoutType);
        }

        if (this.hasTableId) {
            out.writeInt64(81, this.tableId);
        }

        if (this.hasRegistrationOpen) {
            out.writeBool(82, this.registrationOpen);
        }

        if (this.hasIsFlagged) {
            out.writeBool(83, this.isFlagged);
        }

        if (this.hasJackpotAmount) {
            out.writeInt64(84, this.jackpotAmount);
        }

        if (this.hasDynamicDesc) {
            out.writeString(85, this.dynamicDesc);
        }

        if (this.hasTimerPaused) {
            out.writeBool(86, this.timerPaused);
        }

        if (this.hasTimerMode) {
            out.writeInt32(87, this.timerMode);
        }

        if (this.hasRebuy) {
            // The two nested messages close the output, in the order their sizes were summed.
            out.writeMessage(88, this.rebuyInfo);
        }

        if (this.hasPrizeInfo) {
            out.writeMessage(89, this.prizeInfo);
        }
    }
}
