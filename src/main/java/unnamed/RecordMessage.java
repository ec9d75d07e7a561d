/*
 * Reads, sizes and writes one container message in which many optional sub-messages each sit under
 * their own protobuf field number, each paired with a public has-flag that alone decides whether
 * the field counts. mergeFrom pulls tags from a ProtoReader, builds a fresh sub-message for each
 * tag it knows, lets that object read its own bytes, then stores it and sets its flag; any other
 * tag goes to skipField. computeSerializedSize and writeTo walk the flagged fields in the same
 * ascending order: the first sums their sizes into cachedSize, the second emits each one through
 * ProtoWriter. getCachedSize computes the size only while cachedSize is still negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * Every field is public and set directly by callers, with no constructor or setters, so a new
 * instance has every flag false, every value null and cachedSize at -1, and serializes to zero
 * bytes. Adding a field takes four matching edits: the flag and value here, a size step in
 * computeSerializedSize, a case in mergeFrom whose tag is the field number times 8 plus 2, and a
 * write step in writeTo.
 */
public final class RecordMessage extends ProtoMessage2 {
    /**
     * The flag, not a null check, decides presence: a value assigned while hasField1 stays false
     * is neither counted nor written, and mergeFrom always sets the flag and the value together.
     * Every pair below follows the same rule.
     */
    public boolean hasField1;
    /**
     * Field 1, read under tag 10, which is 1 times 8 plus 2.
     */
    public ListedEntryMessage field1 = null;
    public boolean hasField2;
    /**
     * Field 2, tag 18; mergeFrom presets its header and items before reading.
     */
    public ItemListMessage field2 = null;
    public boolean hasField3;
    /**
     * Field 3; ListMessage also backs field 23, and mergeFrom builds the two with different
     * constructor arguments, so the tag, not the Java type, says which field a list belongs to.
     */
    public ListMessage field3 = null;
    public boolean hasField4;
    /**
     * Field 4, tag 34.
     */
    public TournamentEvent field4 = null;
    public boolean hasField5;
    /**
     * Field 5; EmbeddedMessage also backs fields 17, 29, 33 and 55, each constructed in mergeFrom
     * with its own arguments.
     */
    public EmbeddedMessage field5 = null;
    public boolean hasField6;
    public GroupListMessage field6 = null;
    public boolean hasField10;
    /**
     * Field 10; no members exist for fields 7 to 9, so their tags 58, 66 and 74 reach the default
     * branch of mergeFrom and are skipped.
     */
    public EventRecord field10 = null;
    public boolean hasField11;
    public Status2 field11 = null;
    public boolean hasField12;
    /**
     * Field 12, tag 98.
     */
    public ProtoRecordMicro field12 = null;
    public boolean hasField13;
    public CheckOrderRequest field13 = null;
    public boolean hasField14;
    /**
     * Field 14, tag 114.
     */
    public PlayerDecisionMessage field14 = null;
    public boolean hasField15;
    public ChoiceMessage field15 = null;
    public boolean hasField16;
    /**
     * Field 16; OptionalFieldMessage is also the type of field 48, which mergeFrom builds with a
     * different constructor argument.
     */
    public OptionalFieldMessage field16 = null;
    public boolean hasField17;
    public EmbeddedMessage field17 = null;
    public boolean hasField18;
    public BodyMessage field18 = null;
    public boolean hasField21;
    /**
     * Field 21; fields 19 and 20 have no members, so tags 154 and 162 are skipped on read.
     */
    public AppendixMessage field21 = null;
    public boolean hasField22;
    /**
     * Field 22, tag 178.
     */
    public ReferenceMessage field22 = null;
    public boolean hasField23;
    public ListMessage field23 = null;
    public boolean hasField24;
    public TrailerMessage field24 = null;
    public boolean hasTableInfoRequest;
    /**
     * Field 25, tag 202; it shares VarintPairMessage with presentTicketRequest at field 53, and
     * within this class the two differ in the constructor argument mergeFrom passes and in their
     * field number.
     */
    public VarintPairMessage tableInfoRequest = null;
    public boolean hasField26;
    public ConfigMessage field26 = null;
    public boolean hasField27;
    public FlagMessage field27 = null;
    public boolean hasField28;
    /**
     * Field 28, tag 226.
     */
    public StatusMessage field28 = null;
    public boolean hasField29;
    public EmbeddedMessage field29 = null;
    public boolean hasField30;
    public ContainerMessage field30 = null;
    public boolean hasUnsubscribeTournamentList;
    /**
     * Field 31, tag 250.
     */
    public SimpleMessage unsubscribeTournamentList = null;
    public boolean hasField32;
    /**
     * Field 32, tag 258.
     */
    public ShootOutResult field32 = null;
    public boolean hasField33;
    public EmbeddedMessage field33 = null;
    public boolean hasField34;
    public NotifyMessage field34 = null;
    public boolean hasField35;
    public AccountCashRequest field35 = null;
    public boolean hasField36;
    public EntryListMessage field36 = null;
    public boolean hasRatingPointsTableRequest;
    /**
     * Field 37, tag 298; LongFieldMessage is also the type of subscribeTournament at field 45 and
     * unsubscribeTournament at field 47, so code that handles one of them must go by field, not by
     * class.
     */
    public LongFieldMessage ratingPointsTableRequest = null;
    public boolean hasField38;
    public ItemBatch field38 = null;
    public boolean hasField39;
    public AnnotationMessage field39 = null;
    public boolean hasField40;
    public NamedListMessage field40 = null;
    public boolean hasField41;
    public ToggleMessage field41 = null;
    public boolean hasField42;
    public UserInfoMessage field42 = null;
    public boolean hasField43;
    public ReportMessage field43 = null;
    public boolean hasField44;
    public KeyedListMessage field44 = null;
    public boolean hasSubscribeTournament;
    /**
     * Field 45, tag 362.
     */
    public LongFieldMessage subscribeTournament = null;
    public boolean hasField46;
    public PayloadMessage field46 = null;
    public boolean hasUnsubscribeTournament;
    /**
     * Field 47, tag 378.
     */
    public LongFieldMessage unsubscribeTournament = null;
    public boolean hasField48;
    public OptionalFieldMessage field48 = null;
    public boolean hasField49;
    public ExtraMessage field49 = null;
    public boolean hasField50;
    /**
     * Field 50, tag 402.
     */
    public OneofValueField field50 = null;
    public boolean hasField51;
    public SimpleRequest field51 = null;
    public boolean hasField52;
    public ProtoListMessage field52 = null;
    public boolean hasPresentTicketRequest;
    /**
     * Field 53, tag 426.
     */
    public VarintPairMessage presentTicketRequest = null;
    public boolean hasField54;
    public CountMessage field54 = null;
    public boolean hasField55;
    public EmbeddedMessage field55 = null;
    public boolean hasField56;
    public IndexedListMessage field56 = null;
    public boolean hasField57;
    public FindUsersByNickRequest field57 = null;
    public boolean hasField58;
    /**
     * Field 58, tag 466, the last of the low range; field 59 has no member, so tag 474 is skipped
     * on read.
     */
    public TimestampedMessage field58 = null;

