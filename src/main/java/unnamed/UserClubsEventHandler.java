package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.ArrayList;

/**
 * Decodes ClubEventMessage payloads and dispatches the one response or event each carries.
 */
public final class UserClubsEventHandler extends AppServiceBase {
    public static final int DEFAULT_FLAGS = 0;
    public ListenerList userClubsListeners;
    public ListenerEventDispatcher clubMembersListeners;
    public ListenerEventDispatcher clubNewsListeners;
    public ListenerEventDispatcher clubTablesListeners;
    public ListenerEventDispatcher clubTournamentsListeners;
    /** Club info listeners; its state is the HashMap of the club infos received, by version. */
    public ClubGoodsEventHandler clubInfoListeners;

    public UserClubsEventHandler(AppService appService, int serviceId, String serviceName, boolean enabled) {
        super(appService, serviceId, serviceName, enabled);
    }

    /**
     * Returns timestamp when present, otherwise the source's id, and 0 when neither is set.
     */
    public static long getEventClubId(ClubEvent clubEvent) {
        return clubEvent.hasTimestamp ? clubEvent.timestamp : clubEvent.hasSource ? clubEvent.source.id : 0;
    }

    /**
     * Null-safe; true only when a value is present and equals 1.
     */
    public static boolean isConfirmed(ByteArrayValue status) {
        return status != null && status.hasValue && status.value == 1;
    }

    @Override // unnamed.AppServiceBase
    public final Object createStub() {
        return new ClubsServiceStub(this);
    }

