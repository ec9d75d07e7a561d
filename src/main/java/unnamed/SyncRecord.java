/*
 * Holds one envelope message whose sub-messages are each paired with a boolean presence flag, and
 * converts it to and from the protobuf wire format through three passes over the same field
 * numbers. computeSerializedSize adds up the encoded size of every flagged sub-message and stores
 * it in cachedSize, which getCachedSize reuses. writeTo emits those same sub-messages in ascending
 * field-number order. mergeFrom reads tags until a zero tag or an unskippable one, builds a fresh
 * sub-message for each recognized tag, and sets its flag only after the read succeeds. All three
 * passes must agree on the flag, field number and object for each field, or the computed size and
 * the written bytes will differ.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * The game service's container (service 2): every request the client sends and every answer and
 * event it reads, up to 77 optional sub-message fields numbered 1 to 78 (66 unused). Each field
 * is paired with a has-flag, and only that flag decides whether the field is counted, written or
 * was read.
 */
public final class SyncRecord extends ProtoMessage2 {
    
    /**
     * Presence flags, one per sub-message field; they start false, so a new instance encodes to
     * zero bytes. Nothing here ties a flag to its object: setting an object without its flag
     * leaves it out of the size and the output, and setting a flag makes the size and write passes
     * hand the object over exactly as it stands. The flags are declared in a different order from
     * the field numbers, so look up a field's number in the size or write pass rather than from
     * its position here.
     */
    public boolean hasAddBuyInResponse;
    public boolean hasSpectatorReadyResponse;
    public boolean hasSpectatorEvent;
    public boolean hasJoinWaitingRequest;
    public boolean hasQuickJoinRequest;
    /**
     * This flag and the other flags with a number in their name use the field number itself:
     * hasField77 controls field 77, and likewise field64, field68, field72 and field78 are encoded
     * under the numbers their names carry.
     */
    public boolean hasField77;
    public boolean hasComeUpSpectatorRequest;
    public boolean hasStartTableRequest;
    public boolean hasField78;
    public boolean hasStandUpSpectatorResponse;
    public boolean hasSetPlayerSessionParameterResponse;
    public boolean hasAutoPlayRequest;
    public boolean hasChangeSitOutResponse;
    public boolean hasSubscribePlayerStatusRequest;
    public boolean hasSubscribeTablesListRequest;
    public boolean hasTableEventsFiltersRequest;
    public boolean hasTableInfoRequest;
    public boolean hasRemoveJoinWaitingResponse;
    public boolean hasSimilarTableResponse;
    public boolean hasTablePasswordRequest;
    public boolean hasPlayerEvent;
    public boolean hasUserFriendsRequest;
    public boolean hasPlayersListRequest;
    public boolean hasTableCrudResponse;
    public boolean hasInviteResponse;
    public boolean hasGameMoveResponse;
    public boolean hasPlayerTablesRequest;
    public boolean hasQuickGameJoinResponse;
    public boolean hasRandomOnlinePlayersRequest;
    public boolean hasGameEvent;
    public boolean hasRemoveJoinWaitingRequest;
    public boolean hasCancelQuickJoinRequest;
    public boolean hasKickResponse;
    public boolean hasOpenTableRequest;
    public boolean hasSimilarTableRequest;
    public boolean hasChangeParameterRequest;
    public boolean hasSitDownAsSpectatorRequest;
    public boolean hasTableEventsFiltersResponse;
    public boolean hasTablesListResponse;
    public boolean hasPlayerTablesResponse;
    public boolean hasRandomOnlinePlayersResponse;
    public boolean hasConfirmInvitationRequest;
    public boolean hasAddBuyInRequest;
    public boolean hasNewTableRequest;
    public boolean hasFinishSpectatorGameMoveResponse;
    public boolean hasCreationParametersRequest;
    public boolean hasInvitationRequest;
    public boolean hasGameDataMessage;
    public boolean hasStandUpRequest;
    public boolean hasInvitationConfirmation;
    public boolean hasJoinWaitingResponse;
    public boolean hasGameModuleInfoRequest;
    public boolean hasKickUserRequest;
    public boolean hasMoveError;
    public boolean hasUnsubscribePlayerStatusRequest;
    public boolean hasStandUpPlayerResponse;
    public boolean hasCreationParametersResponse;
    public boolean hasPlayersListResponse;
    public boolean hasUnsubscribeTablesListRequest;
    public boolean hasField64;
    public boolean hasSessionStateResponse;
    public boolean hasTableModeRequest;
    public boolean hasField68;
    public boolean hasFinishPlayerGameMoveRequest;
    public boolean hasSitDownSpectatorRequest;
    public boolean hasStandUpPlayerRequest;
    public boolean hasField72;
    public boolean hasCreateTableRequest;
    public boolean hasLeaveSpectatorResponse;
    public boolean hasKickConditionsRequest;
    public boolean hasComeUpSpectatorResponse;
    public boolean hasGamePlayRequest;
    public boolean hasGameAuthorizationResponse;
    public boolean hasTableAuthorizationResponse;
    public boolean hasSitDownSpectatorResponse;
    public boolean hasNotifyGameEngineInstanceRequest;
    public boolean hasLeaveRequest;
    /**
     * Sub-message slots, all null until mergeFrom fills one or a caller assigns one. mergeFrom
     * never reuses an existing object: each tag it reads builds a new instance and replaces
     * whatever the slot held, so a reference taken from this slot before a merge keeps pointing at
     * the old object.
     */
    public AppendixMessage userFriendsRequest = null;
    public TableResponse tableCrudResponse = null;
    /**
     * Filled from field 3; mergeFrom builds it with constructor arguments (10, false) and sets its
     * cachedSize to -1 before reading into it, so its own size is recomputed on the first request.
     */
    public ListMessage gameMoveResponse = null;
    public QuickJoinResponse quickGameJoinResponse = null;
    /**
     * Filled from field 5. mergeFrom sets every one of its listed scalar, text, list, byte and
     * message members to a zero, empty or null value before reading, so any member the input
     * leaves out ends up with that value.
     */
    public Document gameEvent = null;
    /**
     * IntFieldMessage serves four fields: 6 here, 13, 30 and 53. Each is built with a different
     * first constructor argument (9, 8, 11 and 12), always with (byte) 0 as the second, so a value
     * read from one field is not interchangeable with the others even though the class matches.
     */
    public IntFieldMessage cancelQuickJoinRequest = null;
    public OpenTableRequest openTableRequest = null;
    public FieldValue changeParameterRequest = null;
    public ConfirmInvitationRequest confirmInvitationRequest = null;
    public CreateTableMessage newTableRequest = null;
    /**
     * ParametersList serves field 11 here and field 16 below; mergeFrom builds the first with
     * constructor argument 1 and the second with 2.
     */
    public ParametersList creationParametersRequest = null;
    public GameData gameDataMessage = null;
    public IntFieldMessage gameModuleInfoRequest = null;
    /**
     * TimedPayload also backs leaveSpectatorResponse (field 74); this slot is field 14. Both are
     * built with the no-argument constructor, so only the field number tells the two apart on the
     * wire.
     */
    public TimedPayload moveError = null;
    /**
     * LongFieldMessage is the type of twelve slots here: fields 15, 21, 31, 33, 42, 48, 51, 59,
     * 69, 70, 71 and 75. Their constructor arguments repeat in pairs (6 for 15 and 71, 9 for 21
     * and 42, 8 for 33 and 75, 10 for 51 and 69, 11 for 59 and 70), so when adding a field of this
     * type, copy the argument from the case that matches, not from a neighbouring case.
     */
    public LongFieldMessage joinWaitingRequest = null;
    public ParametersList quickJoinRequest = null;
    public StandUpResponse standUpSpectatorResponse = null;
    public PlaceActionResponse setPlayerSessionParameterResponse = null;
    /**
     * TableIdMessage serves field 19 here (constructor argument 7) and field 27,
     * playersListRequest (argument 13).
     */
    public TableIdMessage comeUpSpectatorRequest = null;
    public NestedMessage3 comeUpSpectatorResponse = null;
    public LongFieldMessage gamePlayRequest = null;
    public Timestamp gameAuthorizationResponse = null;
    public TablePasswordResponse tableAuthorizationResponse = null;
    public SessionInfo sitDownSpectatorResponse = null;
    public GameModuleInfo notifyGameEngineInstanceRequest = null;
    public Signature2 leaveRequest = null;
    public TableIdMessage playersListRequest = null;
    /**
     * Identity serves field 28 here and field 40, finishSpectatorGameMoveResponse; both use the
     * no-argument constructor.
     */
    public Identity inviteResponse = null;
    /**
     * PlayerRequestParams serves field 29 here, built with (1, false), and field 67,
     * tableModeRequest, built through a one-argument constructor with 2.
     */
    public PlayerRequestParams playerTablesRequest = null;
    public IntFieldMessage randomOnlinePlayersRequest = null;
    public LongFieldMessage removeJoinWaitingRequest = null;
    public KickUserResponse kickResponse = null;
    public LongFieldMessage similarTableRequest = null;
    public SitdownAsSpectatorRequest sitDownAsSpectatorRequest = null;
    public TableEventsFiltersResponse tableEventsFiltersResponse = null;
    public TablesListResponse tablesListResponse = null;
    public PlayerTablesWrapper playerTablesResponse = null;
    public PlayerInfoListWrapper randomOnlinePlayersResponse = null;
    /**
     * VarintPairMessage serves fields 39, 41 and 45, built with constructor arguments 7, 8 and 9
     * respectively.
     */
    public VarintPairMessage addBuyInRequest = null;
    public Identity finishSpectatorGameMoveResponse = null;
    public VarintPairMessage invitationRequest = null;
    public LongFieldMessage standUpRequest = null;
    public InvitationConfirmation invitationConfirmation = null;
    public JoinWaitingResponse joinWaitingResponse = null;
    public VarintPairMessage kickUserRequest = null;
    public Rating addBuyInResponse = null;
    public ReadyResponse spectatorReadyResponse = null;
    public LongFieldMessage startTableRequest = null;
    public SequencedEvent autoPlayRequest = null;
    public StatsMessage changeSitOutResponse = null;
    public LongFieldMessage subscribePlayerStatusRequest = null;
    public TablesListRequest subscribeTablesListRequest = null;
    public IntFieldMessage tableEventsFiltersRequest = null;
    public JoinParams tableInfoRequest = null;
    public CloseResponse removeJoinWaitingResponse = null;
    public CounterWrapper similarTableResponse = null;
    public PasswordRequest tablePasswordRequest = null;
    public Sample playerEvent = null;
    public LongFieldMessage unsubscribePlayerStatusRequest = null;
    public Range standUpPlayerResponse = null;
    public Session creationParametersResponse = null;
    public PlayersListResponse playersListResponse = null;
    public ListRequest unsubscribeTablesListRequest = null;
    /**
     * Field 64. The next numbered slot after sessionStateResponse (65) is tableModeRequest at 67;
     * no slot, flag or case uses 66.
     */
    public Layout field64 = null;
    public OperationResponse sessionStateResponse = null;
    public PlayerRequestParams tableModeRequest = null;
    public Cluster field68 = null;
    public LongFieldMessage finishPlayerGameMoveRequest = null;
    public LongFieldMessage sitDownSpectatorRequest = null;
    public LongFieldMessage standUpPlayerRequest = null;
    public Batch field72 = null;
    public Summary createTableRequest = null;
    public TimedPayload leaveSpectatorResponse = null;
    public LongFieldMessage kickConditionsRequest = null;
    public Revision spectatorEvent = null;
    public Count field77 = null;
    public Index field78 = null;
    
