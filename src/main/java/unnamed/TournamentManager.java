package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.HashMap;

/**
 * The tournament service (id 16) inside AppService. It keeps the tournaments the user entered,
 * routes the server's tournament events to the subscribed listeners through its dispatcher, and
 * lends its channel to TournamentServiceStub, the binder the screens call.
 */
public final class TournamentManager extends AppServiceBase {

    /** Status code of a successful tournament operation. */
    public static final int RESULT_OK = 1;

    /** Listeners of the service itself (connection and state changes). */
    public ListenerList listeners;
    /** Listeners of single tournaments, keyed by tournament id. */
    public ListenerEventDispatcher dispatcher;
    /** Infos of the tournaments a subscription was made for, by tournament id. */
    public HashMap tournaments;
    /** The tournaments the user entered, each with the listener that follows it. */
    public HashMap registeredTournaments;
    /** Last players count seen for each tournament, to tell the change of the count. */
    public final HashMap lastValues = new HashMap();
    /** Listeners of the tournaments list. */
    public final TournamentListRegistry tournamentListListeners = new TournamentListRegistry();
    /** Type and kind of the tournament list last subscribed to. */
    public final ListParameters parameters = new ListParameters();

    public TournamentManager(AppService service, int id, String name) {
        super(service, id, name, true);
    }

    /**
     * True for a result status that reports success (code 1, as for the other services). A null
     * status counts as a failure.
     */
    public static boolean isSuccess(OperationData status) {
        return status != null && status.resultCode == RESULT_OK;
    }

    /**
     * The same test for the result a registration or shoot-out response carries.
     */
    public static boolean isSuccess(MessageRef result) {
        return result != null && result.resultCode == RESULT_OK;
    }

    @Override
    public final Object createStub() {
        return new TournamentServiceStub(this);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob body) throws InvalidProtocolBufferMicroException {
        RecordMessage message = new RecordMessage();
        message.mergeFrom(body.toByteArray());
        return message;
    }

    /**
     * Tournament events go to the listeners of their tournament. Answers to requests need nothing
     * here: the base hands them to the waiting caller.
     */
    @Override
    public final boolean handleMessage(ProtoMessage2 msg) {
        RecordMessage message = (RecordMessage) msg;
        if (message.hasField10) {
            return dispatcher.handle(message.field10);
        }
        if (message.hasField4) {
            dispatchListEvent(message.field4);
            return true;
        }
        return false;
    }

    /** A change of the subscribed tournaments list goes to each list listener. */
    final void dispatchListEvent(TournamentEvent event) {
        int kind = parameters.getTypeId();
        synchronized (tournamentListListeners) {
            for (Object item : tournamentListListeners.listeners) {
                TournamentListEventsListener listener = (TournamentListEventsListener) item;
                try {
                    switch (event.type) {
                        case TOURNAMENT_SHOW:
                            listener.onTournamentUpdated(event.id, new ITournamentInfo(event.payload));
                            break;
                        case TOURNAMENT_HIDE:
                            listener.onTournamentRemoved(event.id);
                            break;
                        case TOURNAMENT_MEMBERS_CHANGED:
                            listener.onPlayersChanged(kind, event.id, event.count);
                            break;
                        case TOURNAMENT_PRIZE_POOL_CHANGED:
                            listener.onPrizesChanged(event.id, event.count);
                            break;
                        case TOURNAMENT_STATUS_CHANGED:
                            if (event.status == TournamentState.STARTED) {
                                listener.onTournamentStarted(kind, event.id);
                            } else if (event.status == TournamentState.FINISHED) {
                                listener.onTournamentFinished(kind, event.id);
                            } else {
                                listener.onTournamentStateChanged(kind, event.id);
                            }
                            break;
                        default:
                            listener.onTournamentStateChanged(kind, event.id);
                    }
                } catch (RemoteException e) {
                    Log.w("ch2", "Can't deliver a tournament list event", e);
                }
            }
        }
    }

    /**
     * Sends a request and hands its answer (null when none came) to the handler on this thread;
     * returns what the handler made of it.
     */
    public final Object requestAsync(ProtoMessage2 request, Class replyType, TournamentReplyHandler handler)
            throws JagServiceBase.ChannelBusyException {
        ProtoMessage2 reply = sendRequest(request, replyType);
        try {
            return handler.onReply(reply);
        } catch (RemoteException e) {
            Log.w("ch2", "Can't deliver the answer of a tournament request", e);
            return null;
        }
    }

    /** The same with a reply handler of the first commit's kind-switch classes (MultiTypeHolder). */
    public final Object requestAsync(ProtoMessage2 request, Class replyType, ResponseHandler handler)
            throws JagServiceBase.ChannelBusyException {
        return handler.handleResponse(sendRequest(request, replyType));
    }

    public final ListParameters getParameters() {
        return parameters;
    }

    /**
     * The type id and kind ids of a tournament list subscription; until one is made both are 0.
     */
    public static final class ListParameters {
        private int typeId;
        private int[] kindIds = {0};

        public synchronized void set(int typeId, int kindId) {
            this.typeId = typeId;
            this.kindIds = new int[] {kindId};
        }

        public synchronized int getTypeId() {
            return typeId;
        }

        public synchronized int[] getKindIds() {
            return kindIds.clone();
        }
    }

    /**
     * Follows a tournament the user has just entered: its events keep reaching the service
     * (result dialogs, players count) until the user leaves it.
     */
    public final void enterTournamentLocally(long tournamentId) {
        synchronized (registeredTournaments) {
            if (registeredTournaments.containsKey(Long.valueOf(tournamentId))) {
                return;
            }
            EnteredTournamentListener listener = new EnteredTournamentListener(this, tournamentId);
            registeredTournaments.put(Long.valueOf(tournamentId), listener);
            try {
                ((ITournamentService) getService()).subscribeTournamentEvents(listener);
            } catch (RemoteException e) {
                registeredTournaments.remove(Long.valueOf(tournamentId));
                Log.w("ch2", "Can't follow the entered tournament #" + tournamentId, e);
            }
        }
    }

    /**
     * Listener kept for a tournament the user entered. The events the service reacts to (the
     * user's result, players count, updates with a text) go to a service notifier.
     */
    public static final class EnteredTournamentListener extends TournamentEventsListenerStub {
        public final long tournamentId;
        public final TournamentNotifier notifier;

        public EnteredTournamentListener(TournamentManager manager, long tournamentId) {
            this.tournamentId = tournamentId;
            this.notifier = new TournamentNotifier(manager, 1);
        }

        @Override
        public void onMemberAdded(long tournamentId, IMemberInfo memberInfo) {
            notifier.onMemberAdded(tournamentId, memberInfo);
        }

        @Override
        public void onPlayerJoined(long tournamentId, long count) {
            notifier.onPlayerJoined(tournamentId, count);
        }

        @Override
        public void onTournamentUpdated(long tournamentId, String text, ITournamentInfo info) {
            notifier.onTournamentUpdated(tournamentId, text, info);
        }

        @Override
        public long getTournamentId() {
            return tournamentId;
        }

        @Override
        public boolean isLocalListener() {
            return true;
        }
    }
}
