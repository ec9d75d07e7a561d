package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentData extends ProtoMessage2 {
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
    public boolean publicValue;
    public boolean lockedValue;
    public boolean finishedValue;
    public boolean visibleValue;
    public TournamentState state;
    public TournamentAccess access;
    public RegistrationState registration;
    public RangeMessage range;
    public MessageProto details;
    public long timestampMicros = 0L;
    public String name = "";
    public int sequence = 0;
    public int count = 0;
    public List parameters = Collections.emptyList();
    public int roundIndex = 0;
    public int seat = 0;
    public long deadlineMicros = 0L;
    public String title = "";
    public List winners = Collections.emptyList();
    public List users = Collections.emptyList();
    public List events = Collections.emptyList();
    public String note = "";
    public long createdMicros = 0L;
    public long startedMicros = 0L;
    public long endedMicros = 0L;
    public long updatedMicros = 0L;
    public int level = 0;
    public long prize = 0L;
    public int kind = 0;
    public int gender = 0;
    public TournamentWinner winner = null;
    public List extraParameters = Collections.emptyList(); // extra parameter details
    public NestedMessage2 settings = null;
    public BoolIntMessage flagMessage = null;
    public int maxPlayers = 0;
    public int minPlayers = 0;
    public UserProfile ownerProfile = null;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int serializedSize = this.hasTimestamp ? ProtoWriter.computeInt64Size(1, this.timestampMicros) + 0 : 0;

        if (this.hasName) {
            serializedSize += ProtoWriter.computeStringSize(2, this.name);
        }

        if (this.hasSequence) {
            serializedSize += ProtoWriter.computeInt32Size(4, this.sequence);
        }

        if (this.hasCount) {
            serializedSize += ProtoWriter.computeInt32Size(5, this.count);
        }

        for (ParameterMessage2 paramDetails : (List<ParameterMessage2>) this.parameters) {
            serializedSize += ProtoWriter.computeMessageSize(6, paramDetails);
        }

        if (this.hasDetails) {
            serializedSize += ProtoWriter.computeMessageSize(7, this.details);
        }

        if (this.hasState) {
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
            serializedSize += ProtoWriter.computeInt64Size(27, this.updatedMicros);
        }

        if (this.hasLevel) {
            serializedSize += ProtoWriter.computeEnumSize(28, this.level);
        }

        if (this.hasPrize) {
            serializedSize += ProtoWriter.computeInt64Size(29, this.prize);
        }

        if (this.hasVisible) {
            serializedSize += ProtoWriter.computeBoolSize(30);
        }

        if (this.hasKind) {
            serializedSize += ProtoWriter.computeEnumSize(33, this.kind);
        }

        if (this.hasGender) {
            serializedSize += ProtoWriter.computeEnumSize(34, this.gender);
        }

        if (this.hasWinner) {
            serializedSize += ProtoWriter.computeMessageSize(35, this.winner);
        }

        for (ParameterMessage2 parameterProto : (List<ParameterMessage2>) this.extraParameters) {
            serializedSize += ProtoWriter.computeMessageSize(36, parameterProto);
        }

        if (this.hasSettings) {
            serializedSize += ProtoWriter.computeMessageSize(37, this.settings);
        }

        if (this.hasFlagMessage) {
            serializedSize += ProtoWriter.computeMessageSize(38, this.flagMessage);
        }

        if (this.hasMaxPlayers) {
            serializedSize += ProtoWriter.computeInt32Size(39, this.maxPlayers);
        }

        if (this.hasMinPlayers) {
            serializedSize += ProtoWriter.computeInt32Size(40, this.minPlayers);
        }

        if (this.hasOwnerProfile) {
            serializedSize += ProtoWriter.computeMessageSize(41, this.ownerProfile);
        }

        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            int enumValue;
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    long timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestampMicros = timestamp;
                    break;

                case 18:
                    String nameValue = input.readString();
                    this.hasName = true;
                    this.name = nameValue;
                    break;

                case 32:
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
                    ParameterMessage2 param = new ParameterMessage2(); input.readMessage(param);
                    if (this.parameters.isEmpty()) {
                        this.parameters = new ArrayList<>();
                    }
                    this.parameters.add(param);
                    break;

                case 58:
                    MessageProto detailsValue = new MessageProto();
                    input.readMessage(detailsValue);
                    this.hasDetails = true;
                    this.details = detailsValue;
                    break;

                case 64:
                    int stateValue = input.readInt32();
                    TournamentState state = TournamentState.forNumber(stateValue);
                    if (state != null) {
                        this.hasState = true;
                        this.state = state;
                    }
                    break;

                case 72:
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
                    TournamentWinner tournamentWinner = new TournamentWinner();
                    input.readMessage(tournamentWinner);
                    if (this.winners.isEmpty()) {
                        this.winners = new ArrayList<>();
                    }
                    this.winners.add(tournamentWinner);
                    break;

                case 138:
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
                    long updated = input.readInt64();
                    this.hasUpdated = true;
                    this.updatedMicros = updated;
                    break;

                case 224:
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
                    boolean visibleFlag = input.readBool();
                    this.hasVisible = true;
                    this.visibleValue = visibleFlag;
                    break;

                case 264:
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
                    TournamentWinner winnerValue = new TournamentWinner();
                    input.readMessage(winnerValue);
                    this.hasWinner = true;
                    this.winner = winnerValue;
                    break;

                case 290:
                    ParameterMessage2 extraParam = new ParameterMessage2(); input.readMessage(extraParam);
                    if (this.extraParameters.isEmpty()) {
                        this.extraParameters = new ArrayList<>();
                    }
                    this.extraParameters.add(extraParam);
                    break;

                case 298:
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
                    UserProfile ownerProfileValue = new UserProfile();
                    input.readMessage(ownerProfileValue);
                    this.hasOwnerProfile = true;
                    this.ownerProfile = ownerProfileValue;
                    break;

                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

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

        for (ParameterMessage2 paramEntry : (List<ParameterMessage2>) this.parameters) {
            out.writeMessage(6, paramEntry);
        }

        if (this.hasDetails) {
            out.writeMessage(7, this.details);
        }

        if (this.hasState) {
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
    }
}
