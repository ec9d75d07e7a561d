/*
 * Service handler for club messages: parseResponse turns a ByteBlob into a ClubEventMessage, and
 * handleMessage routes it by the first present field in its if chain. Most fields are passed whole
 * to deliverResponse. Field56, a ClubEvent, goes to the club members, news, tables and tournaments
 * dispatchers in turn, stopping at the first that handles it; if none does, it goes to the user
 * clubs list listeners and the club info listeners. ClubEventQueue feeds locally made events
 * through the same path on the service's queue.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.ArrayList;

public final class UserClubsEventHandler extends AppServiceBase {
    public static final int DEFAULT_FLAGS = 0;
    public ListenerList userClubsListeners;
    public ListenerEventDispatcher clubMembersListeners;
    public ListenerEventDispatcher clubNewsListeners;
    public ListenerEventDispatcher clubTablesListeners;
    public ListenerEventDispatcher clubTournamentsListeners;
    /** Club info listeners; its state is the HashMap of the club infos received, by version. */
    public ClubGoodsEventHandler clubInfoListeners;
    /** Club events made on this side (a club's info refreshed), handled like the server's. */
    public final ClubEventQueue clubEvents = new ClubEventQueue();

    /** Hands club events to handleMessage on the service's queue, as if the server sent them. */
    public final class ClubEventQueue {
        public void post(ClubEvent clubEvent) {
            final ClubEventMessage message = new ClubEventMessage();
            // Only field56 is set, so handleMessage passes over the deliverResponse branches ahead
            // of it and reaches the club event routing.
            message.hasField56 = true;
            message.field56 = clubEvent;
            runOnQueue(new Runnable() {
                @Override
                public void run() {
                    handleMessage(message);
                }
            });
        }
    }

    public UserClubsEventHandler(AppService appService, int serviceId, String serviceName, boolean enabled) {
        super(appService, serviceId, serviceName, enabled);
    }

    /**
     * Prefers the event's own timestamp, then its source's timestamp, and returns 0 when neither
     * is set.
     */
    public static long getEventClubId(ClubEvent clubEvent) {
        return clubEvent.hasTimestamp ? clubEvent.timestamp : clubEvent.hasSource ? clubEvent.source.timestamp : 0;
    }

    /**
     * True only for a present status whose value is exactly 1; null or unset gives false.
     */
    public static boolean isConfirmed(ByteArrayValue status) {
        return status != null && status.hasValue && status.value == 1;
    }

    @Override // unnamed.AppServiceBase
    public final Object createStub() {
        return new ClubsServiceStub(this);
    }

    @Override // unnamed.AppServiceBase
    public final boolean handleMessage(ProtoMessage2 protoMessage) {
        ClubEventMessage clubEventMessage = (ClubEventMessage) protoMessage;
        // When several fields are set, only the first in this chain is handled, so the order of
        // the branches is their priority.
        boolean hasRoleChange = clubEventMessage.hasField2;
        MessageWithList clubMemberRoleChangeEvent = clubEventMessage.field2;
        if (hasRoleChange) {
            deliverResponse(clubMemberRoleChangeEvent);
        } else if (clubEventMessage.hasField4) {
            deliverResponse(clubEventMessage.field4);
        } else if (clubEventMessage.hasField8) {
            deliverResponse(clubEventMessage.field8);
        } else if (clubEventMessage.hasField10) {
            deliverResponse(clubEventMessage.field10);
        } else if (clubEventMessage.hasField56) {
            ClubEvent clubEvent = clubEventMessage.field56;
            // Short-circuit ||: a dispatcher after the first one returning true never sees the
            // event.
            if (!(this.clubMembersListeners.handle(clubEvent) || this.clubNewsListeners.handle(clubEvent) || this.clubTablesListeners.handle(clubEvent) || this.clubTournamentsListeners.handle(clubEvent))) {
                ListenerList observerRegistry = this.userClubsListeners;
                // set when the user clubs listeners took the event (or failed on it)
                boolean handled = false;
                // The ordinal picks the list callback: 0 adds a club built from source, 1 removes
                // the club whose id is the event's timestamp, 2 reports a change; any other
                // ordinal leaves handled false.
                int ordinal = clubEvent.type.ordinal();
                ArrayList observers = observerRegistry.snapshot();
                try {
                    if (ordinal == 0) {
                        IClubInfo info = new IClubInfo(clubEvent.source);
                        for (UserClubsListListener listener : (ArrayList<UserClubsListListener>) observers) {
                            listener.onClubAdded(info);
                        }
                        handled = true;
                    } else if (ordinal == 1) {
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
                    Log.w("sv", "Error during handling user clubs list event: " + AppUtils.numberOrZero(clubEvent.type), e);
                    handled = true;
                }
                // Non-short-circuit | makes the club info listeners always get the event, even
                // after the list listeners handled it; the warning logs only when neither did.
                if (!(this.clubInfoListeners.handle(clubEvent) | handled)) {
                    Log.w("sv", "Unhandled club event: " + AppUtils.numberOrZero(clubEvent.type));
                }
            }
        } else if (clubEventMessage.hasField51) {
            deliverResponse(clubEventMessage.field51);
        } else if (clubEventMessage.hasField12) {
            deliverResponse(clubEventMessage.field12);
        } else if (clubEventMessage.hasField14) {
            deliverResponse(clubEventMessage.field14);
        } else if (clubEventMessage.hasField16) {
            deliverResponse(clubEventMessage.field16);
        } else if (clubEventMessage.hasField18) {
            deliverResponse(clubEventMessage.field18);
        } else if (clubEventMessage.hasField20) {
            deliverResponse(clubEventMessage.field20);
        } else if (clubEventMessage.hasField22) {
            deliverResponse(clubEventMessage.field22);
        } else if (clubEventMessage.hasField24) {
            deliverResponse(clubEventMessage.field24);
        } else if (clubEventMessage.hasField26) {
            deliverResponse(clubEventMessage.field26);
        } else if (clubEventMessage.hasField28) {
            deliverResponse(clubEventMessage.field28);
        } else if (clubEventMessage.hasField32) {
            deliverResponse(clubEventMessage.field32);
        } else if (clubEventMessage.hasField34) {
            deliverResponse(clubEventMessage.field34);
        } else if (clubEventMessage.hasField36) {
            deliverResponse(clubEventMessage.field36);
        } else if (clubEventMessage.hasField42) {
            deliverResponse(clubEventMessage.field42);
        } else if (clubEventMessage.hasField44) {
            deliverResponse(clubEventMessage.field44);
        } else if (clubEventMessage.hasField46) {
            deliverResponse(clubEventMessage.field46);
        } else if (clubEventMessage.hasField48) {
            deliverResponse(clubEventMessage.field48);
        } else if (clubEventMessage.hasField50) {
            deliverResponse(clubEventMessage.field50);
        } else if (clubEventMessage.hasField52) {
            deliverResponse(clubEventMessage.field52);
        } else if (clubEventMessage.hasField54) {
            deliverResponse(clubEventMessage.field54);
        } else if (clubEventMessage.hasField59) {
            deliverResponse(clubEventMessage.field59);
        } else if (clubEventMessage.hasField61) {
            deliverResponse(clubEventMessage.field61);
        } else {
            // A message with none of the known fields returns false; every handled branch returns
            // true.
            if (!clubEventMessage.hasField65) {
                return false;
            }
            deliverResponse(clubEventMessage.field65);
        }
        return true;
    }

    @Override // unnamed.AppServiceBase
    public final ProtoMessage2 parseResponse(ByteBlob byteBlob) throws InvalidProtocolBufferMicroException {
        ClubEventMessage clubEventMessage = new ClubEventMessage();
        // Parse errors from mergeFrom propagate to the caller as
        // InvalidProtocolBufferMicroException.
        clubEventMessage.mergeFrom(byteBlob.toByteArray());
        return clubEventMessage;
    }

    /**
     * Reports enabled unconditionally, whatever enabled value the constructor passed to the base
     * class.
     */
    @Override // unnamed.AppServiceBase
    public final boolean isEnabled() {
        return true;
    }
}