    // Fields 60 and on: the requests of the tournament service, one field each (only the one
    // whose has-flag is set is written).
    public boolean hasRegistrationRequest;
    /**
     * Field 60, tag 482; fields 61 and 62 have no members.
     */
    public RegistrationRequest registrationRequest = null;
    public boolean hasUserTicketsRequest;
    public UserTicketsRequest userTicketsRequest = null;
    public boolean hasRatingTableRequest;
    /**
     * Field 64, tag 514; field 65 is absent and its tag 522 is skipped.
     */
    public RatingTableRequest ratingTableRequest = null;
    public boolean hasLeaderboardInfoRequest;
    public LeaderboardInfoRequest leaderboardInfoRequest = null;
    public boolean hasLeaderboardTableRequest;
    public LeaderboardTableRequest leaderboardTableRequest = null;
    public boolean hasTournamentListFiltersRequest;
    /**
     * Field 68; PagingMessage is also the type of fields 74, 79 and 82, all built with the
     * no-argument constructor, so after a read only the member a value landed in tells these four
     * apart.
     */
    public PagingMessage tournamentListFiltersRequest = null;
    public boolean hasPlayerActionAnswer;
    public PlayerActionAnswer playerActionAnswer = null;
    public boolean hasCreateTournament;
    /**
     * Field 70, tag 562.
     */
    public TournamentRequest createTournament = null;
    public boolean hasSubscribeTournamentList;
    public TournamentListSubscription subscribeTournamentList = null;
    public boolean hasCancelTournamentRequest;
    /**
     * Field 73, tag 586; field 72 has no member.
     */
    public TypedIdMessage cancelTournamentRequest = null;
    public boolean hasUserTournamentsRequest;
    /**
     * Field 74, tag 594; one of the PagingMessage fields listed at field 68.
     */
    public PagingMessage userTournamentsRequest = null;
    public boolean hasAwardsHistoryRequest;
    public UserAwardsQuery awardsHistoryRequest = null;
    public boolean hasPlayShootOutRound;
    /**
     * Field 78, tag 626; fields 76 and 77 are absent.
     */
    public ShootOutRoundRequest playShootOutRound = null;
    public boolean hasCancelShootOutPlay;
    public PagingMessage cancelShootOutPlay = null;
    public boolean hasScoreSubmission;
    /**
     * Field 80, tag 642.
     */
    public ScoreSubmission scoreSubmission = null;
    public boolean hasStateUpdate;
    public StateUpdateRequest stateUpdate = null;
    public boolean hasEventsSubscription;
    /**
     * Field 82, tag 658, the last of this group; nothing occupies fields 83 to 90, so tags 666
     * through 722 go to skipField.
     */
    public PagingMessage eventsSubscription = null;

    // Fields 90 and on: the answers to those requests, one field each, so that each reply
    // class the service waits for is found in the container.
    public boolean hasRatingTableResponse;
    /**
     * Field 91, tag 730.
     */
    public RatingTableResponse ratingTableResponse = null;
    public boolean hasLeaderboardPointsResponse;
    public LeaderboardPointsResponse leaderboardPointsResponse = null;
    public boolean hasTournamentListFiltersResponse;
    public TournamentListFiltersResponse tournamentListFiltersResponse = null;
    public boolean hasPlayerActionAnswerResponse;
    /**
     * Field 94, tag 754.
     */
    public PlayerActionAnswerResponse playerActionAnswerResponse = null;
    public boolean hasCreateTournamentResponse;
    public CreateTournamentResponse createTournamentResponse = null;
    public boolean hasTicketResponse;
    public TicketResponse ticketResponse = null;
    public boolean hasTableInfoResponse;
    /**
     * Field 97, tag 778.
     */
    public TableInfoResponse tableInfoResponse = null;
    public boolean hasUserTournamentsResponse;
    public UserTournamentsResponse userTournamentsResponse = null;
    public boolean hasAwardsHistoryResponse;
    public AwardsHistoryResponse awardsHistoryResponse = null;
    public boolean hasScoreResponse;
    /**
     * Field 100, tag 802.
     */
    public ScoreResponse scoreResponse = null;
    public boolean hasTournamentListSubscriptionResponse;
    /**
     * Field 102, tag 818; field 101 is absent, so tag 810 is skipped.
     */
    public TournamentListSubscriptionResponse tournamentListSubscriptionResponse = null;
    public boolean hasEventsSubscriptionResponse;
    public EventsSubscriptionResponse eventsSubscriptionResponse = null;
    public boolean hasPlayShootOutRoundResponse;
    /**
     * Field 104, held as a NamedValueMessage.
     */
    public NamedValueMessage playShootOutRoundResponse = null;
    public boolean hasCancelShootOutPlayResponse;
    /**
     * Field 105, tag 842, the highest field number this class reads or writes.
     */
    public TournamentShootOutCancelMessage cancelShootOutPlayResponse = null;
    /**
     * Serialized byte count of the whole message, or -1 while not yet computed. Only
     * computeSerializedSize writes it; mergeFrom and direct field assignment leave it as it was.
     */
    public int cachedSize = -1;