    /**
     * Encoded size of this message as last computed by computeSerializedSize, or -1 if it has
     * never run. A size of 0, for a message with no flags set, is a valid cached value and is not
     * recomputed. The value is not refreshed when flags or sub-messages change afterwards, so call
     * computeSerializedSize again after any edit before relying on it.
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
        // Local variable to store the computed size
        int size = 0;
        // Field 1 uses the smallest key. In protobuf's encoding a field's key is its number
        // shifted left three bits plus the wire type, so numbers 1 to 15 fit in one key byte and
        // 16 and above need two; the writer's per-field size accounts for that.
        if (hasUserFriendsRequest) {
            size += ProtoWriter.computeMessageSize(1, userFriendsRequest);
        }
        if (hasTableCrudResponse) {
            size += ProtoWriter.computeMessageSize(2, tableCrudResponse);
        }
        if (hasGameMoveResponse) {
            size += ProtoWriter.computeMessageSize(3, gameMoveResponse);
        }
        if (hasQuickGameJoinResponse) {
            size += ProtoWriter.computeMessageSize(4, quickGameJoinResponse);
        }
        if (hasGameEvent) {
            size += ProtoWriter.computeMessageSize(5, gameEvent);
        }
        if (hasCancelQuickJoinRequest) {
            size += ProtoWriter.computeMessageSize(6, cancelQuickJoinRequest);
        }
        if (hasOpenTableRequest) {
            size += ProtoWriter.computeMessageSize(7, openTableRequest);
        }
        if (hasChangeParameterRequest) {
            size += ProtoWriter.computeMessageSize(8, changeParameterRequest);
        }
        if (hasConfirmInvitationRequest) {
            size += ProtoWriter.computeMessageSize(9, confirmInvitationRequest);
        }
        if (hasNewTableRequest) {
            size += ProtoWriter.computeMessageSize(10, newTableRequest);
        }
        if (hasCreationParametersRequest) {
            size += ProtoWriter.computeMessageSize(11, creationParametersRequest);
        }
        if (hasGameDataMessage) {
            size += ProtoWriter.computeMessageSize(12, gameDataMessage);
        }
        if (hasGameModuleInfoRequest) {
            size += ProtoWriter.computeMessageSize(13, gameModuleInfoRequest);
        }
        if (hasMoveError) {
            size += ProtoWriter.computeMessageSize(14, moveError);
        }
        if (hasJoinWaitingRequest) {
            size += ProtoWriter.computeMessageSize(15, joinWaitingRequest);
        }
        // Field 16 is the first whose key exceeds 127 (16 × 8 + 2 = 130), so from here on each
        // present field costs one more key byte than fields 1 to 15 would.
        if (hasQuickJoinRequest) {
            size += ProtoWriter.computeMessageSize(16, quickJoinRequest);
        }
        if (hasStandUpSpectatorResponse) {
            size += ProtoWriter.computeMessageSize(17, standUpSpectatorResponse);
        }
        if (hasSetPlayerSessionParameterResponse) {
            size += ProtoWriter.computeMessageSize(18, setPlayerSessionParameterResponse);
        }
        if (hasComeUpSpectatorRequest) {
            size += ProtoWriter.computeMessageSize(19, comeUpSpectatorRequest);
        }
        if (hasComeUpSpectatorResponse) {
            size += ProtoWriter.computeMessageSize(20, comeUpSpectatorResponse);
        }
        if (hasGamePlayRequest) {
            size += ProtoWriter.computeMessageSize(21, gamePlayRequest);
        }
        if (hasGameAuthorizationResponse) {
            size += ProtoWriter.computeMessageSize(22, gameAuthorizationResponse);
        }
        if (hasTableAuthorizationResponse) {
            size += ProtoWriter.computeMessageSize(23, tableAuthorizationResponse);
        }
        if (hasSitDownSpectatorResponse) {
            size += ProtoWriter.computeMessageSize(24, sitDownSpectatorResponse);
        }
        if (hasNotifyGameEngineInstanceRequest) {
            size += ProtoWriter.computeMessageSize(25, notifyGameEngineInstanceRequest);
        }
        // The numbers passed here are field numbers, not the tags mergeFrom switches on; field 26
        // corresponds to tag 26 × 8 + 2 = 210 there.
        if (hasLeaveRequest) {
            size += ProtoWriter.computeMessageSize(26, leaveRequest);
        }
        if (hasPlayersListRequest) {
            size += ProtoWriter.computeMessageSize(27, playersListRequest);
        }
        if (hasInviteResponse) {
            size += ProtoWriter.computeMessageSize(28, inviteResponse);
        }
        if (hasPlayerTablesRequest) {
            size += ProtoWriter.computeMessageSize(29, playerTablesRequest);
        }
        if (hasRandomOnlinePlayersRequest) {
            size += ProtoWriter.computeMessageSize(30, randomOnlinePlayersRequest);
        }
        if (hasRemoveJoinWaitingRequest) {
            size += ProtoWriter.computeMessageSize(31, removeJoinWaitingRequest);
        }
        if (hasKickResponse) {
            size += ProtoWriter.computeMessageSize(32, kickResponse);
        }
        if (hasSimilarTableRequest) {
            size += ProtoWriter.computeMessageSize(33, similarTableRequest);
        }
        if (hasSitDownAsSpectatorRequest) {
            size += ProtoWriter.computeMessageSize(34, sitDownAsSpectatorRequest);
        }
        if (hasTableEventsFiltersResponse) {
            size += ProtoWriter.computeMessageSize(35, tableEventsFiltersResponse);
        }
        if (hasTablesListResponse) {
            size += ProtoWriter.computeMessageSize(36, tablesListResponse);
        }
        if (hasPlayerTablesResponse) {
            size += ProtoWriter.computeMessageSize(37, playerTablesResponse);
        }
        if (hasRandomOnlinePlayersResponse) {
            size += ProtoWriter.computeMessageSize(38, randomOnlinePlayersResponse);
        }
        if (hasAddBuyInRequest) {
            size += ProtoWriter.computeMessageSize(39, addBuyInRequest);
        }
        if (hasFinishSpectatorGameMoveResponse) {
            size += ProtoWriter.computeMessageSize(40, finishSpectatorGameMoveResponse);
        }
        if (hasInvitationRequest) {
            size += ProtoWriter.computeMessageSize(41, invitationRequest);
        }
        if (hasStandUpRequest) {
            size += ProtoWriter.computeMessageSize(42, standUpRequest);
        }
        if (hasInvitationConfirmation) {
            size += ProtoWriter.computeMessageSize(43, invitationConfirmation);
        }
        if (hasJoinWaitingResponse) {
            size += ProtoWriter.computeMessageSize(44, joinWaitingResponse);
        }
        if (hasKickUserRequest) {
            size += ProtoWriter.computeMessageSize(45, kickUserRequest);
        }
        if (hasAddBuyInResponse) {
            size += ProtoWriter.computeMessageSize(46, addBuyInResponse);
        }
        if (hasSpectatorReadyResponse) {
            size += ProtoWriter.computeMessageSize(47, spectatorReadyResponse);
        }
        if (hasStartTableRequest) {
            size += ProtoWriter.computeMessageSize(48, startTableRequest);
        }
        if (hasAutoPlayRequest) {
            size += ProtoWriter.computeMessageSize(49, autoPlayRequest);
        }
        if (hasChangeSitOutResponse) {
            size += ProtoWriter.computeMessageSize(50, changeSitOutResponse);
        }
        if (hasSubscribePlayerStatusRequest) {
            size += ProtoWriter.computeMessageSize(51, subscribePlayerStatusRequest);
        }
        if (hasSubscribeTablesListRequest) {
            size += ProtoWriter.computeMessageSize(52, subscribeTablesListRequest);
        }
        if (hasTableEventsFiltersRequest) {
            size += ProtoWriter.computeMessageSize(53, tableEventsFiltersRequest);
        }
        if (hasTableInfoRequest) {
            size += ProtoWriter.computeMessageSize(54, tableInfoRequest);
        }
        if (hasRemoveJoinWaitingResponse) {
            size += ProtoWriter.computeMessageSize(55, removeJoinWaitingResponse);
        }
        if (hasSimilarTableResponse) {
            size += ProtoWriter.computeMessageSize(56, similarTableResponse);
        }
        if (hasTablePasswordRequest) {
            size += ProtoWriter.computeMessageSize(57, tablePasswordRequest);
        }
        if (hasPlayerEvent) {
            size += ProtoWriter.computeMessageSize(58, playerEvent);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            size += ProtoWriter.computeMessageSize(59, unsubscribePlayerStatusRequest);
        }
        if (hasStandUpPlayerResponse) {
            size += ProtoWriter.computeMessageSize(60, standUpPlayerResponse);
        }
        if (hasCreationParametersResponse) {
            size += ProtoWriter.computeMessageSize(61, creationParametersResponse);
        }
        if (hasPlayersListResponse) {
            size += ProtoWriter.computeMessageSize(62, playersListResponse);
        }
        if (hasUnsubscribeTablesListRequest) {
            size += ProtoWriter.computeMessageSize(63, unsubscribeTablesListRequest);
        }
        // Field 64 is next to 65 below; 66 is skipped, so the following check after 65 is for 67.
        if (hasField64) {
            size += ProtoWriter.computeMessageSize(64, field64);
        }
        if (hasSessionStateResponse) {
            size += ProtoWriter.computeMessageSize(65, sessionStateResponse);
        }
        // No field 66 is counted here or written in writeTo, and mergeFrom has no case for its tag
        // 530, so such input is skipped on read and dropped on re-encoding.
        if (hasTableModeRequest) {
            size += ProtoWriter.computeMessageSize(67, tableModeRequest);
        }
        if (hasField68) {
            size += ProtoWriter.computeMessageSize(68, field68);
        }
        if (hasFinishPlayerGameMoveRequest) {
            size += ProtoWriter.computeMessageSize(69, finishPlayerGameMoveRequest);
        }
        if (hasSitDownSpectatorRequest) {
            size += ProtoWriter.computeMessageSize(70, sitDownSpectatorRequest);
        }
        if (hasStandUpPlayerRequest) {
            size += ProtoWriter.computeMessageSize(71, standUpPlayerRequest);
        }
        if (hasField72) {
            size += ProtoWriter.computeMessageSize(72, field72);
        }
        if (hasCreateTableRequest) {
            size += ProtoWriter.computeMessageSize(73, createTableRequest);
        }
        if (hasLeaveSpectatorResponse) {
            size += ProtoWriter.computeMessageSize(74, leaveSpectatorResponse);
        }
        if (hasKickConditionsRequest) {
            size += ProtoWriter.computeMessageSize(75, kickConditionsRequest);
        }
        if (hasSpectatorEvent) {
            size += ProtoWriter.computeMessageSize(76, spectatorEvent);
        }
        if (hasField77) {
            size += ProtoWriter.computeMessageSize(77, field77);
        }
        // Field 78 is the highest number handled; its key is 78 × 8 + 2 = 626, the last case in
        // mergeFrom.
        if (hasField78) {
            size += ProtoWriter.computeMessageSize(78, field78);
        }
        // Storing the result here is what lets getCachedSize answer without recomputing; this
        // method is the only place cachedSize gets a non-negative value.
        cachedSize = size;
        return size;
    }
    
    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader protoReader)
        throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // The loop only ends on a zero tag or on a tag the reader declines to skip; each case ends
        // with continue to read the next tag.
        while (true) {
            int tag = protoReader.readTag();
            // Field numbers start at 1, so the smallest real tag is 1 × 8 + 0 = 8; a zero tag
            // cannot name a field and is treated as the end of this message.
            if (tag == 0) {
                break;
            }

            // Every case label is a field number times 8 plus 2, wire type 2 for length-delimited
            // data. A field arriving with another wire type produces a different tag, misses every
            // case and is handed to skipField.
            switch (tag) {
                
                // Tag 10 = 1 × 8 + 2, field 1. The flag and slot are set only after readMessage
                // returns, so if it throws, this field keeps its previous state.
                case 10: {
                    AppendixMessage contextUserFriendsRequest = new AppendixMessage(2);
                    protoReader.readMessage(contextUserFriendsRequest);
                    this.hasUserFriendsRequest = true;
                    this.userFriendsRequest = contextUserFriendsRequest;
                    continue;
                }
                // Tag 18 = 2 × 8 + 2, field 2. Like every case, it builds a fresh object, so a
                // second occurrence of field 2 in the input fully replaces the first.
                case 18: {
                    TableResponse contextTableCrudResponse = new TableResponse();
                    protoReader.readMessage(contextTableCrudResponse);
                    this.hasTableCrudResponse = true;
                    this.tableCrudResponse = contextTableCrudResponse;
                    continue;
                }
                // Tag 26 = 3 × 8 + 2, field 3.
                case 26: {
                    ListMessage contextGameMoveResponse = new ListMessage(10, false);
                    // Marks the new object's size as not yet computed before it is filled.
                    contextGameMoveResponse.cachedSize = -1;
                    protoReader.readMessage(contextGameMoveResponse);
                    this.hasGameMoveResponse = true;
                    this.gameMoveResponse = contextGameMoveResponse;
                    continue;
                }
                case 34: {
                    QuickJoinResponse contextQuickGameJoinResponse = new QuickJoinResponse();
                    protoReader.readMessage(contextQuickGameJoinResponse);
                    this.hasQuickGameJoinResponse = true;
                    this.quickGameJoinResponse = contextQuickGameJoinResponse;
                    continue;
                }
                // Tag 42 = 5 × 8 + 2, field 5.
                case 42: {
                    Document contextGameEvent = new Document();
                    // These assignments put every listed member of the new Document at zero, empty
                    // text, null or an empty collection before reading, so absent members end up
                    // with those values and not with anything the constructor may set.
                    contextGameEvent.number = 0L;
                    contextGameEvent.text = "";
                    contextGameEvent.code = 0;
                    contextGameEvent.secondNumber = 0L;
                    contextGameEvent.message = null;
                    contextGameEvent.secondMessage = null;
                    contextGameEvent.thirdMessage = null;
                    // Collections.emptyList() is immutable; if the Document adds to its list while
                    // reading, it must swap in its own list rather than add to this one.
                    contextGameEvent.items = Collections.emptyList();
                    contextGameEvent.fourthMessage = null;
                    contextGameEvent.secondCode = 0;
                    contextGameEvent.secondText = "";
                    // ByteBlob.EMPTY is a shared constant, so it is assigned by reference, not
                    // copied into each instance.
                    contextGameEvent.data = ByteBlob.EMPTY;
                    contextGameEvent.thirdNumber = 0L;
                    contextGameEvent.fifthMessage = null;
                    contextGameEvent.fourthNumber = 0L;
                    contextGameEvent.thirdCode = 0;
                    contextGameEvent.thirdText = "";
                    contextGameEvent.fifthNumber = 0L;
                    contextGameEvent.fourthCode = 0;
                    contextGameEvent.fifthCode = 0;
                    contextGameEvent.sixthCode = 0;
                    contextGameEvent.seventhCode = 0;
                    // Set last, after all members are reset, so the object's size will be computed
                    // from the values actually read.
                    contextGameEvent.cachedSize = -1;
                    // Reads one length-delimited block into the prepared object; the reader
                    // consumes exactly that block, leaving the loop at the next tag of this
                    // message.
                    protoReader.readMessage(contextGameEvent);
                    this.hasGameEvent = true;
                    this.gameEvent = contextGameEvent;
                    continue;
                }
                case 50: {
                    // Tag 50 = 6 × 8 + 2, field 6. The constructor arguments are passed as given;
                    // see the IntFieldMessage slot for how they differ across fields.
                    IntFieldMessage contextCancelQuickJoinRequest = new IntFieldMessage(9, (byte) 0);
                    protoReader.readMessage(contextCancelQuickJoinRequest);
                    this.hasCancelQuickJoinRequest = true;
                    this.cancelQuickJoinRequest = contextCancelQuickJoinRequest;
                    continue;
                }
                // Tag 58 = 7 × 8 + 2, field 7.
                case 58: {
                    OpenTableRequest contextOpenTableRequest = new OpenTableRequest(0);
                    protoReader.readMessage(contextOpenTableRequest);
                    this.hasOpenTableRequest = true;
                    this.openTableRequest = contextOpenTableRequest;
                    continue;
                }
                case 66: {
                    FieldValue contextChangeParameterRequest = new FieldValue(2);
                    protoReader.readMessage(contextChangeParameterRequest);
                    this.hasChangeParameterRequest = true;
                    this.changeParameterRequest = contextChangeParameterRequest;
                    continue;
                }
                case 74: {
                    ConfirmInvitationRequest contextConfirmInvitationRequest = new ConfirmInvitationRequest(1);
                    protoReader.readMessage(contextConfirmInvitationRequest);
                    this.hasConfirmInvitationRequest = true;
                    this.confirmInvitationRequest = contextConfirmInvitationRequest;
                    continue;
                }
                case 82: {
                    CreateTableMessage contextNewTableRequest = new CreateTableMessage(0);
                    protoReader.readMessage(contextNewTableRequest);
                    this.hasNewTableRequest = true;
                    this.newTableRequest = contextNewTableRequest;
                    continue;
                }
                // Tag 90 = 11 × 8 + 2, field 11, built with constructor argument 1; field 16 at
                // tag 130 uses the same class with argument 2.
                case 90: {
                    ParametersList contextCreationParametersRequest = new ParametersList(1);
                    protoReader.readMessage(contextCreationParametersRequest);
                    this.hasCreationParametersRequest = true;
                    this.creationParametersRequest = contextCreationParametersRequest;
                    continue;
                }
                case 98: {
                    GameData contextGameDataMessage = new GameData(1);
                    protoReader.readMessage(contextGameDataMessage);
                    this.hasGameDataMessage = true;
                    this.gameDataMessage = contextGameDataMessage;
                    continue;
                }
                case 106: {
                    IntFieldMessage contextGameModuleInfoRequest = new IntFieldMessage(8, (byte) 0);
                    protoReader.readMessage(contextGameModuleInfoRequest);
                    this.hasGameModuleInfoRequest = true;
                    this.gameModuleInfoRequest = contextGameModuleInfoRequest;
                    continue;
                }
                // Tag 114 = 14 × 8 + 2, field 14. The same class is read for field 74 at tag 594,
                // into a different slot.
                case 114: {
                    TimedPayload contextMoveError = new TimedPayload();
                    protoReader.readMessage(contextMoveError);
                    this.hasMoveError = true;
                    this.moveError = contextMoveError;
                    continue;
                }
                // Tag 122 = 15 × 8 + 2, field 15, the last field with a single-byte key.
                case 122: {
                    LongFieldMessage contextJoinWaitingRequest = new LongFieldMessage(6);
                    protoReader.readMessage(contextJoinWaitingRequest);
                    this.hasJoinWaitingRequest = true;
                    this.joinWaitingRequest = contextJoinWaitingRequest;
                    continue;
                }
                // Tag 130 = 16 × 8 + 2, the first tag that takes two bytes on the wire; the switch
                // compares the decoded value, so this makes no difference here.
                case 130: {
                    ParametersList contextQuickJoinRequest = new ParametersList(2);
                    protoReader.readMessage(contextQuickJoinRequest);
                    this.hasQuickJoinRequest = true;
                    this.quickJoinRequest = contextQuickJoinRequest;
                    continue;
                }
                case 138: {
                    StandUpResponse contextStandUpSpectatorResponse = new StandUpResponse();
                    protoReader.readMessage(contextStandUpSpectatorResponse);
                    this.hasStandUpSpectatorResponse = true;
                    this.standUpSpectatorResponse = contextStandUpSpectatorResponse;
                    continue;
                }
                case 146: {
                    PlaceActionResponse contextSetPlayerSessionParameterResponse = new PlaceActionResponse();
                    protoReader.readMessage(contextSetPlayerSessionParameterResponse);
                    this.hasSetPlayerSessionParameterResponse = true;
                    this.setPlayerSessionParameterResponse = contextSetPlayerSessionParameterResponse;
                    continue;
                }
                case 154: {
                    TableIdMessage contextComeUpSpectatorRequest = new TableIdMessage(7);
                    protoReader.readMessage(contextComeUpSpectatorRequest);
                    this.hasComeUpSpectatorRequest = true;
                    this.comeUpSpectatorRequest = contextComeUpSpectatorRequest;
                    continue;
                }
                case 162: {
                    NestedMessage3 contextComeUpSpectatorResponse = new NestedMessage3();
                    protoReader.readMessage(contextComeUpSpectatorResponse);
                    this.hasComeUpSpectatorResponse = true;
                    this.comeUpSpectatorResponse = contextComeUpSpectatorResponse;
                    continue;
                }
                // Tag 170 = 21 × 8 + 2, field 21. It is built with the same constructor argument
                // (9) as field 42 at tag 338, but the two go to separate slots.
                case 170: {
                    LongFieldMessage contextGamePlayRequest = new LongFieldMessage(9);
                    protoReader.readMessage(contextGamePlayRequest);
                    this.hasGamePlayRequest = true;
                    this.gamePlayRequest = contextGamePlayRequest;
                    continue;
                }
                // Tag 178 = 22 × 8 + 2, field 22. The constructor argument 1 is passed first, then
                // value, number and cachedSize are set to null, zero and -1 before reading.
                case 178: {
                    Timestamp contextGameAuthorizationResponse = new Timestamp(1);
                    contextGameAuthorizationResponse.value = null;
                    contextGameAuthorizationResponse.number = 0L;
                    contextGameAuthorizationResponse.cachedSize = -1;
                    protoReader.readMessage(contextGameAuthorizationResponse);
                    this.hasGameAuthorizationResponse = true;
                    this.gameAuthorizationResponse = contextGameAuthorizationResponse;
                    continue;
                }
                case 186: {
                    TablePasswordResponse contextTableAuthorizationResponse = new TablePasswordResponse();
                    protoReader.readMessage(contextTableAuthorizationResponse);
                    this.hasTableAuthorizationResponse = true;
                    this.tableAuthorizationResponse = contextTableAuthorizationResponse;
                    continue;
                }
                case 194: {
                    SessionInfo contextSitDownSpectatorResponse = new SessionInfo();
                    protoReader.readMessage(contextSitDownSpectatorResponse);
                    this.hasSitDownSpectatorResponse = true;
                    this.sitDownSpectatorResponse = contextSitDownSpectatorResponse;
                    continue;
                }
                case 202: {
                    GameModuleInfo contextNotifyGameEngineInstanceRequest = new GameModuleInfo();
                    protoReader.readMessage(contextNotifyGameEngineInstanceRequest);
                    this.hasNotifyGameEngineInstanceRequest = true;
                    this.notifyGameEngineInstanceRequest = contextNotifyGameEngineInstanceRequest;
                    continue;
                }
                // Tag 210 = 26 × 8 + 2, field 26. value is set to null, number to zero and the
                // size marked unknown before the read.
                case 210: {
                    Signature2 contextLeaveRequest = new Signature2();
                    contextLeaveRequest.value = null;
                    contextLeaveRequest.number = 0L;
                    contextLeaveRequest.cachedSize = -1;
                    protoReader.readMessage(contextLeaveRequest);
                    this.hasLeaveRequest = true;
                    this.leaveRequest = contextLeaveRequest;
                    continue;
                }
                case 218: {
                    TableIdMessage contextPlayersListRequest = new TableIdMessage(13);
                    protoReader.readMessage(contextPlayersListRequest);
                    this.hasPlayersListRequest = true;
                    this.playersListRequest = contextPlayersListRequest;
                    continue;
                }
                case 226: {
                    Identity contextInviteResponse = new Identity();
                    protoReader.readMessage(contextInviteResponse);
                    this.hasInviteResponse = true;
                    this.inviteResponse = contextInviteResponse;
                    continue;
                }
                // Tag 234 = 29 × 8 + 2, field 29. This uses the two-argument constructor (1,
                // false); field 67 at tag 538 uses a one-argument constructor with 2.
                case 234: {
                    PlayerRequestParams contextPlayerTablesRequest = new PlayerRequestParams(1, false);
                    protoReader.readMessage(contextPlayerTablesRequest);
                    this.hasPlayerTablesRequest = true;
                    this.playerTablesRequest = contextPlayerTablesRequest;
                    continue;
                }
                case 242: {
                    IntFieldMessage contextRandomOnlinePlayersRequest = new IntFieldMessage(11, (byte) 0);
                    protoReader.readMessage(contextRandomOnlinePlayersRequest);
                    this.hasRandomOnlinePlayersRequest = true;
                    this.randomOnlinePlayersRequest = contextRandomOnlinePlayersRequest;
                    continue;
                }
                case 250: {
                    LongFieldMessage contextRemoveJoinWaitingRequest = new LongFieldMessage(12);
                    protoReader.readMessage(contextRemoveJoinWaitingRequest);
                    this.hasRemoveJoinWaitingRequest = true;
                    this.removeJoinWaitingRequest = contextRemoveJoinWaitingRequest;
                    continue;
                }
                // Tag 258 = 32 × 8 + 2, field 32.
                case 258: {
                    KickUserResponse contextKickResponse = new KickUserResponse();
                    protoReader.readMessage(contextKickResponse);
                    this.hasKickResponse = true;
                    this.kickResponse = contextKickResponse;
                    continue;
                }
                case 266: {
                    LongFieldMessage contextSimilarTableRequest = new LongFieldMessage(8);
                    protoReader.readMessage(contextSimilarTableRequest);
                    this.hasSimilarTableRequest = true;
                    this.similarTableRequest = contextSimilarTableRequest;
                    continue;
                }
                case 274: {
                    SitdownAsSpectatorRequest contextSitDownAsSpectatorRequest = new SitdownAsSpectatorRequest(0);
                    protoReader.readMessage(contextSitDownAsSpectatorRequest);
                    this.hasSitDownAsSpectatorRequest = true;
                    this.sitDownAsSpectatorRequest = contextSitDownAsSpectatorRequest;
                    continue;
                }
                case 282: {
                    TableEventsFiltersResponse contextTableEventsFiltersResponse = new TableEventsFiltersResponse();
                    protoReader.readMessage(contextTableEventsFiltersResponse);
                    this.hasTableEventsFiltersResponse = true;
                    this.tableEventsFiltersResponse = contextTableEventsFiltersResponse;
                    continue;
                }
                case 290: {
                    TablesListResponse contextTablesListResponse = new TablesListResponse();
                    protoReader.readMessage(contextTablesListResponse);
                    this.hasTablesListResponse = true;
                    this.tablesListResponse = contextTablesListResponse;
                    continue;
                }
                case 298: {
                    PlayerTablesWrapper contextPlayerTablesResponse = new PlayerTablesWrapper();
                    protoReader.readMessage(contextPlayerTablesResponse);
                    this.hasPlayerTablesResponse = true;
                    this.playerTablesResponse = contextPlayerTablesResponse;
                    continue;
                }
                case 306: {
                    PlayerInfoListWrapper contextRandomOnlinePlayersResponse = new PlayerInfoListWrapper();
                    protoReader.readMessage(contextRandomOnlinePlayersResponse);
                    this.hasRandomOnlinePlayersResponse = true;
                    this.randomOnlinePlayersResponse = contextRandomOnlinePlayersResponse;
                    continue;
                }
                // Tag 314 = 39 × 8 + 2, field 39, built with 7; fields 41 and 45 use the same
                // class with 8 and 9.
                case 314: {
                    VarintPairMessage contextAddBuyInRequest = new VarintPairMessage(7);
                    protoReader.readMessage(contextAddBuyInRequest);
                    this.hasAddBuyInRequest = true;
                    this.addBuyInRequest = contextAddBuyInRequest;
                    continue;
                }
                // Tag 322 = 40 × 8 + 2, field 40, the same class as field 28 at tag 226 but stored
                // separately.
                case 322: {
                    Identity contextFinishSpectatorGameMoveResponse = new Identity();
                    protoReader.readMessage(contextFinishSpectatorGameMoveResponse);
                    this.hasFinishSpectatorGameMoveResponse = true;
                    this.finishSpectatorGameMoveResponse = contextFinishSpectatorGameMoveResponse;
                    continue;
                }
                case 330: {
                    VarintPairMessage contextInvitationRequest = new VarintPairMessage(8);
                    protoReader.readMessage(contextInvitationRequest);
                    this.hasInvitationRequest = true;
                    this.invitationRequest = contextInvitationRequest;
                    continue;
                }
                case 338: {
                    LongFieldMessage contextStandUpRequest = new LongFieldMessage(9);
                    protoReader.readMessage(contextStandUpRequest);
                    this.hasStandUpRequest = true;
                    this.standUpRequest = contextStandUpRequest;
                    continue;
                }
                case 346: {
                    InvitationConfirmation contextInvitationConfirmation = new InvitationConfirmation();
                    protoReader.readMessage(contextInvitationConfirmation);
                    this.hasInvitationConfirmation = true;
                    this.invitationConfirmation = contextInvitationConfirmation;
                    continue;
                }
                case 354: {
                    JoinWaitingResponse contextJoinWaitingResponse = new JoinWaitingResponse();
                    protoReader.readMessage(contextJoinWaitingResponse);
                    this.hasJoinWaitingResponse = true;
                    this.joinWaitingResponse = contextJoinWaitingResponse;
                    continue;
                }
                // Tag 362 = 45 × 8 + 2, field 45.
                case 362: {
                    VarintPairMessage contextKickUserRequest = new VarintPairMessage(9);
                    protoReader.readMessage(contextKickUserRequest);
                    this.hasKickUserRequest = true;
                    this.kickUserRequest = contextKickUserRequest;
                    continue;
                }
                case 370: {
                    Rating contextAddBuyInResponse = new Rating();
                    protoReader.readMessage(contextAddBuyInResponse);
                    this.hasAddBuyInResponse = true;
                    this.addBuyInResponse = contextAddBuyInResponse;
                    continue;
                }
                case 378: {
                    ReadyResponse contextSpectatorReadyResponse = new ReadyResponse();
                    protoReader.readMessage(contextSpectatorReadyResponse);
                    this.hasSpectatorReadyResponse = true;
                    this.spectatorReadyResponse = contextSpectatorReadyResponse;
                    continue;
                }
                // Tag 386 = 48 × 8 + 2, field 48, the only LongFieldMessage built with 14.
                case 386: {
                    LongFieldMessage contextStartTableRequest = new LongFieldMessage(14);
                    protoReader.readMessage(contextStartTableRequest);
                    this.hasStartTableRequest = true;
                    this.startTableRequest = contextStartTableRequest;
                    continue;
                }
                case 394: {
                    SequencedEvent contextAutoPlayRequest = new SequencedEvent();
                    protoReader.readMessage(contextAutoPlayRequest);
                    this.hasAutoPlayRequest = true;
                    this.autoPlayRequest = contextAutoPlayRequest;
                    continue;
                }
                case 402: {
                    StatsMessage contextChangeSitOutResponse = new StatsMessage();
                    protoReader.readMessage(contextChangeSitOutResponse);
                    this.hasChangeSitOutResponse = true;
                    this.changeSitOutResponse = contextChangeSitOutResponse;
                    continue;
                }
                case 410: {
                    LongFieldMessage contextSubscribePlayerStatusRequest = new LongFieldMessage(10);
                    protoReader.readMessage(contextSubscribePlayerStatusRequest);
                    this.hasSubscribePlayerStatusRequest = true;
                    this.subscribePlayerStatusRequest = contextSubscribePlayerStatusRequest;
                    continue;
                }
                case 418: {
                    TablesListRequest contextSubscribeTablesListRequest = new TablesListRequest();
                    protoReader.readMessage(contextSubscribeTablesListRequest);
                    this.hasSubscribeTablesListRequest = true;
                    this.subscribeTablesListRequest = contextSubscribeTablesListRequest;
                    continue;
                }
                case 426: {
                    IntFieldMessage contextTableEventsFiltersRequest = new IntFieldMessage(12, (byte) 0);
                    protoReader.readMessage(contextTableEventsFiltersRequest);
                    this.hasTableEventsFiltersRequest = true;
                    this.tableEventsFiltersRequest = contextTableEventsFiltersRequest;
                    continue;
                }
                // Tag 434 = 54 × 8 + 2, field 54.
                case 434: {
                    JoinParams contextTableInfoRequest = new JoinParams();
                    protoReader.readMessage(contextTableInfoRequest);
                    this.hasTableInfoRequest = true;
                    this.tableInfoRequest = contextTableInfoRequest;
                    continue;
                }
                case 442: {
                    CloseResponse contextRemoveJoinWaitingResponse = new CloseResponse();
                    protoReader.readMessage(contextRemoveJoinWaitingResponse);
                    this.hasRemoveJoinWaitingResponse = true;
                    this.removeJoinWaitingResponse = contextRemoveJoinWaitingResponse;
                    continue;
                }
                case 450: {
                    CounterWrapper contextSimilarTableResponse = new CounterWrapper();
                    protoReader.readMessage(contextSimilarTableResponse);
                    this.hasSimilarTableResponse = true;
                    this.similarTableResponse = contextSimilarTableResponse;
                    continue;
                }
                // Tag 458 = 57 × 8 + 2, field 57.
                case 458: {
                    PasswordRequest contextTablePasswordRequest = new PasswordRequest(1);
                    protoReader.readMessage(contextTablePasswordRequest);
                    this.hasTablePasswordRequest = true;
                    this.tablePasswordRequest = contextTablePasswordRequest;
                    continue;
                }
                // Tag 466 = 58 × 8 + 2, field 58. value is cleared to null and the size marked
                // unknown before reading.
                case 466: {
                    Sample contextPlayerEvent = new Sample();
                    contextPlayerEvent.value = null;
                    contextPlayerEvent.cachedSize = -1;
                    protoReader.readMessage(contextPlayerEvent);
                    this.hasPlayerEvent = true;
                    this.playerEvent = contextPlayerEvent;
                    continue;
                }
                case 474: {
                    LongFieldMessage contextUnsubscribePlayerStatusRequest = new LongFieldMessage(11);
                    protoReader.readMessage(contextUnsubscribePlayerStatusRequest);
                    this.hasUnsubscribePlayerStatusRequest = true;
                    this.unsubscribePlayerStatusRequest = contextUnsubscribePlayerStatusRequest;
                    continue;
                }
                // Tag 482 = 60 × 8 + 2, field 60. Built with constructor argument 1, then value
                // cleared and size marked unknown.
                case 482: {
                    Range contextStandUpPlayerResponse = new Range(1);
                    contextStandUpPlayerResponse.value = null;
                    contextStandUpPlayerResponse.cachedSize = -1;
                    protoReader.readMessage(contextStandUpPlayerResponse);
                    this.hasStandUpPlayerResponse = true;
                    this.standUpPlayerResponse = contextStandUpPlayerResponse;
                    continue;
                }
                case 490: {
                    Session contextCreationParametersResponse = new Session();
                    protoReader.readMessage(contextCreationParametersResponse);
                    this.hasCreationParametersResponse = true;
                    this.creationParametersResponse = contextCreationParametersResponse;
                    continue;
                }
                case 498: {
                    PlayersListResponse contextPlayersListResponse = new PlayersListResponse();
                    protoReader.readMessage(contextPlayersListResponse);
                    this.hasPlayersListResponse = true;
                    this.playersListResponse = contextPlayersListResponse;
                    continue;
                }
                // Tag 506 = 63 × 8 + 2, field 63.
                case 506: {
                    ListRequest contextUnsubscribeTablesListRequest = new ListRequest(11);
                    protoReader.readMessage(contextUnsubscribeTablesListRequest);
                    this.hasUnsubscribeTablesListRequest = true;
                    this.unsubscribeTablesListRequest = contextUnsubscribeTablesListRequest;
                    continue;
                }
                // Tag 514 = 64 × 8 + 2, field 64.
                case 514: {
                    Layout contextField64 = new Layout();
                    protoReader.readMessage(contextField64);
                    this.hasField64 = true;
                    this.field64 = contextField64;
                    continue;
                }
                // Tag 522 = 65 × 8 + 2, field 65. The next case is 538 for field 67; tag 530,
                // field 66, has no case and goes to default.
                case 522: {
                    OperationResponse contextSessionStateResponse = new OperationResponse();
                    protoReader.readMessage(contextSessionStateResponse);
                    this.hasSessionStateResponse = true;
                    this.sessionStateResponse = contextSessionStateResponse;
                    continue;
                }
                case 538: {
                    PlayerRequestParams contextTableModeRequest = new PlayerRequestParams(2);
                    protoReader.readMessage(contextTableModeRequest);
                    this.hasTableModeRequest = true;
                    this.tableModeRequest = contextTableModeRequest;
                    continue;
                }
                // Tag 546 = 68 × 8 + 2, field 68. value, items, number and cachedSize are reset
                // before the read; items again starts as an immutable empty list.
                case 546: {
                    Cluster contextField68 = new Cluster();
                    contextField68.value = null;
                    contextField68.items = Collections.emptyList();
                    contextField68.number = 0L;
                    contextField68.cachedSize = -1;
                    protoReader.readMessage(contextField68);
                    this.hasField68 = true;
                    this.field68 = contextField68;
                    continue;
                }
                case 554: {
                    LongFieldMessage contextFinishPlayerGameMoveRequest = new LongFieldMessage(10);
                    protoReader.readMessage(contextFinishPlayerGameMoveRequest);
                    this.hasFinishPlayerGameMoveRequest = true;
                    this.finishPlayerGameMoveRequest = contextFinishPlayerGameMoveRequest;
                    continue;
                }
                case 562: {
                    LongFieldMessage contextSitDownSpectatorRequest = new LongFieldMessage(11);
                    protoReader.readMessage(contextSitDownSpectatorRequest);
                    this.hasSitDownSpectatorRequest = true;
                    this.sitDownSpectatorRequest = contextSitDownSpectatorRequest;
                    continue;
                }
                case 570: {
                    LongFieldMessage contextStandUpPlayerRequest = new LongFieldMessage(6);
                    protoReader.readMessage(contextStandUpPlayerRequest);
                    this.hasStandUpPlayerRequest = true;
                    this.standUpPlayerRequest = contextStandUpPlayerRequest;
                    continue;
                }
                // Tag 578 = 72 × 8 + 2, field 72, with value, number and size reset before
                // reading.
                case 578: {
                    Batch contextField72 = new Batch();
                    contextField72.value = null;
                    contextField72.number = 0L;
                    contextField72.cachedSize = -1;
                    protoReader.readMessage(contextField72);
                    this.hasField72 = true;
                    this.field72 = contextField72;
                    continue;
                }
                case 586: {
                    Summary contextCreateTableRequest = new Summary();
                    protoReader.readMessage(contextCreateTableRequest);
                    this.hasCreateTableRequest = true;
                    this.createTableRequest = contextCreateTableRequest;
                    continue;
                }
                // Tag 594 = 74 × 8 + 2, field 74, read into leaveSpectatorResponse and not into
                // moveError, although both use the same class.
                case 594: {
                    TimedPayload contextLeaveSpectatorResponse = new TimedPayload();
                    protoReader.readMessage(contextLeaveSpectatorResponse);
                    this.hasLeaveSpectatorResponse = true;
                    this.leaveSpectatorResponse = contextLeaveSpectatorResponse;
                    continue;
                }
                case 602: {
                    LongFieldMessage contextKickConditionsRequest = new LongFieldMessage(8);
                    protoReader.readMessage(contextKickConditionsRequest);
                    this.hasKickConditionsRequest = true;
                    this.kickConditionsRequest = contextKickConditionsRequest;
                    continue;
                }
                // Tag 610 = 76 × 8 + 2, field 76, with value cleared and size marked unknown.
                case 610: {
                    Revision contextSpectatorEvent = new Revision();
                    contextSpectatorEvent.value = null;
                    contextSpectatorEvent.cachedSize = -1;
                    protoReader.readMessage(contextSpectatorEvent);
                    this.hasSpectatorEvent = true;
                    this.spectatorEvent = contextSpectatorEvent;
                    continue;
                }
                // Tag 618 = 77 × 8 + 2, field 77. Count takes (11, (byte) 0), the same argument
                // pattern as IntFieldMessage for field 30, but it is a different class.
                case 618: {
                    Count contextField77 = new Count(11, (byte) 0);
                    protoReader.readMessage(contextField77);
                    this.hasField77 = true;
                    this.field77 = contextField77;
                    continue;
                }
                // Tag 626 = 78 × 8 + 2, field 78, the highest handled. items starts as an
                // immutable empty list and the size is marked unknown.
                case 626: {
                    Index contextField78 = new Index();
                    contextField78.items = Collections.emptyList();
                    contextField78.cachedSize = -1;
                    protoReader.readMessage(contextField78);
                    this.hasField78 = true;
                    this.field78 = contextField78;
                    continue;
                }
                // Reached for any tag not listed above: field 66, numbers above 78, or a known
                // number arriving with a wire type other than 2. Such fields are not stored, so
                // writeTo will not emit them again.
                default: {
                    // When skipField reports it could not skip the field, parsing stops at once
                    // and returns this with every field read so far kept; the rest of the input
                    // stays unread in the reader.
                    if (!protoReader.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
        // Reached only through the zero-tag break above.
        return this;
    }
    
    @Override
    public final void writeTo(final ProtoWriter output)
        throws OutOfSpaceException {
        // We write field block codes along with their values.
        if (hasUserFriendsRequest) {
            // Field 1 goes first; the writer adds the key and the length before the sub-message
            // bytes.
            output.writeMessage(1, userFriendsRequest);
        }
        if (hasTableCrudResponse) {
            output.writeMessage(2, tableCrudResponse);
        }
        if (hasGameMoveResponse) {
            output.writeMessage(3, gameMoveResponse);
        }
        if (hasQuickGameJoinResponse) {
            output.writeMessage(4, quickGameJoinResponse);
        }
        if (hasGameEvent) {
            output.writeMessage(5, gameEvent);
        }
        if (hasCancelQuickJoinRequest) {
            output.writeMessage(6, cancelQuickJoinRequest);
        }
        if (hasOpenTableRequest) {
            output.writeMessage(7, openTableRequest);
        }
        if (hasChangeParameterRequest) {
            output.writeMessage(8, changeParameterRequest);
        }
        if (hasConfirmInvitationRequest) {
            output.writeMessage(9, confirmInvitationRequest);
        }
        if (hasNewTableRequest) {
            output.writeMessage(10, newTableRequest);
        }
        if (hasCreationParametersRequest) {
            output.writeMessage(11, creationParametersRequest);
        }
        if (hasGameDataMessage) {
            output.writeMessage(12, gameDataMessage);
        }
        if (hasGameModuleInfoRequest) {
            output.writeMessage(13, gameModuleInfoRequest);
        }
        if (hasMoveError) {
            output.writeMessage(14, moveError);
        }
        if (hasJoinWaitingRequest) {
            output.writeMessage(15, joinWaitingRequest);
        }
        if (hasQuickJoinRequest) {
            // Field 16 is the first written with a two-byte key, the same point at which
            // computeSerializedSize starts counting two key bytes.
            output.writeMessage(16, quickJoinRequest);
        }
        if (hasStandUpSpectatorResponse) {
            output.writeMessage(17, standUpSpectatorResponse);
        }
        if (hasSetPlayerSessionParameterResponse) {
            output.writeMessage(18, setPlayerSessionParameterResponse);
        }
        if (hasComeUpSpectatorRequest) {
            output.writeMessage(19, comeUpSpectatorRequest);
        }
        if (hasComeUpSpectatorResponse) {
            output.writeMessage(20, comeUpSpectatorResponse);
        }
        if (hasGamePlayRequest) {
            output.writeMessage(21, gamePlayRequest);
        }
        if (hasGameAuthorizationResponse) {
            output.writeMessage(22, gameAuthorizationResponse);
        }
        if (hasTableAuthorizationResponse) {
            output.writeMessage(23, tableAuthorizationResponse);
        }
        if (hasSitDownSpectatorResponse) {
            output.writeMessage(24, sitDownSpectatorResponse);
        }
        if (hasNotifyGameEngineInstanceRequest) {
            output.writeMessage(25, notifyGameEngineInstanceRequest);
        }
        if (hasLeaveRequest) {
            output.writeMessage(26, leaveRequest);
        }
        if (hasPlayersListRequest) {
            output.writeMessage(27, playersListRequest);
        }
        if (hasInviteResponse) {
            output.writeMessage(28, inviteResponse);
        }
        if (hasPlayerTablesRequest) {
            output.writeMessage(29, playerTablesRequest);
        }
        if (hasRandomOnlinePlayersRequest) {
            output.writeMessage(30, randomOnlinePlayersRequest);
        }
        if (hasRemoveJoinWaitingRequest) {
            output.writeMessage(31, removeJoinWaitingRequest);
        }
        if (hasKickResponse) {
            output.writeMessage(32, kickResponse);
        }
        if (hasSimilarTableRequest) {
            output.writeMessage(33, similarTableRequest);
        }
        if (hasSitDownAsSpectatorRequest) {
            output.writeMessage(34, sitDownAsSpectatorRequest);
        }
        if (hasTableEventsFiltersResponse) {
            output.writeMessage(35, tableEventsFiltersResponse);
        }
        if (hasTablesListResponse) {
            output.writeMessage(36, tablesListResponse);
        }
        if (hasPlayerTablesResponse) {
            output.writeMessage(37, playerTablesResponse);
        }
        if (hasRandomOnlinePlayersResponse) {
            output.writeMessage(38, randomOnlinePlayersResponse);
        }
        if (hasAddBuyInRequest) {
            output.writeMessage(39, addBuyInRequest);
        }
        if (hasFinishSpectatorGameMoveResponse) {
            output.writeMessage(40, finishSpectatorGameMoveResponse);
        }
        if (hasInvitationRequest) {
            output.writeMessage(41, invitationRequest);
        }
        if (hasStandUpRequest) {
            output.writeMessage(42, standUpRequest);
        }
        if (hasInvitationConfirmation) {
            output.writeMessage(43, invitationConfirmation);
        }
        if (hasJoinWaitingResponse) {
            output.writeMessage(44, joinWaitingResponse);
        }
        if (hasKickUserRequest) {
            output.writeMessage(45, kickUserRequest);
        }
        if (hasAddBuyInResponse) {
            output.writeMessage(46, addBuyInResponse);
        }
        if (hasSpectatorReadyResponse) {
            output.writeMessage(47, spectatorReadyResponse);
        }
        if (hasStartTableRequest) {
            output.writeMessage(48, startTableRequest);
        }
        if (hasAutoPlayRequest) {
            output.writeMessage(49, autoPlayRequest);
        }
        if (hasChangeSitOutResponse) {
            output.writeMessage(50, changeSitOutResponse);
        }
        if (hasSubscribePlayerStatusRequest) {
            output.writeMessage(51, subscribePlayerStatusRequest);
        }
        if (hasSubscribeTablesListRequest) {
            output.writeMessage(52, subscribeTablesListRequest);
        }
        if (hasTableEventsFiltersRequest) {
            output.writeMessage(53, tableEventsFiltersRequest);
        }
        if (hasTableInfoRequest) {
            output.writeMessage(54, tableInfoRequest);
        }
        if (hasRemoveJoinWaitingResponse) {
            output.writeMessage(55, removeJoinWaitingResponse);
        }
        if (hasSimilarTableResponse) {
            output.writeMessage(56, similarTableResponse);
        }
        if (hasTablePasswordRequest) {
            output.writeMessage(57, tablePasswordRequest);
        }
        if (hasPlayerEvent) {
            output.writeMessage(58, playerEvent);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            output.writeMessage(59, unsubscribePlayerStatusRequest);
        }
        if (hasStandUpPlayerResponse) {
            output.writeMessage(60, standUpPlayerResponse);
        }
        if (hasCreationParametersResponse) {
            output.writeMessage(61, creationParametersResponse);
        }
        if (hasPlayersListResponse) {
            output.writeMessage(62, playersListResponse);
        }
        if (hasUnsubscribeTablesListRequest) {
            output.writeMessage(63, unsubscribeTablesListRequest);
        }
        if (hasField64) {
            output.writeMessage(64, field64);
        }
        if (hasSessionStateResponse) {
            output.writeMessage(65, sessionStateResponse);
        }
        if (hasTableModeRequest) {
            // After 65 comes 67; as in the size pass and the reader, nothing is written under 66.
            output.writeMessage(67, tableModeRequest);
        }
        if (hasField68) {
            output.writeMessage(68, field68);
        }
        if (hasFinishPlayerGameMoveRequest) {
            output.writeMessage(69, finishPlayerGameMoveRequest);
        }
        if (hasSitDownSpectatorRequest) {
            output.writeMessage(70, sitDownSpectatorRequest);
        }
        if (hasStandUpPlayerRequest) {
            output.writeMessage(71, standUpPlayerRequest);
        }
        if (hasField72) {
            output.writeMessage(72, field72);
        }
        if (hasCreateTableRequest) {
            output.writeMessage(73, createTableRequest);
        }
        if (hasLeaveSpectatorResponse) {
            output.writeMessage(74, leaveSpectatorResponse);
        }
        if (hasKickConditionsRequest) {
            output.writeMessage(75, kickConditionsRequest);
        }
        if (hasSpectatorEvent) {
            output.writeMessage(76, spectatorEvent);
        }
        if (hasField77) {
            output.writeMessage(77, field77);
        }
        if (hasField78) {
            // Field 78 is the last written; any new field must be added at the same number in this
            // method, in computeSerializedSize and as a tag case in mergeFrom, or the size, output
            // and parse will disagree.
            output.writeMessage(78, field78);
        }
    }
}
