package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * Message with up to 71 optional sub-message fields, numbered 1 to 78 with gaps at 35-38, 43-44,
 * 61-62 and 65-66. Each field is paired with a hasFieldN flag, and only that flag decides whether
 * the field is counted, written or was read.
 */
public final class SyncRecord extends ProtoMessage2 {
    
    /**
     * The flags are declared in mixed order, but every method below handles fields by ascending
     * field number, so this order has no effect on the encoded bytes. Serialization looks only at
     * the flag: a non-null field whose flag is false is neither counted nor written.
     */
    public boolean hasAddBuyInResponse;
    public boolean hasSpectatorReadyResponse;
    public boolean hasSpectatorEvent;
    public boolean hasField15;
    public boolean hasField16;
    public boolean hasField77;
    public boolean hasComeUpSpectatorRequest;
    public boolean hasField48;
    public boolean hasField78;
    public boolean hasStandUpSpectatorResponse;
    public boolean hasSetPlayerSessionParameterResponse;
    public boolean hasField49;
    public boolean hasChangeSitOutResponse;
    public boolean hasField51;
    public boolean hasField52;
    public boolean hasField53;
    public boolean hasField54;
    public boolean hasField55;
    public boolean hasField56;
    public boolean hasField57;
    public boolean hasPlayerEvent;
    public boolean hasUserFriendsRequest;
    public boolean hasPlayersListRequest;
    public boolean hasTableCrudResponse;
    public boolean hasInviteResponse;
    public boolean hasGameMoveResponse;
    public boolean hasField29;
    public boolean hasQuickGameJoinResponse;
    public boolean hasField30;
    public boolean hasGameEvent;
    public boolean hasField31;
    public boolean hasField6;
    public boolean hasKickResponse;
    public boolean hasOpenTableRequest;
    public boolean hasField33;
    public boolean hasField8;
    public boolean hasField34;
    public boolean hasField9;
    public boolean hasField39;
    public boolean hasField10;
    public boolean hasFinishSpectatorGameMoveResponse;
    public boolean hasField11;
    public boolean hasField41;
    public boolean hasField12;
    public boolean hasField42;
    public boolean hasField13;
    public boolean hasField45;
    public boolean hasMoveError;
    public boolean hasField59;
    public boolean hasStandUpPlayerResponse;
    public boolean hasField63;
    public boolean hasField64;
    public boolean hasField67;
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
     * Every field starts as null and stays null until mergeFrom reads it or a caller assigns it.
     * Setting a field without also setting its hasFieldN flag leaves it out of the output.
     */
    public AppendixMessage userFriendsRequest = null;
    public RequestHeader tableCrudResponse = null;
    public ListMessage gameMoveResponse = null;
    public Range quickGameJoinResponse = null;
    public Document gameEvent = null;
    public Annotation2 field6 = null;
    public OpenTableRequest openTableRequest = null;
    public ListMessage field8 = null;
    public ConfigMessage field9 = null;
    public Attribute field10 = null;
    public FlagsMessage2 field11 = null;
    public Label field12 = null;
    public Option field13 = null;
    public TableResultMessage moveError = null;
    public Option field15 = null;
    public Reference2 field16 = null;
    public StandUpResponse standUpSpectatorResponse = null;
    public PlaceActionResponse setPlayerSessionParameterResponse = null;
    public TableIdMessage comeUpSpectatorRequest = null;
    public ComeUpSpectatorResponse comeUpSpectatorResponse = null;
    public LongFieldMessage gamePlayRequest = null;
    public Timestamp gameAuthorizationResponse = null;
    public Status2 tableAuthorizationResponse = null;
    public SitDownSpectatorResponse sitDownSpectatorResponse = null;
    public LongFieldMessage notifyGameEngineInstanceRequest = null;
    public Signature2 leaveRequest = null;
    public TableIdMessage playersListRequest = null;
    public Link inviteResponse = null;
    public PlayerRequestParams field29 = null;
    public Duration field30 = null;
    public Item field31 = null;
    public Session kickResponse = null;
    public Count field33 = null;
    public Group field34 = null;
    public VarintPairMessage field39 = null;
    public Identity finishSpectatorGameMoveResponse = null;
    public VarintPairMessage field41 = null;
    public Window2 field42 = null;
    public VarintPairMessage field45 = null;
    public AddBuyInResponse addBuyInResponse = null;
    public ReadyResponse spectatorReadyResponse = null;
    public ProtoRecord2 field48 = null;
    public SequencedEvent field49 = null;
    public PlaceStateUpdate changeSitOutResponse = null;
    public Palette field51 = null;
    public Region2 field52 = null;
    public Frame field53 = null;
    public Profile field54 = null;
    public Count field55 = null;
    public Reference2 field56 = null;
    public Item field57 = null;
    public Sample playerEvent = null;
    public Count field59 = null;
    public Range standUpPlayerResponse = null;
    public Count field63 = null;
    public Layout field64 = null;
    public PlayerRequestParams field67 = null;
    public Cluster field68 = null;
    public LongFieldMessage finishPlayerGameMoveRequest = null;
    public LongFieldMessage sitDownSpectatorRequest = null;
    public LongFieldMessage standUpPlayerRequest = null;
    public Batch field72 = null;
    public LongFieldMessage createTableRequest = null;
    public TableResultMessage leaveSpectatorResponse = null;
    public LongFieldMessage kickConditionsRequest = null;
    public Revision spectatorEvent = null;
    public Count field77 = null;
    public Index field78 = null;
    
