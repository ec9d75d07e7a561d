package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message GameRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class GameRequest extends ProtoMessage2 {
    public VarintPairMessage addBuyInRequest;
    public boolean hasAddBuyInRequest;
    public SequencedEvent autoPlayRequest;
    public boolean hasAutoPlayRequest;
    public IntFieldMessage cancelQuickJoinRequest;
    public boolean hasCancelQuickJoinRequest;
    public FieldValue changeParameterRequest;
    public boolean hasChangeParameterRequest;
    public ConfirmInvitationRequest confirmInvitationRequest;
    public boolean hasConfirmInvitationRequest;
    public CreateTableMessage createTableRequest;
    public boolean hasCreateTableRequest;
    public ParametersList creationParametersRequest;
    public boolean hasCreationParametersRequest;
    public GameData gameDataMessage;
    public boolean hasGameDataMessage;
    public IntFieldMessage gameModuleInfoRequest;
    public boolean hasGameModuleInfoRequest;
    public VarintPairMessage invitationRequest;
    public boolean hasInvitationRequest;
    public LongFieldMessage joinWaitingRequest;
    public boolean hasJoinWaitingRequest;
    public VarintPairMessage kickUserRequest;
    public boolean hasKickUserRequest;
    public PlayerRequestParams playerTablesRequest;
    public boolean hasPlayerTablesRequest;
    public ParametersList quickJoinRequest;
    public boolean hasQuickJoinRequest;
    public IntFieldMessage randomOnlinePlayersRequest;
    public boolean hasRandomOnlinePlayersRequest;
    public LongFieldMessage removeJoinWaitingRequest;
    public boolean hasRemoveJoinWaitingRequest;
    public LongFieldMessage similarTableRequest;
    public boolean hasSimilarTableRequest;
    public SitdownAsSpectatorRequest sitDownSpectatorRequest;
    public boolean hasSitDownSpectatorRequest;
    public LongFieldMessage standUpRequest;
    public boolean hasStandUpRequest;
    public LongFieldMessage startTableRequest;
    public boolean hasStartTableRequest;
    public LongFieldMessage subscribePlayerStatusRequest;
    public boolean hasSubscribePlayerStatusRequest;
    public TablesListRequest subscribeTablesListRequest;
    public boolean hasSubscribeTablesListRequest;
    public IntFieldMessage tableEventsFiltersRequest;
    public boolean hasTableEventsFiltersRequest;
    public JoinParams tableInfoRequest;
    public boolean hasTableInfoRequest;
    public PlayerRequestParams tableModeRequest;
    public boolean hasTableModeRequest;
    public PasswordRequest tablePasswordRequest;
    public boolean hasTablePasswordRequest;
    public LongFieldMessage unsubscribePlayerStatusRequest;
    public boolean hasUnsubscribePlayerStatusRequest;
    public ListRequest unsubscribeTablesListRequest;
    public boolean hasUnsubscribeTablesListRequest;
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
        if (hasAddBuyInRequest) {
            size += ProtoWriter.computeMessageSize(1, addBuyInRequest);
        }
        if (hasAutoPlayRequest) {
            size += ProtoWriter.computeMessageSize(2, autoPlayRequest);
        }
        if (hasCancelQuickJoinRequest) {
            size += ProtoWriter.computeMessageSize(3, cancelQuickJoinRequest);
        }
        if (hasChangeParameterRequest) {
            size += ProtoWriter.computeMessageSize(4, changeParameterRequest);
        }
        if (hasConfirmInvitationRequest) {
            size += ProtoWriter.computeMessageSize(5, confirmInvitationRequest);
        }
        if (hasCreateTableRequest) {
            size += ProtoWriter.computeMessageSize(6, createTableRequest);
        }
        if (hasCreationParametersRequest) {
            size += ProtoWriter.computeMessageSize(7, creationParametersRequest);
        }
        if (hasGameDataMessage) {
            size += ProtoWriter.computeMessageSize(8, gameDataMessage);
        }
        if (hasGameModuleInfoRequest) {
            size += ProtoWriter.computeMessageSize(9, gameModuleInfoRequest);
        }
        if (hasInvitationRequest) {
            size += ProtoWriter.computeMessageSize(10, invitationRequest);
        }
        if (hasJoinWaitingRequest) {
            size += ProtoWriter.computeMessageSize(11, joinWaitingRequest);
        }
        if (hasKickUserRequest) {
            size += ProtoWriter.computeMessageSize(12, kickUserRequest);
        }
        if (hasPlayerTablesRequest) {
            size += ProtoWriter.computeMessageSize(13, playerTablesRequest);
        }
        if (hasQuickJoinRequest) {
            size += ProtoWriter.computeMessageSize(14, quickJoinRequest);
        }
        if (hasRandomOnlinePlayersRequest) {
            size += ProtoWriter.computeMessageSize(15, randomOnlinePlayersRequest);
        }
        if (hasRemoveJoinWaitingRequest) {
            size += ProtoWriter.computeMessageSize(16, removeJoinWaitingRequest);
        }
        if (hasSimilarTableRequest) {
            size += ProtoWriter.computeMessageSize(17, similarTableRequest);
        }
        if (hasSitDownSpectatorRequest) {
            size += ProtoWriter.computeMessageSize(18, sitDownSpectatorRequest);
        }
        if (hasStandUpRequest) {
            size += ProtoWriter.computeMessageSize(19, standUpRequest);
        }
        if (hasStartTableRequest) {
            size += ProtoWriter.computeMessageSize(20, startTableRequest);
        }
        if (hasSubscribePlayerStatusRequest) {
            size += ProtoWriter.computeMessageSize(21, subscribePlayerStatusRequest);
        }
        if (hasSubscribeTablesListRequest) {
            size += ProtoWriter.computeMessageSize(22, subscribeTablesListRequest);
        }
        if (hasTableEventsFiltersRequest) {
            size += ProtoWriter.computeMessageSize(23, tableEventsFiltersRequest);
        }
        if (hasTableInfoRequest) {
            size += ProtoWriter.computeMessageSize(24, tableInfoRequest);
        }
        if (hasTableModeRequest) {
            size += ProtoWriter.computeMessageSize(25, tableModeRequest);
        }
        if (hasTablePasswordRequest) {
            size += ProtoWriter.computeMessageSize(26, tablePasswordRequest);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            size += ProtoWriter.computeMessageSize(27, unsubscribePlayerStatusRequest);
        }
        if (hasUnsubscribeTablesListRequest) {
            size += ProtoWriter.computeMessageSize(28, unsubscribeTablesListRequest);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    VarintPairMessage value = new VarintPairMessage(0);
                    input.readMessage(value);
                    addBuyInRequest = value;
                    hasAddBuyInRequest = true;
                    break;
                }
                case 18: {
                    SequencedEvent value = new SequencedEvent();
                    input.readMessage(value);
                    autoPlayRequest = value;
                    hasAutoPlayRequest = true;
                    break;
                }
                case 26: {
                    IntFieldMessage value = new IntFieldMessage();
                    input.readMessage(value);
                    cancelQuickJoinRequest = value;
                    hasCancelQuickJoinRequest = true;
                    break;
                }
                case 34: {
                    FieldValue value = new FieldValue();
                    input.readMessage(value);
                    changeParameterRequest = value;
                    hasChangeParameterRequest = true;
                    break;
                }
                case 42: {
                    ConfirmInvitationRequest value = new ConfirmInvitationRequest();
                    input.readMessage(value);
                    confirmInvitationRequest = value;
                    hasConfirmInvitationRequest = true;
                    break;
                }
                case 50: {
                    CreateTableMessage value = new CreateTableMessage();
                    input.readMessage(value);
                    createTableRequest = value;
                    hasCreateTableRequest = true;
                    break;
                }
                case 58: {
                    ParametersList value = new ParametersList();
                    input.readMessage(value);
                    creationParametersRequest = value;
                    hasCreationParametersRequest = true;
                    break;
                }
                case 66: {
                    GameData value = new GameData();
                    input.readMessage(value);
                    gameDataMessage = value;
                    hasGameDataMessage = true;
                    break;
                }
                case 74: {
                    IntFieldMessage value = new IntFieldMessage();
                    input.readMessage(value);
                    gameModuleInfoRequest = value;
                    hasGameModuleInfoRequest = true;
                    break;
                }
                case 82: {
                    VarintPairMessage value = new VarintPairMessage(0);
                    input.readMessage(value);
                    invitationRequest = value;
                    hasInvitationRequest = true;
                    break;
                }
                case 90: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    joinWaitingRequest = value;
                    hasJoinWaitingRequest = true;
                    break;
                }
                case 98: {
                    VarintPairMessage value = new VarintPairMessage(0);
                    input.readMessage(value);
                    kickUserRequest = value;
                    hasKickUserRequest = true;
                    break;
                }
                case 106: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    playerTablesRequest = value;
                    hasPlayerTablesRequest = true;
                    break;
                }
                case 114: {
                    ParametersList value = new ParametersList();
                    input.readMessage(value);
                    quickJoinRequest = value;
                    hasQuickJoinRequest = true;
                    break;
                }
                case 122: {
                    IntFieldMessage value = new IntFieldMessage();
                    input.readMessage(value);
                    randomOnlinePlayersRequest = value;
                    hasRandomOnlinePlayersRequest = true;
                    break;
                }
                case 130: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    removeJoinWaitingRequest = value;
                    hasRemoveJoinWaitingRequest = true;
                    break;
                }
                case 138: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    similarTableRequest = value;
                    hasSimilarTableRequest = true;
                    break;
                }
                case 146: {
                    SitdownAsSpectatorRequest value = new SitdownAsSpectatorRequest();
                    input.readMessage(value);
                    sitDownSpectatorRequest = value;
                    hasSitDownSpectatorRequest = true;
                    break;
                }
                case 154: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    standUpRequest = value;
                    hasStandUpRequest = true;
                    break;
                }
                case 162: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    startTableRequest = value;
                    hasStartTableRequest = true;
                    break;
                }
                case 170: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    subscribePlayerStatusRequest = value;
                    hasSubscribePlayerStatusRequest = true;
                    break;
                }
                case 178: {
                    TablesListRequest value = new TablesListRequest();
                    input.readMessage(value);
                    subscribeTablesListRequest = value;
                    hasSubscribeTablesListRequest = true;
                    break;
                }
                case 186: {
                    IntFieldMessage value = new IntFieldMessage();
                    input.readMessage(value);
                    tableEventsFiltersRequest = value;
                    hasTableEventsFiltersRequest = true;
                    break;
                }
                case 194: {
                    JoinParams value = new JoinParams();
                    input.readMessage(value);
                    tableInfoRequest = value;
                    hasTableInfoRequest = true;
                    break;
                }
                case 202: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    tableModeRequest = value;
                    hasTableModeRequest = true;
                    break;
                }
                case 210: {
                    PasswordRequest value = new PasswordRequest();
                    input.readMessage(value);
                    tablePasswordRequest = value;
                    hasTablePasswordRequest = true;
                    break;
                }
                case 218: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    unsubscribePlayerStatusRequest = value;
                    hasUnsubscribePlayerStatusRequest = true;
                    break;
                }
                case 226: {
                    ListRequest value = new ListRequest();
                    input.readMessage(value);
                    unsubscribeTablesListRequest = value;
                    hasUnsubscribeTablesListRequest = true;
                    break;
                }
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
        if (hasAddBuyInRequest) {
            output.writeMessage(1, addBuyInRequest);
        }
        if (hasAutoPlayRequest) {
            output.writeMessage(2, autoPlayRequest);
        }
        if (hasCancelQuickJoinRequest) {
            output.writeMessage(3, cancelQuickJoinRequest);
        }
        if (hasChangeParameterRequest) {
            output.writeMessage(4, changeParameterRequest);
        }
        if (hasConfirmInvitationRequest) {
            output.writeMessage(5, confirmInvitationRequest);
        }
        if (hasCreateTableRequest) {
            output.writeMessage(6, createTableRequest);
        }
        if (hasCreationParametersRequest) {
            output.writeMessage(7, creationParametersRequest);
        }
        if (hasGameDataMessage) {
            output.writeMessage(8, gameDataMessage);
        }
        if (hasGameModuleInfoRequest) {
            output.writeMessage(9, gameModuleInfoRequest);
        }
        if (hasInvitationRequest) {
            output.writeMessage(10, invitationRequest);
        }
        if (hasJoinWaitingRequest) {
            output.writeMessage(11, joinWaitingRequest);
        }
        if (hasKickUserRequest) {
            output.writeMessage(12, kickUserRequest);
        }
        if (hasPlayerTablesRequest) {
            output.writeMessage(13, playerTablesRequest);
        }
        if (hasQuickJoinRequest) {
            output.writeMessage(14, quickJoinRequest);
        }
        if (hasRandomOnlinePlayersRequest) {
            output.writeMessage(15, randomOnlinePlayersRequest);
        }
        if (hasRemoveJoinWaitingRequest) {
            output.writeMessage(16, removeJoinWaitingRequest);
        }
        if (hasSimilarTableRequest) {
            output.writeMessage(17, similarTableRequest);
        }
        if (hasSitDownSpectatorRequest) {
            output.writeMessage(18, sitDownSpectatorRequest);
        }
        if (hasStandUpRequest) {
            output.writeMessage(19, standUpRequest);
        }
        if (hasStartTableRequest) {
            output.writeMessage(20, startTableRequest);
        }
        if (hasSubscribePlayerStatusRequest) {
            output.writeMessage(21, subscribePlayerStatusRequest);
        }
        if (hasSubscribeTablesListRequest) {
            output.writeMessage(22, subscribeTablesListRequest);
        }
        if (hasTableEventsFiltersRequest) {
            output.writeMessage(23, tableEventsFiltersRequest);
        }
        if (hasTableInfoRequest) {
            output.writeMessage(24, tableInfoRequest);
        }
        if (hasTableModeRequest) {
            output.writeMessage(25, tableModeRequest);
        }
        if (hasTablePasswordRequest) {
            output.writeMessage(26, tablePasswordRequest);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            output.writeMessage(27, unsubscribePlayerStatusRequest);
        }
        if (hasUnsubscribeTablesListRequest) {
            output.writeMessage(28, unsubscribeTablesListRequest);
        }
    }
}