    /**
     * Only the first field found in this chain is dispatched; any later set fields are ignored.
     * Returns false only when none of the known fields is set.
     */
    @Override // unnamed.AppServiceBase
    public final boolean handleMessage(ProtoMessage2 protoMessage) {
        ClubEventMessage clubEventMessage = (ClubEventMessage) protoMessage;
        boolean hasRoleChange = clubEventMessage.hasMemberRoleChangeEvent;
        ClubMemberRoleChangeEvent clubMemberRoleChangeEvent = clubEventMessage.memberRoleChangeEvent;
        if (hasRoleChange) {
            dispatch(clubMemberRoleChangeEvent);
        } else if (clubEventMessage.hasClubSettingsResponse) {
            dispatch(clubEventMessage.clubSettingsResponse);
        } else if (clubEventMessage.hasClubInfoResponse) {
            dispatch(clubEventMessage.clubInfoResponse);
        } else if (clubEventMessage.hasCreateClubResponse) {
            dispatch(clubEventMessage.createClubResponse);
        } else if (clubEventMessage.hasClubEvent) {
            ClubEvent clubEvent = clubEventMessage.clubEvent;
            // The four filters are tried in order, and the first to accept the event stops the
            // rest. List listeners run only when all of them decline.
            if (!(this.clubMembersListeners.handle(clubEvent) || this.clubNewsListeners.handle(clubEvent) || this.clubTablesListeners.handle(clubEvent) || this.clubTournamentsListeners.handle(clubEvent))) {
                ListenerList observerRegistry = this.userClubsListeners;
                // set when the user clubs listeners took the event (or failed on it)
                boolean handled = false;
                int ordinal = clubEvent.type.ordinal();
                ArrayList observers = observerRegistry.snapshot();
                try {
                    // Ordinal 0 adds, 1 removes and 2 changes a club. Other types leave handled
                    // false, so only the fallback handler can claim them.
                    if (ordinal == 0) {
                        IClubInfo info = new IClubInfo(clubEvent.source);
                        for (UserClubsListListener listener : (ArrayList<UserClubsListListener>) observers) {
                            listener.onClubAdded(info);
                        }
                        handled = true;
                    } else if (ordinal == 1) {
                        // The removed club is identified by the event's timestamp.
                        long clubId = clubEvent.timestamp;
                        for (UserClubsListListener listener : (ArrayList<UserClubsListListener>) observers) {
                            listener.onClubRemoved(clubId);
                        }
                        handled = true;
                    } else if (ordinal == 2) {
                        IClubInfo info = new IClubInfo(clubEvent.source);
                        for (UserClubsListListener listener : (ArrayList<UserClubsListListener>) observers) {
                            listener.onClubChanged(info);
                        }
                        handled = true;
                    }
                } catch (RemoteException e) {
                    // A RemoteException stops notification of the remaining listeners but still
                    // counts as handled.
                    Log.w("sv", "Error during handling user clubs list event: " + AppUtils.numberOrZero(clubEvent.type), e);
                    handled = true;
                }
                // Non-short-circuit | so the fallback handler always sees the event, even when the
                // listeners already took it. The warning appears only when neither did.
                if (!(this.clubInfoListeners.handle(clubEvent) | handled)) {
                    Log.w("sv", "Unhandled club event: " + AppUtils.numberOrZero(clubEvent.type));
                }
            }
        } else if (clubEventMessage.hasClubChatMessage) {
            dispatch(clubEventMessage.clubChatMessage);
        } else if (clubEventMessage.hasJoinClubResponse) {
            dispatch(clubEventMessage.joinClubResponse);
        } else if (clubEventMessage.hasClubMembersResponse) {
            dispatch(clubEventMessage.clubMembersResponse);
        } else if (clubEventMessage.hasClubGoodsResponse) {
            dispatch(clubEventMessage.clubGoodsResponse);
        } else if (clubEventMessage.hasUserClubsResponse) {
            dispatch(clubEventMessage.userClubsResponse);
        } else if (clubEventMessage.hasFindClubsResponse) {
            dispatch(clubEventMessage.findClubsResponse);
        } else if (clubEventMessage.hasLeaveClubResponse) {
            dispatch(clubEventMessage.leaveClubResponse);
        } else if (clubEventMessage.hasInviteResponse) {
            dispatch(clubEventMessage.inviteResponse);
        } else if (clubEventMessage.hasEditClubResponse) {
            dispatch(clubEventMessage.editClubResponse);
        } else if (clubEventMessage.hasKickMemberResponse) {
            dispatch(clubEventMessage.kickMemberResponse);
        } else if (clubEventMessage.hasBanMemberResponse) {
            dispatch(clubEventMessage.banMemberResponse);
        } else if (clubEventMessage.hasChangeRoleResponse) {
            dispatch(clubEventMessage.changeRoleResponse);
        } else if (clubEventMessage.hasJoinRequestsResponse) {
            dispatch(clubEventMessage.joinRequestsResponse);
        } else if (clubEventMessage.hasAcceptInviteResponse) {
            dispatch(clubEventMessage.acceptInviteResponse);
        } else if (clubEventMessage.hasDeclineInviteResponse) {
            dispatch(clubEventMessage.declineInviteResponse);
        } else if (clubEventMessage.hasApproveRequestResponse) {
            dispatch(clubEventMessage.approveRequestResponse);
        } else if (clubEventMessage.hasDeleteClubResponse) {
            dispatch(clubEventMessage.deleteClubResponse);
        } else if (clubEventMessage.hasClubRatingResponse) {
            dispatch(clubEventMessage.clubRatingResponse);
        } else if (clubEventMessage.hasClubBankResponse) {
            dispatch(clubEventMessage.clubBankResponse);
        } else if (clubEventMessage.hasTransferResponse) {
            dispatch(clubEventMessage.transferResponse);
        } else if (clubEventMessage.hasClubTablesResponse) {
            dispatch(clubEventMessage.clubTablesResponse);
        } else if (clubEventMessage.hasBuyGoodsResponse) {
            dispatch(clubEventMessage.buyGoodsResponse);
        } else {
            if (!clubEventMessage.hasClubHistoryResponse) {
                return false;
            }
            dispatch(clubEventMessage.clubHistoryResponse);
        }
        return true;
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    @Override // unnamed.AppServiceBase
    public final ProtoMessage2 parseResponse(ByteBlob byteBlob) throws InvalidProtocolBufferMicroException {
        ClubEventMessage clubEventMessage = new ClubEventMessage();
        clubEventMessage.mergeFrom(byteBlob.toByteArray());
        return clubEventMessage;
    }

    @Override // unnamed.AppServiceBase
    public final boolean isEnabled() {
        return true;
    }
}
