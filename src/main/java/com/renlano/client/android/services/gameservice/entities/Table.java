/*
 * Keeps the client-side state of one game table (seats, spectators, timers, owner, party id and
 * table info) and mirrors every change to registered GameActionsListeners as Bundles.
 * handleGameEvent is the single entry point: it switches on the ordinal of the event type, where
 * ordinal 0 carries a server Document that is dispatched again on its own eventType, and other
 * ordinals carry responses to the local user's requests or listener attach and detach calls.
 * Threads waiting for a response register a TableSnapshot through setEventListener and are woken
 * by notifyOperationResult. Seats enter the places map only through setTableInfo, so table info
 * must arrive before any place event can find its seat. Subclasses supply seat creation, move
 * parsing, game reset and table settings.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppUtils;
import unnamed.ConfigReader;
import unnamed.DelegatingAdapter;
import unnamed.Document;
import unnamed.EventCodes;
import unnamed.EventDumper;
import unnamed.EventType;
import unnamed.GameEventType;
import unnamed.IntentFactory;
import unnamed.LevelEnum;
import unnamed.NestedMessage3;
import unnamed.NoticeType;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.OperationData;
import unnamed.ParameterMessage2;
import unnamed.PayloadMessage2;
import unnamed.PlaceActionResponse;
import unnamed.PlayerInfo;
import unnamed.PlayerSeat;
import unnamed.Rating;
import unnamed.ReadyResponse;
import unnamed.RequestState;
import unnamed.ResponseMessage;
import unnamed.SeatPool;
import unnamed.SessionInfo;
import unnamed.SettingsMessage3;
import unnamed.SpectatorsListListener;
import unnamed.StandUpResponse;
import unnamed.StatsMessage;
import unnamed.StringUtils;
import unnamed.TableContext;
import unnamed.TableEvent;
import unnamed.GameActionsListener;
import unnamed.TableSnapshot;
import unnamed.BinaryRecord;
import unnamed.TableTimer;
import unnamed.TimerHolder;

public abstract class Table implements Parcelable {

    private static final String TAG = "Table";
    /**
     * Marks an absent place number; it also serves as the unset value of partyId and
     * activeTableIndex.
     */
    private static final int NO_POSITION = -1;
    /**
     * Bundle key sent to a newly attached listener with the game service's active flag.
     */
    private static final String KEY_IS_GAME_SERVICE_AVAILABLE = "KEY_IS_GAME_SERVICE_AVAILABLE";
    /**
     * Bundle key set to true only in the initial state resent on rejoin.
     */
    private static final String KEY_IS_REJOIN = "KEY_IS_REJOIN";

    public static Parcelable.Creator<Table> CREATOR;
    /**
     * Keyed by player id; it may be null, and every handler checks for null first and then skips
     * spectator bookkeeping entirely.
     */
    public ConcurrentHashMap<Long, IPlayerInfo> spectators;
    public Object controller;
    public long ownerUserId;
    public String ownerNick;
    /**
     * Wall-clock milliseconds when table activation ends, or 0 when no activation is pending; set
     * from the come-up response and cleared by event 40.
     */
    public long activationEndTimestamp;
    /**
     * Becomes true after the first come-up response whose resultCode is 1, and is never reset
     * here.
     */
    public boolean initialized = false;
    /**
     * Set by event 13 and by the come-up response, and set back to NO_POSITION when event 14 ends
     * the party.
     */
    public long partyId = NO_POSITION;
    /**
     * Copy-on-write lists let the dispatch loops iterate a snapshot while listeners are added or
     * removed by the attach and detach branches.
     */
    public final CopyOnWriteArrayList<GameActionsListener>    gameActionListeners = new CopyOnWriteArrayList<GameActionsListener>();
    public final CopyOnWriteArrayList<SpectatorsListListener> spectatorListeners = new CopyOnWriteArrayList<SpectatorsListListener>();
    /**
     * Keyed by seat number; filled and refreshed only by setTableInfo and never emptied here.
     */
    public final ConcurrentHashMap<Integer, PlayerSeat> places = new ConcurrentHashMap<Integer, PlayerSeat>();
    /** Map<EventType, TableSnapshot of result> */
    public final ConcurrentHashMap<EventType, TableSnapshot> eventListeners = new ConcurrentHashMap<EventType, TableSnapshot>();
    /**
     * Put into the intent of the background reminder so that opening it can select this table.
     */
    public int activeTableIndex = NO_POSITION;
    /** contains instances of TableTimer */
    public final ConcurrentHashMap<GameEventType, TableTimer> timers = new ConcurrentHashMap<GameEventType, TableTimer>();
    /** Map<int position, Map<String, ParameterMessage2>> */
    public final TimerHolder placeActions = new TimerHolder();
    /**
     * Used here only in log and exception messages.
     */
    public final long tableId;
    public final TableContext engine;
    public final AppService service;
    public int seatIndex;
    /**
     * Seat of the local user, or NO_POSITION while not seated; set from table info and the
     * sit-down response and cleared by the stand-up response.
     */
    public int humanPlaceNumber;
    /**
     * Null until setTableInfo runs; events 13 and 34 read its config, so they need it set first.
     */
    public PlayerInfo tableInfo;

    /**
     * Builds the TableContext with a DelegatingAdapter whose target is null as its random source
     * and a SeatPool as its rules; places start empty and humanPlaceNumber starts at NO_POSITION.
     */
    public Table(long tableId, AppService service) {
        this.tableId = tableId;
        DelegatingAdapter adapter = new DelegatingAdapter(27);
        adapter.target = null;
        SeatPool pool = new SeatPool("GameLogic", 4);
        TableContext engine = new TableContext(0);
        engine.random = adapter;
        engine.rules = pool;
        this.engine = engine;
        this.service = service;

        seatIndex = 0;
        humanPlaceNumber = NO_POSITION;
        tableInfo = null;
    }

    /** Bundle of:
     *      String "KEY_GAME_RESULT_LIST": List<IGameResult> gameResults */
    public static Bundle createGameResultEventBundle(List gameResults) {
        // A null list is stored as a null value under the key; null records stay null, so
        // positions line up, e.g. [r1, null] becomes [IGameResult(r1), null].
        Bundle bundle = new Bundle();
        ArrayList<IGameResult> results = null;
        if (gameResults != null) {
            results = new ArrayList<IGameResult>();
            for (ResponseMessage record: (List<ResponseMessage>) gameResults) {
                results.add(record != null? new IGameResult(record): null);
            }
        }
        bundle.putParcelableArrayList("KEY_GAME_RESULT_LIST", results);
        return bundle;
    }

    /**
     * Scans every setting item; both "userBuyin" and "stack" write buyIn, so when both are present
     * the item that comes later in the list wins.
     */
    public void applyBuyInSettings(PlayerSeat place, SettingsMessage3 settings) {
        for (ParameterMessage2 setting: (List<ParameterMessage2>) settings.items) {
            String name = setting.name;
            if ("userBuyin".equals(name) || "stack".equals(name)) {
                place.buyIn = setting.details.numberValue;
            }
        }
    }

    /**
     * Returns null for a seat number that table info never created.
     */
    public PlayerSeat getPlace(int seatNumber) {
        return places.get(seatNumber);
    }

    /**
     * Yields null when the event carries no place or names a seat not in the map, so each caller
     * skips the event in both cases.
     */
    public final PlayerSeat getPlaceFromEvent(Document ev) {
        int seatNumber = ev.hasPlace? ev.place: NO_POSITION;
        return (seatNumber != NO_POSITION)? getPlace(seatNumber): null;
    }

    /**
     * One Bundle per seat, filled by the seat itself; the order follows the map's iteration and is
     * not sorted by seat number.
     */
    public final ArrayList<Bundle> createBundleListForPlaces(){
        ArrayList<Bundle> places = new ArrayList<Bundle>();
        for (PlayerSeat place: this.places.values()) {
            Bundle bundle = new Bundle();
            place.toBundle(bundle);
            places.add(bundle);
        }
        return places;
    }

    /**
     * Table-level state for listeners; each timer writes its own keys through putInto, so the keys
     * depend on which timers exist.
     */
    public Bundle createTableBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("humanPlaceNumber", humanPlaceNumber);
        bundle.putLong("partyId", partyId);
        bundle.putLong("ownerUserId", ownerUserId);
        bundle.putString("ownerNick", ownerNick);
        for (TableTimer timer: timers.values()) {
            timer.putInto(bundle);
        }
        bundle.putLong("tableActivationEndTimestamp", activationEndTimestamp);
        return bundle;
    }

    /**
     * Creates and stores the quorum timer on first request so later calls, and createTableBundle,
     * see the same instance.
     */
    public final TableTimer getQuorumTimer() {
        GameEventType timerType = GameEventType.QUORUM;
        TableTimer timer = timers.get(timerType);
        if (timer == null) {
            timer = new TableTimer(timerType);
            timers.put(timerType, timer);
        }
        return timer;
    }

    /**
     * Checks whether the given spectator already occupies one of the places.
     */
    public final boolean isPlayerSeated(IPlayerInfo spectator) {
        // Compares the spectator's payload id with the userId of each place, scanning every seat.
        long spectatorId = ((PayloadMessage2) spectator.message).id;
        for(PlayerSeat ps: places.values()) {
            if (ps.userId == spectatorId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the result in slot 0 of the waiter's array and wakes all threads waiting on that
     * array; a null result still wakes them. Event types without a registered waiter are ignored.
     */
    public final void notifyOperationResult(EventType eventType, IOperationResult result) {
        TableSnapshot td = eventListeners.get(eventType);
        if (td != null) {
            // notifyAll needs the array's monitor, and holding it keeps the store and the wake-up
            // together for the waiting thread.
            synchronized (td.result) {
                Object[] holder = td.result;
                holder[0] = result;
                holder.notifyAll();
                // the waiter is registered for one result only
                ConcurrentHashMap<EventType, TableSnapshot> listeners = td.table.eventListeners;
                // Removes the entry only if it still maps to this snapshot, so a waiter registered
                // for the same type in the meantime stays registered.
                if (listeners.get(td.eventType) == td) {
                    listeners.remove(td.eventType);
                }
            }
        }
    }

    /**
     * A RemoteException from one listener is logged and the loop goes on, so the remaining
     * listeners are still told.
     */
    public final void fireSpectatorHide(IPlayerInfo spectator) {
        for (SpectatorsListListener listener: spectatorListeners) {
            try {
                listener.onSpectatorHide(spectator);
            } catch (RemoteException e) {
                Log.e(TAG, "Error during handling onSpectatorHide() event " + listener, e);
            }
        }
    }

    /**
     * Same delivery rule as fireSpectatorHide: failures are logged per listener and do not stop
     * the loop.
     */
    public final void fireSpectatorShow(IPlayerInfo spectator) {
        for (SpectatorsListListener listener: spectatorListeners) {
            try {
                listener.onSpectatorShow(spectator);
            } catch (RemoteException e) {
                Log.e(TAG, "Error during handling onSpectatorShow() event " + listener, e);
            }
        }
    }

    /** Main method that handles all table events */
    public void handleGameEvent(TableEvent event) {
        // The branch is chosen by the ordinal of event.type, so reordering that enum's constants
        // changes which branch handles an event.
        int ordinal = event.type.ordinal();
        EventType comeUpResponse = EventType.COME_UP_SPECTATOR_RESPONSE;
        EventType sitDownResponse = EventType.SIT_DOWN_SPECTATOR_RESPONSE;
        CopyOnWriteArrayList<GameActionsListener> list = gameActionListeners;
        Object data = event.data;
        // Passed to the waiter when a response is missing, so the waiting thread wakes with a null
        // result.
        IOperationResult noResult = null;
        AppService service = this.service;
        switch (ordinal) {
            // Server game event; the nested switch works on the numeric eventType of the Document.
            case 0: {
                Document ev = (Document) data;
                int type = ev.eventType;
                switch (type) {
                    // Marks the seat with status 1 and sends it as place event 1 together with the
                    // game results of the event.
                    case 20: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            place.status = 1;
                            Bundle bundle = createGameResultEventBundle(ev.gameResults);
                            dispatchPlaceEvent(1, place.place, bundle);
                        }
                        break;
                    }
                    // Consumed without any action so that they do not reach the default warning.
                    case 38:
                    case 39:
                        break;
                    // The move bytes go to the subclass; any failure is logged and rethrown
                    // wrapped, so it propagates to whoever called handleGameEvent.
                    case 27: {
                        try {
                            byte[] move = ev.move.toByteArray();
                            processMove(ev.hasPlace? ev.place: NO_POSITION, move);
                        } catch (Exception e) {
                            String message = "Error processing move from place " + (ev.hasPlace? ev.place: NO_POSITION);
                            Log.e(TAG, message, e);
                            throw new RuntimeException(message, e);
                        }
                        break;
                    }
                    // A new spectator is stored by id with its seated flag worked out from the
                    // places; only spectators who hold no seat are shown to listeners.
                    case 5: {
                        PayloadMessage2 player = ev.player;
                        if (spectators != null) {
                            IPlayerInfo info = new IPlayerInfo(player);
                            info.seated = isPlayerSeated(info);
                            spectators.put(player.id, info);
                            if (!info.seated) {
                                fireSpectatorShow(info);
                            }
                        }
                        break;
                    }
                    // Listeners hear of the removal only for a spectator not marked seated, since
                    // a seated one is already hidden.
                    case 6: {
                        PayloadMessage2 player = ev.player;
                        ConcurrentHashMap<Long, IPlayerInfo> spectators = this.spectators;
                        if (spectators != null) {
                            IPlayerInfo info = spectators.remove(Long.valueOf(player.id));
                            if (info != null && !info.seated) {
                                fireSpectatorHide(info);
                            }
                        }
                        break;
                    }
                    // The seat is taken: the nick and id come from the player payload when
                    // fromSpectator is set, else from the event's own fields, with -1 for a
                    // missing id. Only event 8 marks the seat active.
                    case 7:
                    case 8: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            boolean fromSpectator = ev.fromSpectator;
                            place.nick = fromSpectator? ev.player.nick: ev.nick;
                            long userId = ev.hasUserId? ev.userId: -1L;
                            if (fromSpectator) {
                                PayloadMessage2 player = ev.player;
                                userId = player.hasId? player.id: -1L;
                            }
                            place.userId = userId;
                            place.active = ev.eventType == 8;
                            place.status = 1;
                            dispatchPlaceEvent(10, place.place, null);
                        }
                        break;
                    }
                    // The nick and active flag are cleared only when the seat holds no
                    // reservation; the status drops to 0 in either case.
                    case 9: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            if (place.reservation == null) {
                                place.nick = "";
                                place.active = false;
                            }
                            place.status = 0;
                            dispatchPlaceEvent(11, place.place, null);
                        }
                        break;
                    }
                    // Flags the seat as having an action pending and reports it as place event 12.
                    case 10: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            place.actionPending = true;
                            dispatchPlaceEvent(12, place.place, null);
                        }
                        break;
                    }
                    // A positive timeout is stored as the quorum timer's endTimeMs and starts it
                    // now; zero or less stops it. Listeners then get the timer state as game
                    // action 27.
                    case 17: {
                        long timeout = ev.timeout;
                        Objects.toString(GameEventType.QUORUM);
                        TableTimer timer = getQuorumTimer();
                        if (timeout > 0L) {
                            timer.endTimeMs = timeout;
                            timer.active = true;
                            timer.startedAt = System.currentTimeMillis();
                        } else {
                            timer.endTimeMs = 0L;
                            timer.active = false;
                        }
                        Bundle bundle = new Bundle();
                        getQuorumTimer().putInto(bundle);
                        dispatchGameAction(27, bundle);
                        break;
                    }
                    // Clears the pending flag of all seats and stops the quorum timer before
                    // reporting game action 28.
                    case 18: {
                        clearPlaceTimeouts();
                        dispatchGameAction(28, null);
                        break;
                    }
                    // Starts or stops the seat's timer of the event's type by the same rule as the
                    // quorum timer, then reports place event 8 with the timer type.
                    case 25: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            GameEventType timerType = ev.timerType;
                            long timeout = ev.timeout;
                            int placeNumber = place.place;
                            PlayerSeat target = getPlace(placeNumber);
                            if (target != null) {
                                Objects.toString(timerType);
                                TableTimer timer = target.getTimer(timerType);
                                if (timeout > 0L) {
                                    timer.endTimeMs = timeout;
                                    timer.active = true;
                                    timer.startedAt = System.currentTimeMillis();
                                } else {
                                    timer.endTimeMs = 0L;
                                    timer.active = false;
                                }
                                // The reminder is posted only for the local user's own seat, only
                                // for MOVE or QUORUM timers, and only while the app is not in the
                                // foreground.
                                if (humanPlaceNumber == placeNumber
                                        && (timerType == GameEventType.MOVE || timerType == GameEventType.QUORUM)
                                        && !AppUtils.isAppInForeground(service)) {
                                    // remind the user about the pending action while the app is in background
                                    NotificationHelper helper = service.notificationHelper;
                                    NoticeType noticeType = NoticeType.APPLICATION;
                                    NotificationBuilder builder = helper.getChannelBuilder(noticeType);
                                    Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
                                    intent.putExtra("activeTableIndex", activeTableIndex);
                                    // FLAG_UPDATE_CURRENT replaces the extras of an existing
                                    // matching PendingIntent, so the index put above is the one
                                    // delivered.
                                    builder.contentIntent = AppUtils.createPendingActivity(service, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    builder.setContentText(service.getString(R.string.notification_text_pending_action_on_table));
                                    builder.setDefaults(Notification.DEFAULT_ALL);
                                    Notification notification = builder.build();
                                    // Id 0 is reused, so each reminder replaces the one shown
                                    // before.
                                    helper.notificationManager.notify(0, notification);
                                    Handler handler = helper.handler;
                                    // Drops any earlier pending message for this notice type
                                    // before scheduling one after the timeout, so at most one such
                                    // delayed message waits per notice type.
                                    handler.removeMessages(0, noticeType);
                                    handler.sendMessageDelayed(handler.obtainMessage(0, noticeType), timeout);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("timerType", timerType);
                                dispatchPlaceEvent(8, placeNumber, bundle);
                            }
                        }
                        break;
                    }
                    // Resets and stops the seat's timer of the given type, then reports place
                    // event 9 with that type.
                    case 26: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            GameEventType timerType = ev.timerType;
                            int placeNumber = place.place;
                            PlayerSeat target = getPlace(placeNumber);
                            if (target != null) {
                                Objects.toString(timerType);
                                TableTimer timer = target.getTimer(timerType);
                                timer.reset();
                                timer.active = false;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("timerType", timerType);
                                dispatchPlaceEvent(9, placeNumber, bundle);
                            }
                        }
                        break;
                    }
                    // These events carry no data and are forwarded as bare game actions: 12 as 2,
                    // 11 as 4 and 16 as 5.
                    case 12:
                        dispatchGameAction(2, null);
                        break;
                    case 11:
                        dispatchGameAction(4, null);
                        break;
                    case 16:
                        dispatchGameAction(5, null);
                        break;
                    // Party start, in order: store the party id, clear pending flags and the
                    // quorum timer, let the subclass react, then report game action 6 with the id.
                    case 13: {
                        partyId = ev.partyId;
                        clearPlaceTimeouts();
                        onGameStart(ev);
                        Bundle bundle = new Bundle();
                        bundle.putLong("partyId", ev.partyId);
                        dispatchGameAction(6, bundle);
                        BaseApplication application = (BaseApplication) service.getApplication();
                        // Needs tableInfo already set; the analytics name is "party_start_" plus
                        // the formatted stake, and it is reported only when getEventCount returns
                        // 1 for that name.
                        Integer stake = ConfigReader.readInteger("stake", tableInfo.config.stakeParameters);
                        if (stake != null) {
                            String eventName = StringUtils.concat("party_start_",
                                    StringUtils.formatAmount(application.getBaseContext(), stake.intValue(), 3));
                            if (application.getEventCount(eventName) == 1L) {
                                application.reportEvent(eventName);
                            }
                        }
                        break;
                    }
                    // resetGame runs before partyId is cleared, so the subclass can still read the
                    // finished party's id.
                    case 14: {
                        resetGame();
                        partyId = NO_POSITION;
                        dispatchGameAction(7, createGameResultEventBundle(ev.gameResults));
                        break;
                    }
                    // Stores the new owner and reports game action 14 with the owner's id and
                    // nick.
                    case 4: {
                        long userId = ev.userId;
                        String nick = ev.nick;
                        ownerUserId = userId;
                        ownerNick = nick;
                        Bundle bundle = new Bundle();
                        bundle.putLong("ownerUserId", userId);
                        bundle.putString("ownerNick", nick);
                        dispatchGameAction(14, bundle);
                        break;
                    }
                    // Replaces the table info, which also refreshes seats, owner and the quorum
                    // timer.
                    case 3:
                        setTableInfo(ev.tableInfo);
                        break;
                    // Forwards the results as game action 3 without resetting the game, unlike
                    // event 14.
                    case 15:
                        dispatchGameAction(3, createGameResultEventBundle(ev.gameResults));
                        break;
                    // A spectator takes a seat: if known and not yet seated, the spectator is
                    // marked seated and hidden; an unknown one is only logged. The seat's nick and
                    // id follow the same rule as events 7 and 8, but active and status are left
                    // unchanged.
                    case 29: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            PayloadMessage2 player = ev.player;
                            ConcurrentHashMap<Long, IPlayerInfo> spectators = this.spectators;
                            if (spectators != null) {
                                IPlayerInfo info = spectators.get(player.id);
                                if (info != null) {
                                    if (!info.seated) {
                                        info.seated = true;
                                        fireSpectatorHide(info);
                                    }
                                } else {
                                    Log.w(TAG, "spectator not found during onSpectatorSitDown()");
                                }
                            }
                            boolean fromSpectator = ev.fromSpectator;
                            place.nick = fromSpectator? ev.player.nick: ev.nick;
                            long userId = ev.hasUserId? ev.userId: -1L;
                            if (fromSpectator) {
                                PayloadMessage2 seatedPlayer = ev.player;
                                userId = seatedPlayer.hasId? seatedPlayer.id: -1L;
                            }
                            place.userId = userId;
                            dispatchPlaceEvent(17, place.place, null);
                        }
                        break;
                    }
                    // The spectator is looked up by the seat's userId before the seat is cleared;
                    // reversing these steps would search for id 0. Every seat field and timer is
                    // reset and the status drops to 0.
                    case 28: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            long userId = place.userId;
                            ConcurrentHashMap<Long, IPlayerInfo> spectators = this.spectators;
                            if (spectators != null) {
                                IPlayerInfo info = spectators.get(userId);
                                if (info != null) {
                                    if (info.seated) {
                                        info.seated = false;
                                        fireSpectatorShow(info);
                                    }
                                } else {
                                    Log.w(TAG, "spectator not found during onSpectatorStoodUp()");
                                }
                            }
                            place.reservation = null;
                            place.nick = "";
                            place.userId = 0L;
                            place.buyIn = 0L;
                            place.active = false;
                            for (TableTimer timer: place.timers.values()) {
                                timer.reset();
                                timer.active = false;
                            }
                            place.status = 0;
                            dispatchPlaceEvent(18, place.place, null);
                        }
                        break;
                    }
                    // Copies the buy-in of the event into the seat and reports place event 19.
                    case 31: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            place.buyIn = ev.buyIn;
                            dispatchPlaceEvent(19, place.place, null);
                        }
                        break;
                    }
                    // The new stack is read from the player payload of the event, not from a
                    // top-level field.
                    case 35: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            place.stack = ev.player.stack;
                            dispatchPlaceEvent(13, place.place, null);
                        }
                        break;
                    }
                    // Table activation is over, so the deadline is cleared and game action 16 is
                    // reported.
                    case 40:
                        activationEndTimestamp = 0L;
                        dispatchGameAction(16, null);
                        break;
                    // The buy-in bounds come from the event when present, else from the stake
                    // parameters of the table config, and are sent as game action 22 with the seat
                    // number.
                    case 34: {
                        PlayerSeat place = getPlaceFromEvent(ev);
                        if (place != null) {
                            List stakeParameters = tableInfo.config.stakeParameters;
                            Bundle bundle = new Bundle();
                            long minBuyIn = ev.hasMinBuyIn? ev.minBuyIn: ConfigReader.getMinBuyIn(stakeParameters).longValue();
                            long maxBuyIn = ev.hasMaxBuyIn? ev.maxBuyIn: ConfigReader.getMaxBuyIn(stakeParameters).longValue();
                            bundle.putLong("minBuyIn", minBuyIn);
                            bundle.putLong("maxBuyIn", maxBuyIn);
                            bundle.putInt("humanPlaceNumber", place.place);
                            if (!dispatchGameAction(22, bundle)) {
                                throw new RuntimeException("NOT Implemented! Save action and place the notification to the Notification area");
                            }
                        }
                        break;
                    }
                    // Stored under ev.place as given; hasPlace is not checked here.
                    case 30:
                        storePlaceAction(ev.place, ev.parameter);
                        break;
                    case 36: {
                        // releases whoever waits for a come-up or sit-down response
                        IOperationResult result = new IOperationResult(new OperationData());
                        result.flag = true;
                        notifyOperationResult(comeUpResponse, result);
                        notifyOperationResult(sitDownResponse, result);
                        break;
                    }
                    // Unknown event types are logged with their name and a dump of the event and
                    // otherwise ignored.
                    default:
                        Log.w(TAG, "unhandled game event: " + EventCodes.toName(type) + "\n" + EventDumper.dump(ev));
                        break;
                }
                break;
            }
            // Come-up response. Only resultCode 1 applies state: table info, then subclass
            // settings, then the activation deadline and party id from the binary record. The
            // waiter is notified in every case, with null when the response is missing.
            case 1: {
                NestedMessage3 response = (NestedMessage3) data;
                OperationData result;
                if (response != null) {
                    result = response.operationData;
                    if (result.resultCode == 1) {
                        this.initialized = true;
                        if (response.hasPlayerInfo) {
                            setTableInfo(response.playerInfo);
                        } else {
                            Log.e(TAG, "There is no TableInfo for table with id " + this.tableId);
                        }
                        if (response.hasBinaryRecord) {
                            applyTableSettings(response.binaryRecord);
                            PlayerInfo info = this.tableInfo;
                            // Boolean.TRUE.equals also treats a null flag as false. Example:
                            // activationTimeout 30000 at time T gives a deadline of T + 30000.
                            if (info != null && Boolean.TRUE.equals(info.activationRequired)) {
                                long timeout = info.activationTimeout;
                                this.activationEndTimestamp = System.currentTimeMillis() + timeout;
                            } else {
                                this.activationEndTimestamp = 0L;
                            }
                            partyId = response.binaryRecord.partyId;
                        }
                    }
                } else {
                    result = null;
                }
                notifyOperationResult(comeUpResponse, result != null? new IOperationResult(result): noResult);
                break;
            }
            // Sit-down response: count holds the seat number, and the nick and user id come from
            // the application's request state. The flag decides between active and sitting out;
            // the waiter is always notified.
            case 2: {
                SessionInfo response = (SessionInfo) data;
                OperationData result;
                if (response != null) {
                    result = response.payload;
                    if (result.resultCode == 1) {
                        int placeNumber = response.count;
                        PlayerSeat place = getPlace(placeNumber);
                        if (place != null) {
                            this.humanPlaceNumber = placeNumber;
                            RequestState rs = ((BaseApplication) service.getApplication()).getRequestState();
                            String nick = rs.nick;
                            long userId = rs.userId;
                            place.nick = nick;
                            place.userId = userId;
                            place.status = 1;
                            place.active = response.flag;
                            place.isSittingOut = !response.flag;
                            dispatchPlaceEvent(20, placeNumber, null);
                        }
                    }
                } else {
                    result = null;
                }
                notifyOperationResult(sitDownResponse, result != null? new IOperationResult(result): noResult);
                break;
            }
            // Stand-up response: on resultCode 1 the local seat is released and place event 21
            // sent; the seat's own fields stay as they were, and no waiter is notified.
            case 3:
                if (((StandUpResponse) data).result.resultCode == 1) {
                    PlayerSeat place = getPlace(this.humanPlaceNumber);
                    if (place != null) {
                        this.humanPlaceNumber = NO_POSITION;
                        dispatchPlaceEvent(21, place.place, null);
                    }
                }
                break;
            // Add-buy-in response: a set flag means the amount cannot be added now. Example: flag
            // true and count 500 leave place.buyIn unchanged but report buyIn=500 and
            // canAddNow=false as game action 23.
            case 4: {
                Rating response = (Rating) data;
                OperationData result;
                if (response != null) {
                    result = response.data;
                    if (result.resultCode == 1) {
                        boolean canAddNow = true;
                        if (response.hasFlag && response.flag) {
                            canAddNow = false;
                        }
                        PlayerSeat place = getPlace(this.humanPlaceNumber);
                        if (place != null) {
                            long newBuyIn = response.count;
                            if (canAddNow) {
                                place.buyIn = newBuyIn;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("buyIn", newBuyIn);
                            bundle.putBoolean("canAddNow", canAddNow);
                            if (response.hasOther) {
                                // autoBuyin is put only when the response carries it, so listeners
                                // have to handle its absence.
                                bundle.putBoolean("autoBuyin", response.other);
                            }
                            dispatchGameAction(23, bundle);
                        }
                    }
                } else {
                    result = null;
                }
                notifyOperationResult(EventType.ADD_BUY_IN_RESPONSE, result != null? new IOperationResult(result): noResult);
                break;
            }
            // Seat status update: count names the seat and other gives the ready flag.
            case 5: {
                StatsMessage update = (StatsMessage) data;
                int placeNumber = update.count;
                PlayerSeat place = getPlace(placeNumber);
                if (place != null) {
                    // Copies both flags as sent; a place that is not active sits out.
                    place.active = update.flag;
                    place.isSittingOut = !update.flag;
                    place.ready = update.other;
                    dispatchPlaceEvent(24, placeNumber, null);
                }
                break;
            }
            // A successful place action response is stored under the local user's seat, which
            // reaches the subclass through onPlaceActionStored.
            case 7: {
                PlaceActionResponse response = (PlaceActionResponse) data;
                if (response != null && response.result.resultCode == 1) {
                    ParameterMessage2 parameter = response.parameter;
                    storePlaceAction(this.humanPlaceNumber, parameter);
                }
                break;
            }
            // A listener already in the list is ignored. A new one gets the table bundle,
            // tableInfo when known and the game service flag, plus all seats; a delivery failure
            // is logged and the listener stays registered.
            case 9: {
                GameActionsListener listener = (GameActionsListener) data;
                if (!list.contains(listener)) {
                    Objects.toString(listener);
                    list.add(listener);
                    Bundle bundle = createTableBundle();
                    PlayerInfo info = this.tableInfo;
                    if (info != null) {
                        bundle.putParcelable("tableInfo", new ITableInfo(info));
                    }
                    bundle.putBoolean(KEY_IS_GAME_SERVICE_AVAILABLE, service.getGameService().active);
                    try {
                        listener.onInitialState(bundle, createBundleListForPlaces());
                    } catch (RemoteException e) {
                        Log.w(TAG, "Error during adding game actions listener: " + listener, e);
                    }
                }
                break;
            }
            // onDetached is called only for a listener that was actually registered.
            case 10: {
                GameActionsListener listener = (GameActionsListener) data;
                if (list.remove(listener)) {
                    try {
                        listener.onDetached();
                    } catch (RemoteException e) {
                        Log.w(TAG, "Error during removing game actions listener: " + listener, e);
                    }
                    Objects.toString(listener);
                }
                break;
            }
            // Ready response: marks the local seat as having an action pending, the same place
            // event 12 that server event 10 sends.
            case 11:
                if (((ReadyResponse) data).result.resultCode == 1) {
                    PlayerSeat place = getPlace(this.humanPlaceNumber);
                    if (place != null) {
                        place.actionPending = true;
                        dispatchPlaceEvent(12, place.place, null);
                    }
                }
                break;
            // Resends the initial state to every listener with the rejoin flag; this bundle
            // carries no tableInfo, and delivery failures are ignored.
            case 12:
                if (!list.isEmpty()) {
                    Bundle bundle = createTableBundle();
                    bundle.putBoolean(KEY_IS_REJOIN, true);
                    ArrayList<Bundle> places = createBundleListForPlaces();
                    for (GameActionsListener listener: list) {
                        try {
                            listener.onInitialState(bundle, places);
                        } catch (RemoteException e) {
                        }
                    }
                }
                break;
            // Forwarded without data as game actions 29 and 30.
            case 13:
                dispatchGameAction(29, null);
                break;
            case 14:
                dispatchGameAction(30, null);
                break;
            default:
                break;
        }
    }

    /**
     * The code is mapped through LevelEnum.fromCode for each listener and RemoteExceptions are
     * dropped. The return value only says whether any listener was registered, not whether
     * delivery worked.
     */
    public final boolean dispatchGameAction(int eventCode, Bundle bundle) {
        final CopyOnWriteArrayList<GameActionsListener> list = gameActionListeners;
        for (GameActionsListener listener: list) {
            try {
                listener.onGameAction(bundle, LevelEnum.fromCode(eventCode));
            } catch (RemoteException e) {
            }
        }
        return !list.isEmpty();
    }

    /**
     * placeNumber must name an existing seat. The seat's own state is written first and the extras
     * are merged over it, so an extra key replaces a seat key of the same name.
     */
    public final boolean dispatchPlaceEvent(int eventCode, int placeNumber, Bundle addExtra) {
        PlayerSeat place = getPlace(placeNumber);
        Bundle bundle = new Bundle();
        place.toBundle(bundle);
        if (addExtra != null) {
            bundle.putAll(addExtra);
        }

        final CopyOnWriteArrayList<GameActionsListener> list = gameActionListeners;
        for (GameActionsListener listener: list) {
            try {
                listener.onPlaceEvent(bundle, LevelEnum.fromCode(eventCode));
            } catch (RemoteException e) {
            }
        }
        return !list.isEmpty();
    }

    /**
     * Only one waiter per event type: a second registration throws until notifyOperationResult
     * removes the first.
     */
    public final void setEventListener(EventType event, TableSnapshot data) {
        if (eventListeners.containsKey(event)) {
            throw new IllegalStateException("The listener of " +
                    "table events is already set to this event type! " +
                    "tableId=" + tableId + " eventType=" + event);
        }
        eventListeners.put(event, data);
    }

    /**
     * Keeps one map of actions per seat keyed by parameter name, so a later action with the same
     * name replaces the earlier one. The lock covers only the get-or-create step; the subclass
     * callback runs after it is released.
     */
    public final void storePlaceAction(int placeNumber, ParameterMessage2 parameter) {
        synchronized (placeActions) {
            Map<String, ParameterMessage2> actions = (Map<String, ParameterMessage2>) placeActions.get(placeNumber, null);
            if (actions == null) {
                actions = new ConcurrentHashMap<String, ParameterMessage2>();
                placeActions.put(placeNumber, actions);
            }
            actions.put(parameter.name, parameter);
        }
        onPlaceActionStored(placeNumber, parameter.name);
    }

    /**
     * A null argument only clears tableInfo and leaves everything else as it was. Otherwise the
     * human seat, owner and quorum timer are set, every listed seat is rebuilt through
     * createPlace, and game action 15 is reported.
     */
    public final void setTableInfo(PlayerInfo tableInfo) {
        this.tableInfo = tableInfo;
        if (tableInfo != null) {
            if(tableInfo.hasHumanPlace) {
                this.humanPlaceNumber = tableInfo.humanPlace;
            } else {
                this.humanPlaceNumber = NO_POSITION;
            }
            this.ownerUserId = tableInfo.ownerUserId;
            this.ownerNick = tableInfo.ownerNick;
            // Apply table config
            int maxPlayers = tableInfo.seats.size();
            List parameters = tableInfo.config.parameters;
            // Either value is null when the config lacks it, and the matching seat timer durations
            // are then left unset.
            Long moveTimeoutMillis = ConfigReader.readLong("movetime", parameters);
            Long partyTimeoutMillis = ConfigReader.readLong("partytime", parameters);
            // The quorum timer is changed only when the info carries one, using the same
            // start-or-stop rule as event 17.
            if (tableInfo.hasQuorumTimer) {
                long quorumDurationMs = tableInfo.quorumTimeoutMs;
                Objects.toString(GameEventType.QUORUM);
                TableTimer timer = getQuorumTimer();
                if (quorumDurationMs > 0) {
                    timer.endTimeMs = quorumDurationMs;
                    timer.active = true;
                    timer.startedAt = System.currentTimeMillis();
                } else {
                    timer.endTimeMs = 0;
                    timer.active = false;
                }
            }

            // process all table seats
            for(int i = 0; i < tableInfo.seats.size(); i++) {
                SettingsMessage3 sitInfo = tableInfo.seats.get(i);
                int seatNumber = sitInfo.code;
                PlayerSeat place = createPlace(seatNumber);

                // A missing flagOne counts as false, and the same value sets active, ready and the
                // inverse of sitting out.
                boolean hasPlayer = sitInfo.hasFlagOne? sitInfo.flagOne: false;
                place.active = hasPlayer;
                place.isSittingOut = !hasPlayer;
                place.ready = hasPlayer;
                // A pending action is shown only on tables whose privateFlag is false.
                place.actionPending = sitInfo.flagTwo && !tableInfo.privateFlag;
                String nick;
                long id;
                // With a payload the seat takes its nick, id and stack and status 1; without one
                // it gets an empty nick, id -1 and the status createPlace gave it.
                if (sitInfo.hasPayload) {
                    PayloadMessage2 payload = sitInfo.payload;
                    nick = payload.nick;
                    id = payload.id;
                    place.stack = payload.stack;
                    place.status = 1;
                } else {
                    nick = null;
                    id = -1;
                }
                place.nick = nick != null ? nick : "";
                place.userId = id;
                if (moveTimeoutMillis != null) {
                    GameEventType timerType = GameEventType.MOVE;
                    place.getTimer(timerType).durationMs = moveTimeoutMillis;
                }
                if (partyTimeoutMillis != null) {
                    GameEventType timerType = GameEventType.PARTY;
                    place.getTimer(timerType).durationMs = partyTimeoutMillis;
                }
                // Buy-in settings are applied last, after nick and stack, just before the seat is
                // stored.
                applyBuyInSettings(place, sitInfo);
                places.put(Integer.valueOf(seatNumber), place);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("tableInfo", new ITableInfo(tableInfo));
            dispatchGameAction(15, bundle);
        }
    }

    /**
     * Clears the pending-action flag of every place and stops the quorum timer
     */
    public final void clearPlaceTimeouts() {
        // Calling getQuorumTimer creates the quorum timer if it did not exist yet.
        for(PlayerSeat seat: places.values()) {
            seat.actionPending = false;
        }
        GameEventType quorum = GameEventType.QUORUM;
        if (getQuorumTimer().active) {
            Objects.toString(quorum);
            TableTimer quorumTimer = getQuorumTimer();
            quorumTimer.reset();
            quorumTimer.active = false;
        }
    }

    /**
     * Must return a fresh seat for the number; setTableInfo fills it in and puts it in the map.
     */
    public abstract PlayerSeat createPlace(int position);

    @Override
    public final int describeContents() {
        return 0;
    }

    public abstract void handleGameAction(int actionId, Bundle actionSpecificInfo);

    /**
     * Gets the seat from event 27, or NO_POSITION when it carries none; a thrown exception is
     * wrapped and rethrown by handleGameEvent.
     */
    public abstract void processMove(int placeNumber, byte[] move) throws InvalidProtocolBufferMicroException;

    /**
     * Called at party end while partyId still holds the finished party's id.
     */
    public abstract void resetGame();

    /**
     * Called after partyId is stored and timeouts are cleared, before listeners hear of the start.
     */
    public abstract void onGameStart(Document event);

    /**
     * Called after every stored action, outside the lock on placeActions.
     */
    public abstract void onPlaceActionStored(int placeNumber, String actionId);

    /**
     * Called from the come-up response right after setTableInfo, so tableInfo is already current.
     */
    public abstract void applyTableSettings(BinaryRecord state);
}