    /**
     * A value of -1 means no size has been computed yet. Any non-negative value is reused as is by
     * getSerializedSize, so it reflects the fields as they were at the last computeSerializedSize
     * call.
     */
    public int cachedSize = -1;
    
    @Override
    public final int getCachedSize() {
        // Recomputes only while the cache is negative. Once a size is stored, later changes to
        // fields or flags are not picked up here until computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        // Local variable to store the computed size
        int size = 0;
        // Fields are summed in ascending number order, the same order writeTo uses. Each term
        // includes the field key, so fields 1-15 (keys 10 to 122) add one key byte, while fields
        // 16-78 (keys 130 to 626) add two.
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
        if (hasField6) {
            size += ProtoWriter.computeMessageSize(6, field6);
        }
        if (hasOpenTableRequest) {
            size += ProtoWriter.computeMessageSize(7, openTableRequest);
        }
        if (hasField8) {
            size += ProtoWriter.computeMessageSize(8, field8);
        }
        if (hasField9) {
            size += ProtoWriter.computeMessageSize(9, field9);
        }
        if (hasField10) {
            size += ProtoWriter.computeMessageSize(10, field10);
        }
        if (hasField11) {
            size += ProtoWriter.computeMessageSize(11, field11);
        }
        if (hasField12) {
            size += ProtoWriter.computeMessageSize(12, field12);
        }
        if (hasField13) {
            size += ProtoWriter.computeMessageSize(13, field13);
        }
        if (hasMoveError) {
            size += ProtoWriter.computeMessageSize(14, moveError);
        }
        if (hasField15) {
            size += ProtoWriter.computeMessageSize(15, field15);
        }
        if (hasField16) {
            size += ProtoWriter.computeMessageSize(16, field16);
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
        if (hasLeaveRequest) {
            size += ProtoWriter.computeMessageSize(26, leaveRequest);
        }
        if (hasPlayersListRequest) {
            size += ProtoWriter.computeMessageSize(27, playersListRequest);
        }
        if (hasInviteResponse) {
            size += ProtoWriter.computeMessageSize(28, inviteResponse);
        }
        if (hasField29) {
            size += ProtoWriter.computeMessageSize(29, field29);
        }
        if (hasField30) {
            size += ProtoWriter.computeMessageSize(30, field30);
        }
        if (hasField31) {
            size += ProtoWriter.computeMessageSize(31, field31);
        }
        if (hasKickResponse) {
            size += ProtoWriter.computeMessageSize(32, kickResponse);
        }
        if (hasField33) {
            size += ProtoWriter.computeMessageSize(33, field33);
        }
        if (hasField34) {
            size += ProtoWriter.computeMessageSize(34, field34);
        }
        // Numbers 35-38 have no fields, so the sum jumps from 34 to 39. The same holds for 43-44,
        // 61-62 and 65-66 further down.
        if (hasField39) {
            size += ProtoWriter.computeMessageSize(39, field39);
        }
        if (hasFinishSpectatorGameMoveResponse) {
            size += ProtoWriter.computeMessageSize(40, finishSpectatorGameMoveResponse);
        }
        if (hasField41) {
            size += ProtoWriter.computeMessageSize(41, field41);
        }
        if (hasField42) {
            size += ProtoWriter.computeMessageSize(42, field42);
        }
        if (hasField45) {
            size += ProtoWriter.computeMessageSize(45, field45);
        }
        if (hasAddBuyInResponse) {
            size += ProtoWriter.computeMessageSize(46, addBuyInResponse);
        }
        if (hasSpectatorReadyResponse) {
            size += ProtoWriter.computeMessageSize(47, spectatorReadyResponse);
        }
        if (hasField48) {
            size += ProtoWriter.computeMessageSize(48, field48);
        }
        if (hasField49) {
            size += ProtoWriter.computeMessageSize(49, field49);
        }
        if (hasChangeSitOutResponse) {
            size += ProtoWriter.computeMessageSize(50, changeSitOutResponse);
        }
        if (hasField51) {
            size += ProtoWriter.computeMessageSize(51, field51);
        }
        if (hasField52) {
            size += ProtoWriter.computeMessageSize(52, field52);
        }
        if (hasField53) {
            size += ProtoWriter.computeMessageSize(53, field53);
        }
        if (hasField54) {
            size += ProtoWriter.computeMessageSize(54, field54);
        }
        if (hasField55) {
            size += ProtoWriter.computeMessageSize(55, field55);
        }
        if (hasField56) {
            size += ProtoWriter.computeMessageSize(56, field56);
        }
        if (hasField57) {
            size += ProtoWriter.computeMessageSize(57, field57);
        }
        if (hasPlayerEvent) {
            size += ProtoWriter.computeMessageSize(58, playerEvent);
        }
        if (hasField59) {
            size += ProtoWriter.computeMessageSize(59, field59);
        }
        if (hasStandUpPlayerResponse) {
            size += ProtoWriter.computeMessageSize(60, standUpPlayerResponse);
        }
        if (hasField63) {
            size += ProtoWriter.computeMessageSize(63, field63);
        }
        if (hasField64) {
            size += ProtoWriter.computeMessageSize(64, field64);
        }
        if (hasField67) {
            size += ProtoWriter.computeMessageSize(67, field67);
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
        if (hasField78) {
            size += ProtoWriter.computeMessageSize(78, field78);
        }
        // The result is stored before returning, so getSerializedSize reuses it until the cache is
        // reset to a negative value.
        cachedSize = size;
        return size;
    }
    
    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader protoReader)
        throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads one field key per pass until the input reports the end. Fields absent from the
        // input keep their previous values and flags, so calling this on a filled object merges
        // into it rather than clearing it.
        while (true) {
            int tag = protoReader.readTag();
            // A key of 0 marks the end of the input for this message, and the loop stops here.
            if (tag == 0) {
                break;
            }

            // Each case label is the field key, (field number << 3) | 2. The 2 is the
            // length-delimited wire type used for embedded messages. For example, field 1 gives 8
            // + 2 = 10 and field 78 gives 624 + 2 = 626. A known field number arriving with
            // another wire type, such as key 8 for field 1, does not match and goes to default.
            switch (tag) {
                
                // Every case builds a fresh instance and parses into it. A repeated occurrence of
                // the same field therefore replaces the earlier object instead of merging into it.
                case 10: {
                    AppendixMessage contextUserFriendsRequest = new AppendixMessage(2);
                    protoReader.readMessage(contextUserFriendsRequest);
                    // The flag and field are set only after readMessage returns. If parsing the
                    // sub-message throws, this field keeps its previous flag and value.
                    this.hasUserFriendsRequest = true;
                    this.userFriendsRequest = contextUserFriendsRequest;
                    continue;
                }
                case 18: {
                    RequestHeader contextTableCrudResponse = new RequestHeader();
                    // Before parsing, the new instance's fields are reset to their empty defaults
                    // and its size cache to -1. Anything the input leaves out then reads as empty,
                    // and its size is recomputed on first use.
                    contextTableCrudResponse.value = null;
                    contextTableCrudResponse.items = Collections.emptyList();
                    contextTableCrudResponse.extraItems = Collections.emptyList();
                    contextTableCrudResponse.cachedSize = -1;
                    protoReader.readMessage(contextTableCrudResponse);
                    this.hasTableCrudResponse = true;
                    this.tableCrudResponse = contextTableCrudResponse;
                    continue;
                }
                case 26: {
                    ListMessage contextGameMoveResponse = new ListMessage(10, false);
                    contextGameMoveResponse.cachedSize = -1;
                    protoReader.readMessage(contextGameMoveResponse);
                    this.hasGameMoveResponse = true;
                    this.gameMoveResponse = contextGameMoveResponse;
                    continue;
                }
                case 34: {
                    // Range is built with 0 here and with 1 for field 60. Instances made for the
                    // two fields are not created the same way.
                    Range contextQuickGameJoinResponse = new Range(0);
                    contextQuickGameJoinResponse.value = null;
                    contextQuickGameJoinResponse.cachedSize = -1;
                    protoReader.readMessage(contextQuickGameJoinResponse);
                    this.hasQuickGameJoinResponse = true;
                    this.quickGameJoinResponse = contextQuickGameJoinResponse;
                    continue;
                }
                case 42: {
                    Document contextGameEvent = new Document();
                    // Document has the longest reset list. Numeric fields start at 0, text fields
                    // at "", lists at an empty list, sub-messages at null and data at
                    // ByteBlob.EMPTY, all before any bytes are read.
                    contextGameEvent.number = 0L;
                    contextGameEvent.text = "";
                    contextGameEvent.code = 0;
                    contextGameEvent.secondNumber = 0L;
                    contextGameEvent.message = null;
                    contextGameEvent.secondMessage = null;
                    contextGameEvent.thirdMessage = null;
                    contextGameEvent.items = Collections.emptyList();
                    contextGameEvent.fourthMessage = null;
                    contextGameEvent.secondCode = 0;
                    contextGameEvent.secondText = "";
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
                    contextGameEvent.cachedSize = -1;
                    protoReader.readMessage(contextGameEvent);
                    this.hasGameEvent = true;
                    this.gameEvent = contextGameEvent;
                    continue;
                }
                case 50: {
                    Annotation2 contextField6 = new Annotation2(1);
                    protoReader.readMessage(contextField6);
                    this.hasField6 = true;
                    this.field6 = contextField6;
                    continue;
                }
                case 58: {
                    OpenTableRequest contextOpenTableRequest = new OpenTableRequest(0);
                    protoReader.readMessage(contextOpenTableRequest);
                    this.hasOpenTableRequest = true;
                    this.openTableRequest = contextOpenTableRequest;
                    continue;
                }
                case 66: {
                    ListMessage contextField8 = new ListMessage(11);
                    protoReader.readMessage(contextField8);
                    this.hasField8 = true;
                    this.field8 = contextField8;
                    continue;
                }
                case 74: {
                    ConfigMessage contextField9 = new ConfigMessage();
                    protoReader.readMessage(contextField9);
                    this.hasField9 = true;
                    this.field9 = contextField9;
                    continue;
                }
                case 82: {
                    Attribute contextField10 = new Attribute();
                    contextField10.value = null;
                    contextField10.code = 0;
                    contextField10.items = Collections.emptyList();
                    contextField10.cachedSize = -1;
                    protoReader.readMessage(contextField10);
                    this.hasField10 = true;
                    this.field10 = contextField10;
                    continue;
                }
                case 90: {
                    FlagsMessage2 contextField11 = new FlagsMessage2();
                    protoReader.readMessage(contextField11);
                    this.hasField11 = true;
                    this.field11 = contextField11;
                    continue;
                }
                case 98: {
                    Label contextField12 = new Label();
                    contextField12.value = null;
                    contextField12.secondValue = null;
                    contextField12.cachedSize = -1;
                    protoReader.readMessage(contextField12);
                    this.hasField12 = true;
                    this.field12 = contextField12;
                    continue;
                }
                case 106: {
                    Option contextField13 = new Option(0);
                    protoReader.readMessage(contextField13);
                    this.hasField13 = true;
                    this.field13 = contextField13;
                    continue;
                }
                case 114: {
                    TableResultMessage contextMoveError = new TableResultMessage();
                    protoReader.readMessage(contextMoveError);
                    this.hasMoveError = true;
                    this.moveError = contextMoveError;
                    continue;
                }
                case 122: {
                    Option contextField15 = new Option(1);
                    contextField15.code = 0;
                    contextField15.value = null;
                    contextField15.cachedSize = -1;
                    protoReader.readMessage(contextField15);
                    this.hasField15 = true;
                    this.field15 = contextField15;
                    continue;
                }
                // First field whose key needs two varint bytes: 16 × 8 + 2 = 130, which is above
                // 127.
                case 130: {
                    Reference2 contextField16 = new Reference2(1);
                    contextField16.value = null;
                    contextField16.items = Collections.emptyList();
                    contextField16.cachedSize = -1;
                    protoReader.readMessage(contextField16);
                    this.hasField16 = true;
                    this.field16 = contextField16;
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
                    ComeUpSpectatorResponse contextComeUpSpectatorResponse = new ComeUpSpectatorResponse();
                    protoReader.readMessage(contextComeUpSpectatorResponse);
                    this.hasComeUpSpectatorResponse = true;
                    this.comeUpSpectatorResponse = contextComeUpSpectatorResponse;
                    continue;
                }
                case 170: {
                    LongFieldMessage contextGamePlayRequest = new LongFieldMessage(9);
                    protoReader.readMessage(contextGamePlayRequest);
                    this.hasGamePlayRequest = true;
                    this.gamePlayRequest = contextGamePlayRequest;
                    continue;
                }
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
                    Status2 contextTableAuthorizationResponse = new Status2(0);
                    protoReader.readMessage(contextTableAuthorizationResponse);
                    this.hasTableAuthorizationResponse = true;
                    this.tableAuthorizationResponse = contextTableAuthorizationResponse;
                    continue;
                }
                case 194: {
                    SitDownSpectatorResponse contextSitDownSpectatorResponse = new SitDownSpectatorResponse();
                    protoReader.readMessage(contextSitDownSpectatorResponse);
                    this.hasSitDownSpectatorResponse = true;
                    this.sitDownSpectatorResponse = contextSitDownSpectatorResponse;
                    continue;
                }
                case 202: {
                    LongFieldMessage contextNotifyGameEngineInstanceRequest = new LongFieldMessage(14);
                    protoReader.readMessage(contextNotifyGameEngineInstanceRequest);
                    this.hasNotifyGameEngineInstanceRequest = true;
                    this.notifyGameEngineInstanceRequest = contextNotifyGameEngineInstanceRequest;
                    continue;
                }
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
                    Link contextInviteResponse = new Link();
                    contextInviteResponse.value = null;
                    contextInviteResponse.items = Collections.emptyList();
                    contextInviteResponse.number = 0L;
                    contextInviteResponse.cachedSize = -1;
                    protoReader.readMessage(contextInviteResponse);
                    this.hasInviteResponse = true;
                    this.inviteResponse = contextInviteResponse;
                    continue;
                }
                case 234: {
                    PlayerRequestParams contextField29 = new PlayerRequestParams(2);
                    protoReader.readMessage(contextField29);
                    this.hasField29 = true;
                    this.field29 = contextField29;
                    continue;
                }
                case 242: {
                    Duration contextField30 = new Duration();
                    contextField30.value = null;
                    contextField30.number = 0L;
                    contextField30.cachedSize = -1;
                    protoReader.readMessage(contextField30);
                    this.hasField30 = true;
                    this.field30 = contextField30;
                    continue;
                }
                case 250: {
                    Item contextField31 = new Item(1);
                    protoReader.readMessage(contextField31);
                    this.hasField31 = true;
                    this.field31 = contextField31;
                    continue;
                }
                case 258: {
                    Session contextKickResponse = new Session();
                    protoReader.readMessage(contextKickResponse);
                    this.hasKickResponse = true;
                    this.kickResponse = contextKickResponse;
                    continue;
                }
                case 266: {
                    Count contextField33 = new Count(12, (byte) 0);
                    protoReader.readMessage(contextField33);
                    this.hasField33 = true;
                    this.field33 = contextField33;
                    continue;
                }
                case 274: {
                    Group contextField34 = new Group();
                    contextField34.items = Collections.emptyList();
                    contextField34.value = null;
                    contextField34.cachedSize = -1;
                    protoReader.readMessage(contextField34);
                    this.hasField34 = true;
                    this.field34 = contextField34;
                    continue;
                }
                // Key 314 = 39 × 8 + 2. Keys 282 to 306 for fields 35-38 have no case and fall
                // through to default.
                case 314: {
                    VarintPairMessage contextField39 = new VarintPairMessage(8);
                    protoReader.readMessage(contextField39);
                    this.hasField39 = true;
                    this.field39 = contextField39;
                    continue;
                }
                case 322: {
                    Identity contextFinishSpectatorGameMoveResponse = new Identity();
                    protoReader.readMessage(contextFinishSpectatorGameMoveResponse);
                    this.hasFinishSpectatorGameMoveResponse = true;
                    this.finishSpectatorGameMoveResponse = contextFinishSpectatorGameMoveResponse;
                    continue;
                }
                case 330: {
                    VarintPairMessage contextField41 = new VarintPairMessage(9);
                    protoReader.readMessage(contextField41);
                    this.hasField41 = true;
                    this.field41 = contextField41;
                    continue;
                }
                case 338: {
                    Window2 contextField42 = new Window2();
                    contextField42.value = null;
                    contextField42.number = 0L;
                    contextField42.secondNumber = 0L;
                    contextField42.cachedSize = -1;
                    protoReader.readMessage(contextField42);
                    this.hasField42 = true;
                    this.field42 = contextField42;
                    continue;
                }
                // Key 362 = 45 × 8 + 2. Keys 346 and 354 for fields 43-44 go to default.
                case 362: {
                    VarintPairMessage contextField45 = new VarintPairMessage(7);
                    protoReader.readMessage(contextField45);
                    this.hasField45 = true;
                    this.field45 = contextField45;
                    continue;
                }
                case 370: {
                    AddBuyInResponse contextAddBuyInResponse = new AddBuyInResponse();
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
                case 386: {
                    ProtoRecord2 contextField48 = new ProtoRecord2();
                    contextField48.value = null;
                    contextField48.number = 0L;
                    contextField48.secondValue = null;
                    contextField48.cachedSize = -1;
                    protoReader.readMessage(contextField48);
                    this.hasField48 = true;
                    this.field48 = contextField48;
                    continue;
                }
                case 394: {
                    SequencedEvent contextField49 = new SequencedEvent();
                    protoReader.readMessage(contextField49);
                    this.hasField49 = true;
                    this.field49 = contextField49;
                    continue;
                }
                case 402: {
                    PlaceStateUpdate contextChangeSitOutResponse = new PlaceStateUpdate();
                    protoReader.readMessage(contextChangeSitOutResponse);
                    this.hasChangeSitOutResponse = true;
                    this.changeSitOutResponse = contextChangeSitOutResponse;
                    continue;
                }
                case 410: {
                    Palette contextField51 = new Palette(1);
                    protoReader.readMessage(contextField51);
                    this.hasField51 = true;
                    this.field51 = contextField51;
                    continue;
                }
                case 418: {
                    Region2 contextField52 = new Region2();
                    protoReader.readMessage(contextField52);
                    this.hasField52 = true;
                    this.field52 = contextField52;
                    continue;
                }
                case 426: {
                    Frame contextField53 = new Frame(1);
                    protoReader.readMessage(contextField53);
                    this.hasField53 = true;
                    this.field53 = contextField53;
                    continue;
                }
                case 434: {
                    Profile contextField54 = new Profile();
                    protoReader.readMessage(contextField54);
                    this.hasField54 = true;
                    this.field54 = contextField54;
                    continue;
                }
                case 442: {
                    Count contextField55 = new Count(10);
                    contextField55.code = 0;
                    contextField55.cachedSize = -1;
                    protoReader.readMessage(contextField55);
                    this.hasField55 = true;
                    this.field55 = contextField55;
                    continue;
                }
                case 450: {
                    Reference2 contextField56 = new Reference2(0);
                    contextField56.value = null;
                    contextField56.items = Collections.emptyList();
                    contextField56.cachedSize = -1;
                    protoReader.readMessage(contextField56);
                    this.hasField56 = true;
                    this.field56 = contextField56;
                    continue;
                }
                case 458: {
                    Item contextField57 = new Item(2);
                    protoReader.readMessage(contextField57);
                    this.hasField57 = true;
                    this.field57 = contextField57;
                    continue;
                }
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
                    Count contextField59 = new Count(9, (byte) 0);
                    protoReader.readMessage(contextField59);
                    this.hasField59 = true;
                    this.field59 = contextField59;
                    continue;
                }
                case 482: {
                    Range contextStandUpPlayerResponse = new Range(1);
                    contextStandUpPlayerResponse.value = null;
                    contextStandUpPlayerResponse.cachedSize = -1;
                    protoReader.readMessage(contextStandUpPlayerResponse);
                    this.hasStandUpPlayerResponse = true;
                    this.standUpPlayerResponse = contextStandUpPlayerResponse;
                    continue;
                }
                // Key 506 = 63 × 8 + 2, following 482 for field 60. Fields 61-62 (keys 490 and
                // 498) are skipped by default.
                case 506: {
                    Count contextField63 = new Count(8, (byte) 0);
                    protoReader.readMessage(contextField63);
                    this.hasField63 = true;
                    this.field63 = contextField63;
                    continue;
                }
                case 514: {
                    Layout contextField64 = new Layout();
                    protoReader.readMessage(contextField64);
                    this.hasField64 = true;
                    this.field64 = contextField64;
                    continue;
                }
                // Key 538 = 67 × 8 + 2. Fields 65-66 (keys 522 and 530) are skipped by default.
                case 538: {
                    PlayerRequestParams contextField67 = new PlayerRequestParams(1, false);
                    protoReader.readMessage(contextField67);
                    this.hasField67 = true;
                    this.field67 = contextField67;
                    continue;
                }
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
                    LongFieldMessage contextCreateTableRequest = new LongFieldMessage(12);
                    protoReader.readMessage(contextCreateTableRequest);
                    this.hasCreateTableRequest = true;
                    this.createTableRequest = contextCreateTableRequest;
                    continue;
                }
                case 594: {
                    TableResultMessage contextLeaveSpectatorResponse = new TableResultMessage();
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
                case 610: {
                    Revision contextSpectatorEvent = new Revision();
                    contextSpectatorEvent.value = null;
                    contextSpectatorEvent.cachedSize = -1;
                    protoReader.readMessage(contextSpectatorEvent);
                    this.hasSpectatorEvent = true;
                    this.spectatorEvent = contextSpectatorEvent;
                    continue;
                }
                case 618: {
                    Count contextField77 = new Count(11, (byte) 0);
                    protoReader.readMessage(contextField77);
                    this.hasField77 = true;
                    this.field77 = contextField77;
                    continue;
                }
                case 626: {
                    Index contextField78 = new Index();
                    contextField78.items = Collections.emptyList();
                    contextField78.cachedSize = -1;
                    protoReader.readMessage(contextField78);
                    this.hasField78 = true;
                    this.field78 = contextField78;
                    continue;
                }
                // Reached by any key without a case: unknown field numbers, the gap numbers, or a
                // known number with an unexpected wire type. The skipped bytes are not stored, so
                // a later writeTo does not reproduce them.
                default: {
                    // When skipField reports false, parsing stops. The fields read so far are kept
                    // and returned rather than treated as an error.
                    if (!protoReader.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
        // Returns the same instance that was filled in, not a copy.
        return this;
    }
    
    @Override
    public final void writeTo(final ProtoWriter output)
        throws OutOfSpaceException {
        // We write field block codes along with their values.
        if (hasUserFriendsRequest) {
            // Fields are written in ascending number order, matching computeSerializedSize, so the
            // bytes written agree with the size computed from the same flags and fields. Only
            // fields whose flag is true are written, and a message with every flag false writes
            // nothing.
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
        if (hasField6) {
            output.writeMessage(6, field6);
        }
        if (hasOpenTableRequest) {
            output.writeMessage(7, openTableRequest);
        }
        if (hasField8) {
            output.writeMessage(8, field8);
        }
        if (hasField9) {
            output.writeMessage(9, field9);
        }
        if (hasField10) {
            output.writeMessage(10, field10);
        }
        if (hasField11) {
            output.writeMessage(11, field11);
        }
        if (hasField12) {
            output.writeMessage(12, field12);
        }
        if (hasField13) {
            output.writeMessage(13, field13);
        }
        if (hasMoveError) {
            output.writeMessage(14, moveError);
        }
        if (hasField15) {
            output.writeMessage(15, field15);
        }
        if (hasField16) {
            output.writeMessage(16, field16);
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
        if (hasField29) {
            output.writeMessage(29, field29);
        }
        if (hasField30) {
            output.writeMessage(30, field30);
        }
        if (hasField31) {
            output.writeMessage(31, field31);
        }
        if (hasKickResponse) {
            output.writeMessage(32, kickResponse);
        }
        if (hasField33) {
            output.writeMessage(33, field33);
        }
        if (hasField34) {
            output.writeMessage(34, field34);
        }
        // As in the size sum, numbers 35-38 are never written, and neither are 43-44, 61-62 or
        // 65-66.
        if (hasField39) {
            output.writeMessage(39, field39);
        }
        if (hasFinishSpectatorGameMoveResponse) {
            output.writeMessage(40, finishSpectatorGameMoveResponse);
        }
        if (hasField41) {
            output.writeMessage(41, field41);
        }
        if (hasField42) {
            output.writeMessage(42, field42);
        }
        if (hasField45) {
            output.writeMessage(45, field45);
        }
        if (hasAddBuyInResponse) {
            output.writeMessage(46, addBuyInResponse);
        }
        if (hasSpectatorReadyResponse) {
            output.writeMessage(47, spectatorReadyResponse);
        }
        if (hasField48) {
            output.writeMessage(48, field48);
        }
        if (hasField49) {
            output.writeMessage(49, field49);
        }
        if (hasChangeSitOutResponse) {
            output.writeMessage(50, changeSitOutResponse);
        }
        if (hasField51) {
            output.writeMessage(51, field51);
        }
        if (hasField52) {
            output.writeMessage(52, field52);
        }
        if (hasField53) {
            output.writeMessage(53, field53);
        }
        if (hasField54) {
            output.writeMessage(54, field54);
        }
        if (hasField55) {
            output.writeMessage(55, field55);
        }
        if (hasField56) {
            output.writeMessage(56, field56);
        }
        if (hasField57) {
            output.writeMessage(57, field57);
        }
        if (hasPlayerEvent) {
            output.writeMessage(58, playerEvent);
        }
        if (hasField59) {
            output.writeMessage(59, field59);
        }
        if (hasStandUpPlayerResponse) {
            output.writeMessage(60, standUpPlayerResponse);
        }
        if (hasField63) {
            output.writeMessage(63, field63);
        }
        if (hasField64) {
            output.writeMessage(64, field64);
        }
        if (hasField67) {
            output.writeMessage(67, field67);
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
            output.writeMessage(78, field78);
        }
    }
}