    /**
     * Returns the byte count from the last computeSerializedSize call, running that call first
     * only if none has happened yet.
     */
    @Override
    public final int getCachedSize() {
        // Any negative value triggers a compute; once a size is stored it is returned as is, so
        // after flags or values change, call computeSerializedSize for a current figure. For
        // example, a fresh instance returns 0 on the first call, and if hasField1 is then set,
        // getCachedSize still returns 0.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Sums, over every field whose flag is set, the size ProtoWriter.computeMessageSize reports
     * for that field number and value, stores the total in cachedSize and returns it. Unflagged
     * fields add nothing, so with no flags set the result is 0.
     */
    @Override
    public final int computeSerializedSize() {
        int size;
        // The first flag decides the starting total, so size is assigned on both paths before the
        // += steps below; the else branch is the same as starting from 0.
        if (this.hasField1) {
            size = 0 + ProtoWriter.computeMessageSize(1, this.field1);
        } else {
            size = 0;
        }
        if (this.hasField2) {
            size += ProtoWriter.computeMessageSize(2, this.field2);
        }
        if (this.hasField3) {
            size += ProtoWriter.computeMessageSize(3, this.field3);
        }
        if (this.hasField4) {
            size += ProtoWriter.computeMessageSize(4, this.field4);
        }
        if (this.hasField5) {
            size += ProtoWriter.computeMessageSize(5, this.field5);
        }
        if (this.hasField6) {
            size += ProtoWriter.computeMessageSize(6, this.field6);
        }
        // Fields 7 to 9 have no members, so the walk goes from 6 straight to 10.
        if (this.hasField10) {
            size += ProtoWriter.computeMessageSize(10, this.field10);
        }
        if (this.hasField11) {
            size += ProtoWriter.computeMessageSize(11, this.field11);
        }
        if (this.hasField12) {
            size += ProtoWriter.computeMessageSize(12, this.field12);
        }
        if (this.hasField13) {
            size += ProtoWriter.computeMessageSize(13, this.field13);
        }
        if (this.hasField14) {
            size += ProtoWriter.computeMessageSize(14, this.field14);
        }
        if (this.hasField15) {
            size += ProtoWriter.computeMessageSize(15, this.field15);
        }
        if (this.hasField16) {
            size += ProtoWriter.computeMessageSize(16, this.field16);
        }
        if (this.hasField17) {
            size += ProtoWriter.computeMessageSize(17, this.field17);
        }
        if (this.hasField18) {
            size += ProtoWriter.computeMessageSize(18, this.field18);
        }
        // Fields 19 and 20 are absent, so field 18 is followed by 21.
        if (this.hasField21) {
            size += ProtoWriter.computeMessageSize(21, this.field21);
        }
        if (this.hasField22) {
            size += ProtoWriter.computeMessageSize(22, this.field22);
        }
        if (this.hasField23) {
            size += ProtoWriter.computeMessageSize(23, this.field23);
        }
        if (this.hasField24) {
            size += ProtoWriter.computeMessageSize(24, this.field24);
        }
        // Field 25 sits in numeric order between 24 and 26 even though its member has a
        // descriptive name; the sum does not depend on order, but keeping this walk in the same
        // order as writeTo makes the two easy to check against each other.
        if (this.hasTableInfoRequest) {
            size += ProtoWriter.computeMessageSize(25, this.tableInfoRequest);
        }
        if (this.hasField26) {
            size += ProtoWriter.computeMessageSize(26, this.field26);
        }
        if (this.hasField27) {
            size += ProtoWriter.computeMessageSize(27, this.field27);
        }
        if (this.hasField28) {
            size += ProtoWriter.computeMessageSize(28, this.field28);
        }
        if (this.hasField29) {
            size += ProtoWriter.computeMessageSize(29, this.field29);
        }
        if (this.hasField30) {
            size += ProtoWriter.computeMessageSize(30, this.field30);
        }
        // Field 31 is summed under the member name unsubscribeTournamentList, in the same slot it
        // has in writeTo.
        if (this.hasUnsubscribeTournamentList) {
            size += ProtoWriter.computeMessageSize(31, this.unsubscribeTournamentList);
        }
        if (this.hasField32) {
            size += ProtoWriter.computeMessageSize(32, this.field32);
        }
        if (this.hasField33) {
            size += ProtoWriter.computeMessageSize(33, this.field33);
        }
        if (this.hasField34) {
            size += ProtoWriter.computeMessageSize(34, this.field34);
        }
        if (this.hasField35) {
            size += ProtoWriter.computeMessageSize(35, this.field35);
        }
        if (this.hasField36) {
            size += ProtoWriter.computeMessageSize(36, this.field36);
        }
        if (this.hasRatingPointsTableRequest) {
            size += ProtoWriter.computeMessageSize(37, this.ratingPointsTableRequest);
        }
        if (this.hasField38) {
            size += ProtoWriter.computeMessageSize(38, this.field38);
        }
        if (this.hasField39) {
            size += ProtoWriter.computeMessageSize(39, this.field39);
        }
        if (this.hasField40) {
            size += ProtoWriter.computeMessageSize(40, this.field40);
        }
        if (this.hasField41) {
            size += ProtoWriter.computeMessageSize(41, this.field41);
        }
        if (this.hasField42) {
            size += ProtoWriter.computeMessageSize(42, this.field42);
        }
        if (this.hasField43) {
            size += ProtoWriter.computeMessageSize(43, this.field43);
        }
        if (this.hasField44) {
            size += ProtoWriter.computeMessageSize(44, this.field44);
        }
        if (this.hasSubscribeTournament) {
            size += ProtoWriter.computeMessageSize(45, this.subscribeTournament);
        }
        if (this.hasField46) {
            size += ProtoWriter.computeMessageSize(46, this.field46);
        }
        if (this.hasUnsubscribeTournament) {
            size += ProtoWriter.computeMessageSize(47, this.unsubscribeTournament);
        }
        if (this.hasField48) {
            size += ProtoWriter.computeMessageSize(48, this.field48);
        }
        if (this.hasField49) {
            size += ProtoWriter.computeMessageSize(49, this.field49);
        }
        if (this.hasField50) {
            size += ProtoWriter.computeMessageSize(50, this.field50);
        }
        if (this.hasField51) {
            size += ProtoWriter.computeMessageSize(51, this.field51);
        }
        if (this.hasField52) {
            size += ProtoWriter.computeMessageSize(52, this.field52);
        }
        if (this.hasPresentTicketRequest) {
            size += ProtoWriter.computeMessageSize(53, this.presentTicketRequest);
        }
        if (this.hasField54) {
            size += ProtoWriter.computeMessageSize(54, this.field54);
        }
        if (this.hasField55) {
            size += ProtoWriter.computeMessageSize(55, this.field55);
        }
        if (this.hasField56) {
            size += ProtoWriter.computeMessageSize(56, this.field56);
        }
        if (this.hasField57) {
            size += ProtoWriter.computeMessageSize(57, this.field57);
        }
        if (this.hasField58) {
            size += ProtoWriter.computeMessageSize(58, this.field58);
        }

        // Field 59 is absent. The numbers used here must match those in writeTo and the tags in
        // mergeFrom, or a message would be sized for bytes it does not write or written under a
        // number it cannot read back.
        if (this.hasRegistrationRequest) {
            size += ProtoWriter.computeMessageSize(60, this.registrationRequest);
        }
        if (this.hasUserTicketsRequest) {
            size += ProtoWriter.computeMessageSize(63, this.userTicketsRequest);
        }
        if (this.hasRatingTableRequest) {
            size += ProtoWriter.computeMessageSize(64, this.ratingTableRequest);
        }
        if (this.hasLeaderboardInfoRequest) {
            size += ProtoWriter.computeMessageSize(66, this.leaderboardInfoRequest);
        }
        if (this.hasLeaderboardTableRequest) {
            size += ProtoWriter.computeMessageSize(67, this.leaderboardTableRequest);
        }
        if (this.hasTournamentListFiltersRequest) {
            size += ProtoWriter.computeMessageSize(68, this.tournamentListFiltersRequest);
        }
        if (this.hasPlayerActionAnswer) {
            size += ProtoWriter.computeMessageSize(69, this.playerActionAnswer);
        }
        if (this.hasCreateTournament) {
            size += ProtoWriter.computeMessageSize(70, this.createTournament);
        }
        if (this.hasSubscribeTournamentList) {
            size += ProtoWriter.computeMessageSize(71, this.subscribeTournamentList);
        }
        if (this.hasCancelTournamentRequest) {
            size += ProtoWriter.computeMessageSize(73, this.cancelTournamentRequest);
        }
        if (this.hasUserTournamentsRequest) {
            size += ProtoWriter.computeMessageSize(74, this.userTournamentsRequest);
        }
        if (this.hasAwardsHistoryRequest) {
            size += ProtoWriter.computeMessageSize(75, this.awardsHistoryRequest);
        }
        if (this.hasPlayShootOutRound) {
            size += ProtoWriter.computeMessageSize(78, this.playShootOutRound);
        }
        if (this.hasCancelShootOutPlay) {
            size += ProtoWriter.computeMessageSize(79, this.cancelShootOutPlay);
        }
        if (this.hasScoreSubmission) {
            size += ProtoWriter.computeMessageSize(80, this.scoreSubmission);
        }
        if (this.hasStateUpdate) {
            size += ProtoWriter.computeMessageSize(81, this.stateUpdate);
        }
        if (this.hasEventsSubscription) {
            size += ProtoWriter.computeMessageSize(82, this.eventsSubscription);
        }
        // Fields 83 to 90 are absent, so the last request, field 82, is followed by field 91.
        if (this.hasRatingTableResponse) {
            size += ProtoWriter.computeMessageSize(91, this.ratingTableResponse);
        }
        if (this.hasLeaderboardPointsResponse) {
            size += ProtoWriter.computeMessageSize(92, this.leaderboardPointsResponse);
        }
        if (this.hasTournamentListFiltersResponse) {
            size += ProtoWriter.computeMessageSize(93, this.tournamentListFiltersResponse);
        }
        if (this.hasPlayerActionAnswerResponse) {
            size += ProtoWriter.computeMessageSize(94, this.playerActionAnswerResponse);
        }
        if (this.hasCreateTournamentResponse) {
            size += ProtoWriter.computeMessageSize(95, this.createTournamentResponse);
        }
        if (this.hasTicketResponse) {
            size += ProtoWriter.computeMessageSize(96, this.ticketResponse);
        }
        if (this.hasTableInfoResponse) {
            size += ProtoWriter.computeMessageSize(97, this.tableInfoResponse);
        }
        if (this.hasUserTournamentsResponse) {
            size += ProtoWriter.computeMessageSize(98, this.userTournamentsResponse);
        }
        if (this.hasAwardsHistoryResponse) {
            size += ProtoWriter.computeMessageSize(99, this.awardsHistoryResponse);
        }
        // If only hasField1 and hasScoreResponse are set, the total is the size reported for field
        // 1 plus the size reported for field 100, and no other step adds anything.
        if (this.hasScoreResponse) {
            size += ProtoWriter.computeMessageSize(100, this.scoreResponse);
        }
        if (this.hasTournamentListSubscriptionResponse) {
            size += ProtoWriter.computeMessageSize(102, this.tournamentListSubscriptionResponse);
        }
        if (this.hasEventsSubscriptionResponse) {
            size += ProtoWriter.computeMessageSize(103, this.eventsSubscriptionResponse);
        }
        if (this.hasPlayShootOutRoundResponse) {
            size += ProtoWriter.computeMessageSize(104, this.playShootOutRoundResponse);
        }
        if (this.hasCancelShootOutPlayResponse) {
            size += ProtoWriter.computeMessageSize(105, this.cancelShootOutPlayResponse);
        }
        // Stored before returning so getCachedSize can answer later calls without walking the
        // fields again.
        this.cachedSize = size;
        return size;
    }

    /**
     * Reads fields from input into this instance until tag 0 or until skipField declines a tag,
     * then returns this. Flags already set before the call stay set for fields the input lacks,
     * and a field that appears again replaces the earlier object instead of merging into it: two
     * field-1 entries leave field1 holding only the second.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each pass reads one tag and either stores one sub-message and continues, or leaves the
        // switch and reaches the return at the bottom.
        while (true) {
            // every field is length-delimited: tag = (field number << 3) | 2
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 ends reading: break only leaves the switch, and control falls to return
                // this below.
                case 0:
                    break;
                // Tag 10 is field 1 (1 times 8 plus 2). The sub-message reads its own bytes first
                // and only then are the flag and field set, so if readMessage throws, neither is
                // changed and the partial object is dropped.
                case 10:
                    ListedEntryMessage listedEntry = new ListedEntryMessage();
                    input.readMessage(listedEntry);
                    this.hasField1 = true;
                    this.field1 = listedEntry;
                    continue;
                case 18:
                    ItemListMessage itemList = new ItemListMessage();
                    // These members are set before the read so it starts with no header, an empty
                    // list and cachedSize -1, the same not-yet-computed marker this class uses;
                    // several other cases below do the same for their own members.
                    itemList.header = null;
                    itemList.items = Collections.emptyList();
                    itemList.cachedSize = -1;

                    input.readMessage(itemList);
                    this.hasField2 = true;
                    this.field2 = itemList;
                    continue;
                case 26:
                    // Field 3 is built with ListMessage(29) while field 23 uses ListMessage(28,
                    // false); keep each constructor call with its own tag when moving cases.
                    ListMessage listMessage = new ListMessage(29);
                    input.readMessage(listMessage);
                    this.hasField3 = true;
                    this.field3 = listMessage;
                    continue;
                case 34:
                    TournamentEvent tournamentEvent = new TournamentEvent();
                    tournamentEvent.cachedSize = -1;
                    input.readMessage(tournamentEvent);
                    this.hasField4 = true;
                    this.field4 = tournamentEvent;
                    continue;
                case 42:
                    // Tag 42 is field 5. EmbeddedMessage is built here with (4, false), for field
                    // 17 with (3), and for fields 29, 33 and 55 with (6, false), (5, false) and
                    // (7, false).
                    EmbeddedMessage embeddedMessage = new EmbeddedMessage(4, false);
                    input.readMessage(embeddedMessage);
                    this.hasField5 = true;
                    this.field5 = embeddedMessage;
                    continue;
                case 50:
                    // Tag 50 is field 6; GroupListMessage gets the same header-null, empty-items,
                    // size -1 presets as field 2.
                    GroupListMessage groupList = new GroupListMessage();
                    groupList.header = null;
                    groupList.items = Collections.emptyList();
                    groupList.cachedSize = -1;

                    input.readMessage(groupList);
                    this.hasField6 = true;
                    this.field6 = groupList;
                    continue;
                // Tag 82 is field 10 (10 times 8 plus 2); tags 58, 66 and 74 for fields 7 to 9
                // have no case and land in default.
                case 82:
                    EventRecord eventRecord = new EventRecord();
                    eventRecord.type = 0;
                    eventRecord.status = null;
                    eventRecord.items = Collections.emptyList();
                    eventRecord.endTime = 0L;
                    eventRecord.entries = Collections.emptyList();
                    eventRecord.extra = null;
                    eventRecord.level = 0;
                    eventRecord.cachedSize = -1;

                    input.readMessage(eventRecord);
                    this.hasField10 = true;
                    this.field10 = eventRecord;
                    continue;
                case 90:
                    Status2 status2 = new Status2(1);
                    input.readMessage(status2);
                    this.hasField11 = true;
                    this.field11 = status2;
                    continue;
                case 98:
                    ProtoRecordMicro protoRecordMicro = new ProtoRecordMicro();
                    input.readMessage(protoRecordMicro);
                    this.hasField12 = true;
                    this.field12 = protoRecordMicro;
                    continue;
                case 106:
                    CheckOrderRequest checkOrderRequest = new CheckOrderRequest(1);
                    input.readMessage(checkOrderRequest);
                    this.hasField13 = true;
                    this.field13 = checkOrderRequest;
                    continue;
                case 114:
                    PlayerDecisionMessage playerDecisionMessage = new PlayerDecisionMessage();
                    playerDecisionMessage.payload = null;
                    playerDecisionMessage.timestamp = 0L;
                    playerDecisionMessage.cachedSize = -1;

                    input.readMessage(playerDecisionMessage);
                    this.hasField14 = true;
                    this.field14 = playerDecisionMessage;
                    continue;
                case 122:
                    ChoiceMessage choiceMessage = new ChoiceMessage();
                    choiceMessage.kind = 0;
                    choiceMessage.index = 0;
                    choiceMessage.options = Collections.emptyList();
                    choiceMessage.selection = null;
                    choiceMessage.cachedSize = -1;

                    input.readMessage(choiceMessage);
                    this.hasField15 = true;
                    this.field15 = choiceMessage;
                    continue;
                // Tag 130 is field 16 (16 times 8 plus 2); field 48 builds the same class with
                // argument 0 instead of 1.
                case 130:
                    OptionalFieldMessage optionalFieldMessage = new OptionalFieldMessage(1);
                    optionalFieldMessage.value = 0L;
                    optionalFieldMessage.cachedSize = -1;

                    input.readMessage(optionalFieldMessage);
                    this.hasField16 = true;
                    this.field16 = optionalFieldMessage;
                    continue;
                case 138:
                    // Tag 138 is field 17; this is the only EmbeddedMessage built with a single
                    // argument and the only one whose count is preset.
                    EmbeddedMessage embeddedMessage1 = new EmbeddedMessage(3);
                    embeddedMessage1.count = 0;
                    embeddedMessage1.cachedSize = -1;

                    input.readMessage(embeddedMessage1);
                    this.hasField17 = true;
                    this.field17 = embeddedMessage1;
                    continue;
                case 146:
                    BodyMessage bodyMessage = new BodyMessage(3);
                    bodyMessage.header = null;
                    bodyMessage.items = Collections.emptyList();
                    bodyMessage.cachedSize = -1;

                    input.readMessage(bodyMessage);
                    this.hasField18 = true;
                    this.field18 = bodyMessage;
                    continue;
                // Tag 170 is field 21 (21 times 8 plus 2); tags 154 and 162 for the absent fields
                // 19 and 20 go to default.
                case 170:
                    AppendixMessage appendixMessage = new AppendixMessage(5);
                    input.readMessage(appendixMessage);
                    this.hasField21 = true;
                    this.field21 = appendixMessage;
                    continue;
                case 178:
                    ReferenceMessage referenceMessage = new ReferenceMessage();
                    referenceMessage.target = null;
                    referenceMessage.cachedSize = -1;

                    input.readMessage(referenceMessage);
                    this.hasField22 = true;
                    this.field22 = referenceMessage;
                    continue;
                case 186:
                    ListMessage listMessage1 = new ListMessage(28, false);
                    listMessage1.cachedSize = -1;

                    input.readMessage(listMessage1);
                    this.hasField23 = true;
                    this.field23 = listMessage1;
                    continue;
                case 194:
                    TrailerMessage trailerMessage = new TrailerMessage(5);
                    trailerMessage.content = null;
                    trailerMessage.cachedSize = -1;

                    input.readMessage(trailerMessage);
                    this.hasField24 = true;
                    this.field24 = trailerMessage;
                    continue;
                // Tag 202 is field 25, stored under the name tableInfoRequest; tag 426 builds the
                // same class with 11 instead of 12 for field 53.
                case 202:
                    VarintPairMessage varintPairMessage = new VarintPairMessage(12);
                    input.readMessage(varintPairMessage);
                    this.hasTableInfoRequest = true;
                    this.tableInfoRequest = varintPairMessage;
                    continue;
                case 210:
                    ConfigMessage configMessage = new ConfigMessage();
                    configMessage.cachedSize = -1;

                    input.readMessage(configMessage);
                    this.hasField26 = true;
                    this.field26 = configMessage;
                    continue;
                case 218:
                    FlagMessage flagMessage = new FlagMessage();
                    input.readMessage(flagMessage);
                    this.hasField27 = true;
                    this.field27 = flagMessage;
                    continue;
                case 226:
                    // Tag 226 is field 28; nothing is preset, so the object is read as its
                    // constructor leaves it.
                    StatusMessage statusMessage = new StatusMessage();

                    input.readMessage(statusMessage);
                    this.hasField28 = true;
                    this.field28 = statusMessage;
                    continue;
                case 234:
                    EmbeddedMessage embeddedMessage2 = new EmbeddedMessage(6, false);
                    input.readMessage(embeddedMessage2);
                    this.hasField29 = true;
                    this.field29 = embeddedMessage2;
                    continue;
                // Tag 242 is field 30; ContainerMessage has two lists, items and children, and
                // both are preset empty.
                case 242:
                    ContainerMessage containerMessage = new ContainerMessage();
                    containerMessage.header = null;
                    containerMessage.items = Collections.emptyList();
                    containerMessage.children = Collections.emptyList();
                    containerMessage.cachedSize = -1;

                    input.readMessage(containerMessage);
                    this.hasField30 = true;
                    this.field30 = containerMessage;
                    continue;
                // Tag 250 is field 31 (31 times 8 plus 2).
                case 250:
                    SimpleMessage simpleMessage = new SimpleMessage();
                    input.readMessage(simpleMessage);
                    this.hasUnsubscribeTournamentList = true;
                    this.unsubscribeTournamentList = simpleMessage;
                    continue;
                case 258:
                    ShootOutResult shootOutResult = new ShootOutResult();
                    input.readMessage(shootOutResult);
                    this.hasField32 = true;
                    this.field32 = shootOutResult;
                    continue;
                case 266:
                    EmbeddedMessage embeddedMessage3 = new EmbeddedMessage(5, false);
                    input.readMessage(embeddedMessage3);
                    this.hasField33 = true;
                    this.field33 = embeddedMessage3;
                    continue;
                case 274:
                    NotifyMessage notifyMessage = new NotifyMessage();
                    input.readMessage(notifyMessage);
                    this.hasField34 = true;
                    this.field34 = notifyMessage;
                    continue;
                case 282:
                    // Tag 282 is field 35.
                    AccountCashRequest accountCashRequest = new AccountCashRequest(2);
                    input.readMessage(accountCashRequest);
                    this.hasField35 = true;
                    this.field35 = accountCashRequest;
                    continue;
                case 290:
                    EntryListMessage entryListMessage = new EntryListMessage();
                    entryListMessage.header = null;
                    entryListMessage.entries = Collections.emptyList();
                    entryListMessage.cachedSize = -1;

                    input.readMessage(entryListMessage);
                    this.hasField36 = true;
                    this.field36 = entryListMessage;
                    continue;
                // Tag 298 is field 37; this LongFieldMessage is built with 25, while tags 362 and
                // 378 build the same class with 23 and 24 for fields 45 and 47.
                case 298:
                    LongFieldMessage longFieldMessage = new LongFieldMessage(25);
                    input.readMessage(longFieldMessage);
                    this.hasRatingPointsTableRequest = true;
                    this.ratingPointsTableRequest = longFieldMessage;
                    continue;
                case 306:
                    ItemBatch itemBatch = new ItemBatch();
                    input.readMessage(itemBatch);
                    this.hasField38 = true;
                    this.field38 = itemBatch;
                    continue;
                case 314:
                    AnnotationMessage annotationMessage = new AnnotationMessage(3);
                    input.readMessage(annotationMessage);
                    this.hasField39 = true;
                    this.field39 = annotationMessage;
                    continue;
                case 322:
                    NamedListMessage namedListMessage = new NamedListMessage();
                    namedListMessage.name = null;
                    namedListMessage.items = Collections.emptyList();
                    namedListMessage.cachedSize = -1;

                    input.readMessage(namedListMessage);
                    this.hasField40 = true;
                    this.field40 = namedListMessage;
                    continue;
                case 330:
                    ToggleMessage toggleMessage = new ToggleMessage();
                    input.readMessage(toggleMessage);
                    this.hasField41 = true;
                    this.field41 = toggleMessage;
                    continue;
                case 338:
                    UserInfoMessage userInfoMessage = new UserInfoMessage();
                    userInfoMessage.user = null;
                    userInfoMessage.info = null;
                    userInfoMessage.cachedSize = -1;

                    input.readMessage(userInfoMessage);
                    this.hasField42 = true;
                    this.field42 = userInfoMessage;
                    continue;
                case 346:
                    ReportMessage reportMessage = new ReportMessage();
                    input.readMessage(reportMessage);
                    this.hasField43 = true;
                    this.field43 = reportMessage;
                    continue;
                case 354:
                    KeyedListMessage keyedListMessage = new KeyedListMessage();
                    keyedListMessage.key = null;
                    keyedListMessage.items = Collections.emptyList();
                    keyedListMessage.cachedSize = -1;

                    input.readMessage(keyedListMessage);
                    this.hasField44 = true;
                    this.field44 = keyedListMessage;
                    continue;
                case 362:
                    LongFieldMessage longFieldMessage1 = new LongFieldMessage(23);
                    input.readMessage(longFieldMessage1);
                    this.hasSubscribeTournament = true;
                    this.subscribeTournament = longFieldMessage1;
                    continue;
                case 370:
                    PayloadMessage payloadMessage = new PayloadMessage();
                    payloadMessage.payload = null;
                    payloadMessage.cachedSize = -1;

                    input.readMessage(payloadMessage);
                    this.hasField46 = true;
                    this.field46 = payloadMessage;
                    continue;
                case 378:
                    LongFieldMessage longFieldMessage2 = new LongFieldMessage(24);
                    input.readMessage(longFieldMessage2);
                    this.hasUnsubscribeTournament = true;
                    this.unsubscribeTournament = longFieldMessage2;
                    continue;
                case 386:
                    // Tag 386 is field 48; unlike field 16 it passes 0 to the constructor, while
                    // presetting value and cachedSize the same way.
                    OptionalFieldMessage optionalFieldMessage1 = new OptionalFieldMessage(0);
                    optionalFieldMessage1.value = 0L;
                    optionalFieldMessage1.cachedSize = -1;

                    input.readMessage(optionalFieldMessage1);
                    this.hasField48 = true;
                    this.field48 = optionalFieldMessage1;
                    continue;
                case 394:
                    ExtraMessage extraMessage = new ExtraMessage();
                    input.readMessage(extraMessage);
                    this.hasField49 = true;
                    this.field49 = extraMessage;
                    continue;
                case 402:
                    // Tag 402 is field 50, built with (6, false).
                    OneofValueField oneofValueField = new OneofValueField(6, false);
                    input.readMessage(oneofValueField);
                    this.hasField50 = true;
                    this.field50 = oneofValueField;
                    continue;
                case 410:
                    SimpleRequest simpleRequest = new SimpleRequest(0);
                    input.readMessage(simpleRequest);
                    this.hasField51 = true;
                    this.field51 = simpleRequest;
                    continue;
                // Tag 418 is field 52; only its size marker is preset.
                case 418:
                    ProtoListMessage protoListMessage = new ProtoListMessage();
                    protoListMessage.cachedSize = -1;

                    input.readMessage(protoListMessage);
                    this.hasField52 = true;
                    this.field52 = protoListMessage;
                    continue;
                case 426:
                    VarintPairMessage varintPairMessage1 = new VarintPairMessage(11);
                    input.readMessage(varintPairMessage1);
                    this.hasPresentTicketRequest = true;
                    this.presentTicketRequest = varintPairMessage1;
                    continue;
                case 434:
                    CountMessage countMessage = new CountMessage();
                    countMessage.value = null;
                    countMessage.cachedSize = -1;

                    input.readMessage(countMessage);
                    this.hasField54 = true;
                    this.field54 = countMessage;
                    continue;
                case 442:
                    EmbeddedMessage embeddedMessage4 = new EmbeddedMessage(7, false);
                    input.readMessage(embeddedMessage4);
                    this.hasField55 = true;
                    this.field55 = embeddedMessage4;
                    continue;
                case 450:
                    IndexedListMessage indexedListMessage = new IndexedListMessage();
                    indexedListMessage.header = null;
                    indexedListMessage.items = Collections.emptyList();
                    indexedListMessage.cachedSize = -1;

                    input.readMessage(indexedListMessage);
                    this.hasField56 = true;
                    this.field56 = indexedListMessage;
                    continue;
                case 458:
                    FindUsersByNickRequest findUsersByNickRequest = new FindUsersByNickRequest(0);
                    input.readMessage(findUsersByNickRequest);
                    this.hasField57 = true;
                    this.field57 = findUsersByNickRequest;
                    continue;
                // Tag 466 is field 58, the last of the low range; tag 474 for the absent field 59
                // goes to default.
                case 466:
                    TimestampedMessage timestampedMessage = new TimestampedMessage();
                    timestampedMessage.timestamp = 0L;
                    timestampedMessage.cachedSize = -1;

                    input.readMessage(timestampedMessage);
                    this.hasField58 = true;
                    this.field58 = timestampedMessage;
                    continue;
                // Tag 482 is field 60 (60 times 8 plus 2). From here on each case is a block with
                // its own local, and every class is built with its no-argument constructor and no
                // presets.
                case 482: {
                    RegistrationRequest value60 = new RegistrationRequest();
                    input.readMessage(value60);
                    this.hasRegistrationRequest = true;
                    this.registrationRequest = value60;
                    continue;
                }
                // Tag 506 is field 63; tags 490 and 498 for fields 61 and 62 fall to default.
                case 506: {
                    UserTicketsRequest value63 = new UserTicketsRequest();
                    input.readMessage(value63);
                    this.hasUserTicketsRequest = true;
                    this.userTicketsRequest = value63;
                    continue;
                }
                case 514: {
                    RatingTableRequest value64 = new RatingTableRequest();
                    input.readMessage(value64);
                    this.hasRatingTableRequest = true;
                    this.ratingTableRequest = value64;
                    continue;
                }
                // Tag 530 is field 66; tag 522 for field 65 is skipped.
                case 530: {
                    LeaderboardInfoRequest value66 = new LeaderboardInfoRequest();
                    input.readMessage(value66);
                    this.hasLeaderboardInfoRequest = true;
                    this.leaderboardInfoRequest = value66;
                    continue;
                }
                case 538: {
                    LeaderboardTableRequest value67 = new LeaderboardTableRequest();
                    input.readMessage(value67);
                    this.hasLeaderboardTableRequest = true;
                    this.leaderboardTableRequest = value67;
                    continue;
                }
                // Tag 546 is field 68. PagingMessage is also read under tags 594, 634 and 658, and
                // only the tag decides which of the four fields receives it.
                case 546: {
                    PagingMessage value68 = new PagingMessage();
                    input.readMessage(value68);
                    this.hasTournamentListFiltersRequest = true;
                    this.tournamentListFiltersRequest = value68;
                    continue;
                }
                case 554: {
                    PlayerActionAnswer value69 = new PlayerActionAnswer();
                    input.readMessage(value69);
                    this.hasPlayerActionAnswer = true;
                    this.playerActionAnswer = value69;
                    continue;
                }
                case 562: {
                    TournamentRequest value70 = new TournamentRequest();
                    input.readMessage(value70);
                    this.hasCreateTournament = true;
                    this.createTournament = value70;
                    continue;
                }
                case 570: {
                    TournamentListSubscription value71 = new TournamentListSubscription();
                    input.readMessage(value71);
                    this.hasSubscribeTournamentList = true;
                    this.subscribeTournamentList = value71;
                    continue;
                }
                // Tag 586 is field 73; field 72, tag 578, has no case.
                case 586: {
                    TypedIdMessage value73 = new TypedIdMessage();
                    input.readMessage(value73);
                    this.hasCancelTournamentRequest = true;
                    this.cancelTournamentRequest = value73;
                    continue;
                }
                case 594: {
                    PagingMessage value74 = new PagingMessage();
                    input.readMessage(value74);
                    this.hasUserTournamentsRequest = true;
                    this.userTournamentsRequest = value74;
                    continue;
                }
                case 602: {
                    UserAwardsQuery value75 = new UserAwardsQuery();
                    input.readMessage(value75);
                    this.hasAwardsHistoryRequest = true;
                    this.awardsHistoryRequest = value75;
                    continue;
                }
                // Tag 626 is field 78; tags 610 and 618 for fields 76 and 77 fall to default.
                case 626: {
                    ShootOutRoundRequest value78 = new ShootOutRoundRequest();
                    input.readMessage(value78);
                    this.hasPlayShootOutRound = true;
                    this.playShootOutRound = value78;
                    continue;
                }
                case 634: {
                    PagingMessage value79 = new PagingMessage();
                    input.readMessage(value79);
                    this.hasCancelShootOutPlay = true;
                    this.cancelShootOutPlay = value79;
                    continue;
                }
                case 642: {
                    ScoreSubmission value80 = new ScoreSubmission();
                    input.readMessage(value80);
                    this.hasScoreSubmission = true;
                    this.scoreSubmission = value80;
                    continue;
                }
                case 650: {
                    StateUpdateRequest value81 = new StateUpdateRequest();
                    input.readMessage(value81);
                    this.hasStateUpdate = true;
                    this.stateUpdate = value81;
                    continue;
                }
                // Tag 658 is field 82, the last request case.
                case 658: {
                    PagingMessage value82 = new PagingMessage();
                    input.readMessage(value82);
                    this.hasEventsSubscription = true;
                    this.eventsSubscription = value82;
                    continue;
                }
                // Tag 730 is field 91 (91 times 8 plus 2); tags 666 to 722 for fields 83 to 90
                // have no case.
                case 730: {
                    RatingTableResponse value91 = new RatingTableResponse();
                    input.readMessage(value91);
                    this.hasRatingTableResponse = true;
                    this.ratingTableResponse = value91;
                    continue;
                }
                case 738: {
                    LeaderboardPointsResponse value92 = new LeaderboardPointsResponse();
                    input.readMessage(value92);
                    this.hasLeaderboardPointsResponse = true;
                    this.leaderboardPointsResponse = value92;
                    continue;
                }
                case 746: {
                    TournamentListFiltersResponse value93 = new TournamentListFiltersResponse();
                    input.readMessage(value93);
                    this.hasTournamentListFiltersResponse = true;
                    this.tournamentListFiltersResponse = value93;
                    continue;
                }
                case 754: {
                    PlayerActionAnswerResponse value94 = new PlayerActionAnswerResponse();
                    input.readMessage(value94);
                    this.hasPlayerActionAnswerResponse = true;
                    this.playerActionAnswerResponse = value94;
                    continue;
                }
                case 762: {
                    CreateTournamentResponse value95 = new CreateTournamentResponse();
                    input.readMessage(value95);
                    this.hasCreateTournamentResponse = true;
                    this.createTournamentResponse = value95;
                    continue;
                }
                // Tag 770 is field 96.
                case 770: {
                    TicketResponse value96 = new TicketResponse();
                    input.readMessage(value96);
                    this.hasTicketResponse = true;
                    this.ticketResponse = value96;
                    continue;
                }
                case 778: {
                    TableInfoResponse value97 = new TableInfoResponse();
                    input.readMessage(value97);
                    this.hasTableInfoResponse = true;
                    this.tableInfoResponse = value97;
                    continue;
                }
                case 786: {
                    UserTournamentsResponse value98 = new UserTournamentsResponse();
                    input.readMessage(value98);
                    this.hasUserTournamentsResponse = true;
                    this.userTournamentsResponse = value98;
                    continue;
                }
                case 794: {
                    AwardsHistoryResponse value99 = new AwardsHistoryResponse();
                    input.readMessage(value99);
                    this.hasAwardsHistoryResponse = true;
                    this.awardsHistoryResponse = value99;
                    continue;
                }
                // Tag 802 is field 100; field 101, tag 810, has no case.
                case 802: {
                    ScoreResponse value100 = new ScoreResponse();
                    input.readMessage(value100);
                    this.hasScoreResponse = true;
                    this.scoreResponse = value100;
                    continue;
                }
                // Tag 818 is field 102.
                case 818: {
                    TournamentListSubscriptionResponse value102 = new TournamentListSubscriptionResponse();
                    input.readMessage(value102);
                    this.hasTournamentListSubscriptionResponse = true;
                    this.tournamentListSubscriptionResponse = value102;
                    continue;
                }
                case 826: {
                    EventsSubscriptionResponse value103 = new EventsSubscriptionResponse();
                    input.readMessage(value103);
                    this.hasEventsSubscriptionResponse = true;
                    this.eventsSubscriptionResponse = value103;
                    continue;
                }
                case 834: {
                    NamedValueMessage value104 = new NamedValueMessage();
                    input.readMessage(value104);
                    this.hasPlayShootOutRoundResponse = true;
                    this.playShootOutRoundResponse = value104;
                    continue;
                }
                // Tag 842 is field 105 (105 times 8 plus 2), the highest tag with a case.
                case 842: {
                    TournamentShootOutCancelMessage value105 = new TournamentShootOutCancelMessage();
                    input.readMessage(value105);
                    this.hasCancelShootOutPlayResponse = true;
                    this.cancelShootOutPlayResponse = value105;
                    continue;
                }
                // Any other tag lands here, including a known field number sent with a wire type
                // other than 2: field 1 written as a varint arrives as tag 8, not 10, and has no
                // case.
                default:
                    // When skipField returns true the field is passed over and reading continues;
                    // when it returns false the switch ends and the method returns with the fields
                    // read so far.
                    if (input.skipField(tag)) {
                        continue;
                    }
            }
            // Reached only after tag 0 or a declined skip, since every continue above bypasses it.
            return this;
        }
    }

    /**
     * Writes each flagged field in ascending field-number order, matching computeSize. A field
     * whose flag is clear is never written, whatever its value. If the output lacks room for the
     * bytes, the write fails with CodedOutputStreamMicro.OutOfSpaceException, and the fields
     * already written stay in the output.
     */
    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Field 1 comes first; each step checks only its own flag, so a flagged field is handed to
        // output.writeMessage with whatever value it currently holds.
        if (this.hasField1) {
            output.writeMessage(1, this.field1);
        }
        if (this.hasField2) {
            output.writeMessage(2, this.field2);
        }
        if (this.hasField3) {
            output.writeMessage(3, this.field3);
        }
        if (this.hasField4) {
            output.writeMessage(4, this.field4);
        }
        if (this.hasField5) {
            output.writeMessage(5, this.field5);
        }
        if (this.hasField6) {
            output.writeMessage(6, this.field6);
        }
        // Field numbers jump from 6 to 10 here, as in computeSerializedSize and mergeFrom.
        if (this.hasField10) {
            output.writeMessage(10, this.field10);
        }
        if (this.hasField11) {
            output.writeMessage(11, this.field11);
        }
        if (this.hasField12) {
            output.writeMessage(12, this.field12);
        }
        if (this.hasField13) {
            output.writeMessage(13, this.field13);
        }
        if (this.hasField14) {
            output.writeMessage(14, this.field14);
        }
        if (this.hasField15) {
            output.writeMessage(15, this.field15);
        }
        if (this.hasField16) {
            output.writeMessage(16, this.field16);
        }
        if (this.hasField17) {
            output.writeMessage(17, this.field17);
        }
        if (this.hasField18) {
            output.writeMessage(18, this.field18);
        }
        if (this.hasField21) {
            output.writeMessage(21, this.field21);
        }
        if (this.hasField22) {
            output.writeMessage(22, this.field22);
        }
        if (this.hasField23) {
            output.writeMessage(23, this.field23);
        }
        if (this.hasField24) {
            output.writeMessage(24, this.field24);
        }
        // Field 25 is written under the member name tableInfoRequest, between fields 24 and 26.
        if (this.hasTableInfoRequest) {
            output.writeMessage(25, this.tableInfoRequest);
        }
        if (this.hasField26) {
            output.writeMessage(26, this.field26);
        }
        if (this.hasField27) {
            output.writeMessage(27, this.field27);
        }
        if (this.hasField28) {
            output.writeMessage(28, this.field28);
        }
        if (this.hasField29) {
            output.writeMessage(29, this.field29);
        }
        if (this.hasField30) {
            output.writeMessage(30, this.field30);
        }
        // Field 31 goes out under the member name unsubscribeTournamentList, keeping numeric
        // order.
        if (this.hasUnsubscribeTournamentList) {
            output.writeMessage(31, this.unsubscribeTournamentList);
        }
        if (this.hasField32) {
            output.writeMessage(32, this.field32);
        }
        if (this.hasField33) {
            output.writeMessage(33, this.field33);
        }
        if (this.hasField34) {
            output.writeMessage(34, this.field34);
        }
        if (this.hasField35) {
            output.writeMessage(35, this.field35);
        }
        if (this.hasField36) {
            output.writeMessage(36, this.field36);
        }
        if (this.hasRatingPointsTableRequest) {
            output.writeMessage(37, this.ratingPointsTableRequest);
        }
        if (this.hasField38) {
            output.writeMessage(38, this.field38);
        }
        if (this.hasField39) {
            output.writeMessage(39, this.field39);
        }
        if (this.hasField40) {
            output.writeMessage(40, this.field40);
        }
        if (this.hasField41) {
            output.writeMessage(41, this.field41);
        }
        if (this.hasField42) {
            output.writeMessage(42, this.field42);
        }
        if (this.hasField43) {
            output.writeMessage(43, this.field43);
        }
        if (this.hasField44) {
            output.writeMessage(44, this.field44);
        }
        // Fields 45 and 47 both hold LongFieldMessage; the number passed here, not the type, tells
        // a reader which one it is.
        if (this.hasSubscribeTournament) {
            output.writeMessage(45, this.subscribeTournament);
        }
        if (this.hasField46) {
            output.writeMessage(46, this.field46);
        }
        if (this.hasUnsubscribeTournament) {
            output.writeMessage(47, this.unsubscribeTournament);
        }
        if (this.hasField48) {
            output.writeMessage(48, this.field48);
        }
        if (this.hasField49) {
            output.writeMessage(49, this.field49);
        }
        if (this.hasField50) {
            output.writeMessage(50, this.field50);
        }
        if (this.hasField51) {
            output.writeMessage(51, this.field51);
        }
        if (this.hasField52) {
            output.writeMessage(52, this.field52);
        }
        // Field 53 shares its class with field 25 and is told apart only by the number written
        // here.
        if (this.hasPresentTicketRequest) {
            output.writeMessage(53, this.presentTicketRequest);
        }
        if (this.hasField54) {
            output.writeMessage(54, this.field54);
        }
        if (this.hasField55) {
            output.writeMessage(55, this.field55);
        }
        if (this.hasField56) {
            output.writeMessage(56, this.field56);
        }
        if (this.hasField57) {
            output.writeMessage(57, this.field57);
        }
        if (this.hasField58) {
            output.writeMessage(58, this.field58);
        }
        // Requests start at 60; the gaps at 59, 61, 62, 65, 72, 76 and 77 match those in the other
        // two methods.
        if (this.hasRegistrationRequest) {
            output.writeMessage(60, this.registrationRequest);
        }
        if (this.hasUserTicketsRequest) {
            output.writeMessage(63, this.userTicketsRequest);
        }
        if (this.hasRatingTableRequest) {
            output.writeMessage(64, this.ratingTableRequest);
        }
        if (this.hasLeaderboardInfoRequest) {
            output.writeMessage(66, this.leaderboardInfoRequest);
        }
        if (this.hasLeaderboardTableRequest) {
            output.writeMessage(67, this.leaderboardTableRequest);
        }
        if (this.hasTournamentListFiltersRequest) {
            output.writeMessage(68, this.tournamentListFiltersRequest);
        }
        if (this.hasPlayerActionAnswer) {
            output.writeMessage(69, this.playerActionAnswer);
        }
        if (this.hasCreateTournament) {
            output.writeMessage(70, this.createTournament);
        }
        if (this.hasSubscribeTournamentList) {
            output.writeMessage(71, this.subscribeTournamentList);
        }
        if (this.hasCancelTournamentRequest) {
            output.writeMessage(73, this.cancelTournamentRequest);
        }
        if (this.hasUserTournamentsRequest) {
            output.writeMessage(74, this.userTournamentsRequest);
        }
        if (this.hasAwardsHistoryRequest) {
            output.writeMessage(75, this.awardsHistoryRequest);
        }
        if (this.hasPlayShootOutRound) {
            output.writeMessage(78, this.playShootOutRound);
        }
        if (this.hasCancelShootOutPlay) {
            output.writeMessage(79, this.cancelShootOutPlay);
        }
        if (this.hasScoreSubmission) {
            output.writeMessage(80, this.scoreSubmission);
        }
        if (this.hasStateUpdate) {
            output.writeMessage(81, this.stateUpdate);
        }
        if (this.hasEventsSubscription) {
            output.writeMessage(82, this.eventsSubscription);
        }
        // Responses start at 91 after the unused 83 to 90.
        if (this.hasRatingTableResponse) {
            output.writeMessage(91, this.ratingTableResponse);
        }
        if (this.hasLeaderboardPointsResponse) {
            output.writeMessage(92, this.leaderboardPointsResponse);
        }
        if (this.hasTournamentListFiltersResponse) {
            output.writeMessage(93, this.tournamentListFiltersResponse);
        }
        if (this.hasPlayerActionAnswerResponse) {
            output.writeMessage(94, this.playerActionAnswerResponse);
        }
        if (this.hasCreateTournamentResponse) {
            output.writeMessage(95, this.createTournamentResponse);
        }
        if (this.hasTicketResponse) {
            output.writeMessage(96, this.ticketResponse);
        }
        if (this.hasTableInfoResponse) {
            output.writeMessage(97, this.tableInfoResponse);
        }
        if (this.hasUserTournamentsResponse) {
            output.writeMessage(98, this.userTournamentsResponse);
        }
        if (this.hasAwardsHistoryResponse) {
            output.writeMessage(99, this.awardsHistoryResponse);
        }
        // Field 100, then 102, skipping 101 as the size walk does.
        if (this.hasScoreResponse) {
            output.writeMessage(100, this.scoreResponse);
        }
        if (this.hasTournamentListSubscriptionResponse) {
            output.writeMessage(102, this.tournamentListSubscriptionResponse);
        }
        if (this.hasEventsSubscriptionResponse) {
            output.writeMessage(103, this.eventsSubscriptionResponse);
        }
        if (this.hasPlayShootOutRoundResponse) {
            output.writeMessage(104, this.playShootOutRoundResponse);
        }
        // Field 105 is the last write; a higher field must be appended after this step, after its
        // size step, and given a case for its number times 8 plus 2 in mergeFrom.
        if (this.hasCancelShootOutPlayResponse) {
            output.writeMessage(105, this.cancelShootOutPlayResponse);
        }
    }
}
