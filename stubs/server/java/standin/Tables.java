/*
 * Stand-in for the game server's cash tables (service 2), part of the plain game server in
 * GameServer.java: a few chips and JM tables with seats and stacks, the filters of the tables list,
 * the list with its events, opening a table, and taking a seat with a buy-in that leaves the
 * account, standing up, leaving a table, and "play now". Every answer is computed from this state.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import unnamed.Document;
import unnamed.ItemListMessage2;
import unnamed.ListContainerMessage;
import unnamed.NestedMessage3;
import unnamed.OperationData;
import unnamed.OperationResponse;
import unnamed.ParameterDetails;
import unnamed.ParameterDescription;
import unnamed.ParameterListMessage;
import unnamed.ParameterMessage2;
import unnamed.PayloadMessage2;
import unnamed.PlayerInfo;
import unnamed.PlayerTablesWrapper;
import unnamed.PlayersListResponse;
import unnamed.QuickJoinResponse;
import unnamed.Rating;
import unnamed.SessionInfo;
import unnamed.SettingsMessage3;
import unnamed.StandUpResponse;
import unnamed.SyncRecord;
import unnamed.TableConfigMessage;
import unnamed.TableEventsFiltersResponse;
import unnamed.TablesListResponse;

final class Tables {
    static final int SERVICE = 2;
    /** Result codes of the game service: OK, and the errors the client names. */
    static final int OK = 1, TABLE_NOT_FOUND = 6, PLACE_IS_BUSY = 10, NOT_ENOUGH_CASH = 30, ADD_BUYIN_TOO_SMALL = 31,
            ADD_BUYIN_TOO_BIG = 32;
    /**
     * Game events (Document.eventType): a table's new state, a place that is taken, left, its
     * buy-in, a table that the list gains, a listed table's place taken and freed.
     */
    static final int TABLE_INFO = 3, SAT_DOWN = 29, STOOD_UP = 28, BUY_IN = 31, TABLE_ADDED = 47, PLACE_TAKEN = 49,
            PLACE_FREED = 50;
    /** Game events that end a "play now" search. */
    static final int QUICK_GAME_JOIN_FAILED = 41, QUICK_GAME_JOINED = 44;
    /** The blinds filter's value that lets every table through. */
    static final String ANY = "any";

    /** One seat: a player and the chips he has on the table; userId 0 when free. */
    static final class Seat {
        long userId;
        String nick = "";
        long stack;
        /** Chips the user brought during a hand: they join the stack when it ends. */
        long adding;

        /** The chips brought during the hand join the stack. */
        void addBrought() {
            stack += adding;
            adding = 0;
        }

        boolean free() {
            return userId == 0;
        }
    }

    /** One cash table. */
    static final class Table {
        final long id;
        final String name;
        final String money;
        final long smallBlind;
        final long bigBlind;
        final Seat[] seats;
        /** The tournament whose table it is (0 for a cash table). */
        long tournamentId;
        /** Its tournament finished (Dealer.close): no hand is dealt there any more. */
        boolean closed;
        /** The users who sit out (Dealer.changeParameter): their places are not active. */
        final Set<Long> sittingOut = ConcurrentHashMap.newKeySet();
        /** The users who asked to sit out during a hand (Dealer.changeParameter): they sit out when it ends. */
        final Set<Long> sitOutNext = ConcurrentHashMap.newKeySet();
        /** The users whose move time ran out (Dealer.timeOut) until they are back: they check or fold. */
        final Set<Long> timedOut = ConcurrentHashMap.newKeySet();
        /** The connections that have the table open. */
        final List<GameServer.Connection> viewers = new ArrayList<>();

        Table(long id, String name, String money, long smallBlind, long bigBlind, int seatCount) {
            this.id = id;
            this.name = name;
            this.money = money;
            this.smallBlind = smallBlind;
            this.bigBlind = bigBlind;
            seats = new Seat[seatCount];
            for (int i = 0; i < seatCount; i++) {
                seats[i] = new Seat();
            }
        }

        String blinds() {
            return smallBlind + "/" + bigBlind;
        }

        long minBuyIn() {
            return bigBlind * 20;
        }

        long maxBuyIn() {
            return bigBlind * 100;
        }

        Seat seatOf(long userId) {
            for (Seat seat : seats) {
                if (seat.userId == userId) {
                    return seat;
                }
            }
            return null;
        }

        void seat(int place, long userId, String nick, long stack) {
            seats[place].userId = userId;
            seats[place].nick = nick;
            seats[place].stack = stack;
        }
    }

    /** What a client's tables list asks for: the money and the blinds filter. */
    static final class Subscription {
        String money = "chips";
        String blinds = ANY;

        boolean matches(Table table) {
            return table.money.equals(money) && (ANY.equals(blinds) || table.blinds().equals(blinds));
        }
    }

    final GameServer server;
    final List<Table> tables = new ArrayList<>();
    final Map<GameServer.Connection, Subscription> subscriptions = new ConcurrentHashMap<>();

    /** The connections whose "play now" search runs. */
    final Set<GameServer.Connection> quickJoins = ConcurrentHashMap.newKeySet();
    final Dealer dealer = new Dealer(this);
    final Invitations invitations = new Invitations();
    /** When the server's own players sat down (their profiles' registration date). */
    final long created = System.currentTimeMillis();

    Tables(GameServer server) {
        this.server = server;
        Table table = add(new Table(101, "Chips 10/20", "chips", 10, 20, 6));
        table.seat(1, 9001, "Dealer Dan", 1500);
        table.seat(4, 9002, "Lucky Lou", 2200);
        add(new Table(102, "Chips 100/200", "chips", 100, 200, 6));
        table = add(new Table(103, "Chips 10/20 heads-up", "chips", 10, 20, 2));
        table.seat(0, 9003, "Max", 900);
        table.seat(1, 9004, "Min", 700);
        table = add(new Table(104, "JM 1/2", "jm", 1, 2, 6));
        table.seat(2, 9005, "Jade", 150);
        add(new Table(105, "Chips 50/100", "chips", 50, 100, 6)); // a fifth table: one more than a user may have open
    }

    private Table add(Table table) {
        tables.add(table);
        return table;
    }

    /**
     * A started tournament's table: its players sit in order, each with the tournament's starting
     * chips. Its money is "tournament", so no cash list shows it. Its id is the tournament's plus 100000.
     */
    synchronized long addTournamentTable(long tournamentId, String name, List<GameServer.Account> players, long chips) {
        tables.removeIf(old -> old.tournamentId == tournamentId); // a shoot-out round played again: its ended table goes
        Table table = add(new Table(100000 + tournamentId, name, "tournament", 10, 20, Math.max(2, players.size())));
        table.tournamentId = tournamentId;
        for (int i = 0; i < players.size(); i++) {
            table.seat(i, players.get(i).userId, players.get(i).nick, chips);
        }
        return table.id;
    }

    /** The nick of one of the server's own players (a seated player with no account), or null. */
    synchronized String houseNick(long userId) {
        if (server.findAccount(userId) == null) {
            for (Table table : tables) {
                Seat seat = table.seatOf(userId);
                if (seat != null && userId != 0) {
                    return seat.nick;
                }
            }
        }
        return null;
    }

    Table find(long tableId) {
        for (Table table : tables) {
            if (table.id == tableId) {
                return table;
            }
        }
        return null;
    }

    /** One request of service 2 in the container. */
    synchronized void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        SyncRecord request = (SyncRecord) new SyncRecord().mergeFrom(payload);
        if (invitations.handle(this, connection, requestId, request)
                || OnlinePlayers.handle(connection, requestId, request)) {
            return;
        }
        if (ClubTables.handle(this, connection, requestId, request)) {
            return;
        }
        SyncRecord reply = new SyncRecord();
        if (request.hasUserFriendsRequest) {
            // the game session opens for the logged-in user
            reply.hasSessionStateResponse = true;
            reply.sessionStateResponse = new OperationResponse();
            reply.sessionStateResponse.hasResult = true;
            reply.sessionStateResponse.result = OK;
        } else if (request.hasTableEventsFiltersRequest) {
            reply.hasTableEventsFiltersResponse = true;
            reply.tableEventsFiltersResponse = filters();
        } else if (request.hasSubscribeTablesListRequest) {
            Subscription subscription = new Subscription();
            for (Object item : request.subscribeTablesListRequest.filters) {
                ParameterDescription filter = (ParameterDescription) item;
                String value = filter.hasValue ? filter.value.stringValue : "";
                if ("gamemoney".equals(filter.name)) {
                    subscription.money = value;
                } else if ("blinds".equals(filter.name)) {
                    subscription.blinds = value;
                }
            }
            subscriptions.put(connection, subscription);
            GameServer.log("tables list: " + subscription.money + ", blinds " + subscription.blinds);
            reply.hasTablesListResponse = true;
            reply.tablesListResponse = new TablesListResponse();
            connection.send(SERVICE, requestId, reply);
            // the client follows the list once it has read the answer: the tables come a moment later
            later(() -> {
                for (Table table : tables) {
                    if (subscriptions.get(connection) == subscription && subscription.matches(table)) {
                        pushTable(connection, TABLE_ADDED, table, 0);
                    }
                }
            });
            return;
        } else if (request.hasUnsubscribeTablesListRequest) {
            subscriptions.remove(connection);
            return;
        } else if (request.hasOpenTableRequest || request.hasComeUpSpectatorRequest) {
            long tableId = request.hasOpenTableRequest ? request.openTableRequest.tableId
                    : request.comeUpSpectatorRequest.tableId;
            Table table = find(tableId);
            NestedMessage3 response = new NestedMessage3(); // the result and the table's info
            response.hasOperationData = true;
            response.operationData = status(table == null ? TABLE_NOT_FOUND : OK, table == null ? "No such table" : null);
            if (table != null) {
                response.hasPlayerInfo = true;
                response.playerInfo = info(table, connection.account.userId);
                if (!table.viewers.contains(connection)) {
                    table.viewers.add(connection);
                }
                TableChat.opened(connection, table);
                dealer.startLater(table);
            }
            reply.hasComeUpSpectatorResponse = true;
            reply.comeUpSpectatorResponse = response;
        } else if (request.hasQuickJoinRequest) {
            QuickJoinResponse response = new QuickJoinResponse();
            response.hasSuccess = true;
            response.success = true;
            response.hasResultCode = true;
            response.resultCode = OK;
            reply.hasQuickGameJoinResponse = true;
            reply.quickGameJoinResponse = response;
            connection.send(SERVICE, requestId, reply);
            quickJoins.add(connection);
            later(() -> quickJoin(connection));
            return;
        } else if (request.hasCancelQuickJoinRequest) {
            quickJoins.remove(connection);
            return;
        } else if (request.hasStandUpRequest) {
            standUp(connection, find(request.standUpRequest.value));
            return;
        } else if (request.hasLeaveRequest) {
            leave(connection, find(request.leaveRequest.number));
            reply.hasLeaveRequest = true;
            reply.leaveRequest = request.leaveRequest;
        } else if (request.hasAddBuyInRequest) {
            addBuyIn(connection, find(request.addBuyInRequest.first), request.addBuyInRequest.second);
            return;
        } else if (request.hasChangeParameterRequest) {
            dealer.changeParameter(connection, request.changeParameterRequest);
            return;
        } else if (request.hasGameDataMessage) {
            dealer.move(connection, request.gameDataMessage.tableId, request.gameDataMessage.payload.toByteArray());
            return;
        } else if (request.hasPlayersListRequest) {
            reply.hasPlayersListResponse = true;
            reply.playersListResponse = players(find(request.playersListRequest.tableId));
        } else if (request.hasPlayerTablesRequest) {
            PlayerTablesWrapper response = new PlayerTablesWrapper();
            response.hasResultCode = true;
            response.resultCode = OK;
            for (Table table : tables) {
                if (table.seatOf(request.playerTablesRequest.id) != null) {
                    response.tables.add(info(table, request.playerTablesRequest.id));
                }
            }
            reply.hasPlayerTablesResponse = true;
            reply.playerTablesResponse = response;
        } else {
            connection.sendEmpty(SERVICE, requestId, payload);
            return;
        }
        connection.send(SERVICE, requestId, reply);
    }

    interface Job {
        void run() throws IOException;
    }

    /** Runs the job a moment later on its own thread, under this server's lock. */
    void later(Job job) {
        later(300, this, job);
    }

    /** Runs the job after the delay on its own thread, under the lock. */
    static void later(long delay, Object lock, Job job) {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delay);
                synchronized (lock) {
                    job.run();
                }
            } catch (IOException | InterruptedException e) {
                GameServer.log("later: " + e);
            }
        }, "Stand-in later");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The user brings chips to the table: between the table's minimum and maximum (with what he
     * has on it already), out of his account. A user without a seat takes the first free one.
     */
    void addBuyIn(GameServer.Connection connection, Table table, long amount) throws IOException {
        GameServer.Account account = connection.account;
        Rating response = new Rating(); // the result, the table, the user's stack
        SyncRecord push = new SyncRecord();
        push.hasAddBuyInResponse = true;
        push.addBuyInResponse = response;
        response.hasData = true;
        if (table == null) {
            response.data = status(TABLE_NOT_FOUND, "No such table");
            connection.send(SERVICE, 0, push);
            return;
        }
        response.hasTime = true;
        response.time = table.id;
        Seat seat = table.seatOf(account.userId);
        long onTable = seat == null ? 0 : seat.stack + seat.adding;
        long balance = "jm".equals(table.money) ? account.jm : account.chips;
        int free = freePlace(table);
        if (onTable + amount < table.minBuyIn()) {
            response.data = status(ADD_BUYIN_TOO_SMALL, "The buy-in is at least " + table.minBuyIn());
        } else if (onTable + amount > table.maxBuyIn()) {
            response.data = status(ADD_BUYIN_TOO_BIG, "The buy-in is at most " + table.maxBuyIn());
        } else if (amount > balance) {
            response.data = status(NOT_ENOUGH_CASH, "Not enough money: you have " + balance);
        } else if (seat == null && free < 0) {
            response.data = status(PLACE_IS_BUSY, "The table is full");
        } else {
            if ("jm".equals(table.money)) {
                account.jm -= amount;
            } else {
                account.chips -= amount;
            }
            if (seat == null) {
                table.seat(free, account.userId, account.nick, amount);
                SessionInfo sitDown = new SessionInfo(); // the result, the table, the place, active
                sitDown.hasPayload = true;
                sitDown.payload = status(OK, null);
                sitDown.hasTimestamp = true;
                sitDown.timestamp = table.id;
                sitDown.hasCount = true;
                sitDown.count = free + 1;
                sitDown.hasFlag = true;
                sitDown.flag = true;
                SyncRecord seated = new SyncRecord();
                seated.hasSitDownSpectatorResponse = true;
                seated.sitDownSpectatorResponse = sitDown;
                connection.send(SERVICE, 0, seated);
                seat = table.seats[free];
                satDown(connection, table, free);
            } else if (dealer.hands.containsKey(table.id)) {
                seat.adding += amount; // the hand in play keeps its stacks: the chips come after it
                response.hasFlag = true;
                response.flag = true;
            } else {
                seat.stack += amount;
            }
            response.data = status(OK, null);
            response.hasCount = true;
            response.count = response.flag ? seat.adding : seat.stack;
            GameServer.log(account.nick + " brings " + amount + " to table " + table.id);
        }
        connection.send(SERVICE, 0, push);
        if (response.data.resultCode == OK) {
            connection.sendAccounts();
            pushTableInfoBetweenHands(table);
            dealer.startLater(table);
        }
    }

    /**
     * At a hand's end the chips brought during it join the stacks, and each user who brought some
     * hears his new stack (the add-buy-in answer the client waited for).
     */
    void addBrought(Table table) throws IOException {
        for (GameServer.Connection viewer : table.viewers) {
            Seat seat = table.seatOf(viewer.account.userId);
            if (seat != null && seat.adding > 0) {
                viewer.send(SERVICE, 0, addedBuyIn(table, seat.stack + seat.adding));
            }
        }
        for (Seat seat : table.seats) {
            seat.addBrought();
        }
    }

    /** The add-buy-in answer that tells a seated user his new stack (the result, the table, the stack). */
    static SyncRecord addedBuyIn(Table table, long stack) {
        SyncRecord push = new SyncRecord();
        push.hasAddBuyInResponse = true;
        push.addBuyInResponse = new Rating();
        push.addBuyInResponse.hasData = true;
        push.addBuyInResponse.data = status(OK, null);
        push.addBuyInResponse.hasTime = true;
        push.addBuyInResponse.time = table.id;
        push.addBuyInResponse.hasCount = true;
        push.addBuyInResponse.count = stack;
        return push;
    }

    /**
     * "Play now": the user takes the first free seat of a chips table where he has none, with the
     * table's minimum buy-in out of his account (event 44), or hears that none fits (event 41).
     */
    void quickJoin(GameServer.Connection connection) throws IOException {
        if (!quickJoins.remove(connection)) {
            return; // cancelled
        }
        GameServer.Account account = connection.account;
        Document event = new Document();
        event.hasEventType = true;
        event.eventType = QUICK_GAME_JOIN_FAILED;
        for (Table table : tables) {
            int free = freePlace(table);
            if ("chips".equals(table.money) && table.seatOf(account.userId) == null && free >= 0
                    && account.chips >= table.minBuyIn()) {
                account.chips -= table.minBuyIn();
                table.seat(free, account.userId, account.nick, table.minBuyIn());
                GameServer.log(account.nick + " plays now at table " + table.id);
                event.eventType = QUICK_GAME_JOINED;
                event.hasTableId = true;
                event.tableId = table.id;
                connection.sendAccounts();
                satDown(connection, table, free);
                pushTableInfoBetweenHands(table);
                break;
            }
        }
        SyncRecord push = new SyncRecord();
        push.hasGameEvent = true;
        push.gameEvent = event;
        connection.send(SERVICE, 0, push);
    }

    /** The user leaves his seat; the chips on it go back to his account. */
    void standUp(GameServer.Connection connection, Table table) throws IOException {
        GameServer.Account account = connection.account;
        Seat seat = table == null ? null : table.seatOf(account.userId);
        int place = seat == null ? -1 : Arrays.asList(table.seats).indexOf(seat);
        StandUpResponse response = new StandUpResponse();
        response.hasResult = true;
        response.result = seat == null ? status(TABLE_NOT_FOUND, "No seat at this table") : status(OK, null);
        if (table != null) {
            response.hasTableId = true;
            response.tableId = table.id;
        }
        if (seat != null) {
            seat.addBrought();
            if (table.tournamentId != 0) {
                // tournament chips are no money: they stay out of the account
            } else if ("jm".equals(table.money)) {
                account.jm += seat.stack;
            } else {
                account.chips += seat.stack;
            }
            dealer.leave(table, place);
            GameServer.log(account.nick + " stands up from table " + table.id + " with " + seat.stack);
            table.seat(place, 0, "", 0);
        }
        SyncRecord push = new SyncRecord();
        push.hasStandUpSpectatorResponse = true;
        push.standUpSpectatorResponse = response;
        connection.send(SERVICE, 0, push);
        if (seat != null) {
            connection.sendAccounts();
            // everyone at the table, the user too, sees the place free
            Document event = Dealer.event(table, null, STOOD_UP, place);
            for (GameServer.Connection viewer : table.viewers) {
                Dealer.push(viewer, event);
            }
            listed(table, PLACE_FREED, place, 0);
            pushTableInfoBetweenHands(table);
        }
    }

    /**
     * The user took the place: the others at the table see it taken with his name and buy-in
     * (events 31 and 29), and the tables lists that show the table count him.
     */
    void satDown(GameServer.Connection connection, Table table, int place) throws IOException {
        Seat seat = table.seats[place];
        Document buyIn = Dealer.event(table, null, BUY_IN, place);
        buyIn.hasBuyIn = true;
        buyIn.buyIn = (int) seat.stack;
        Document sat = Dealer.event(table, null, SAT_DOWN, place);
        sat.hasFromSpectator = true;
        sat.fromSpectator = true;
        sat.hasPlayer = true;
        sat.player = player(seat);
        for (GameServer.Connection viewer : table.viewers) {
            if (viewer != connection) {
                Dealer.push(viewer, buyIn);
                Dealer.push(viewer, sat);
            }
        }
        listed(table, PLACE_TAKEN, place, seat.userId);
    }

    /** A place of the table taken (event 49, with the user) or freed (50), to each tables list that shows the table. */
    void listed(Table table, int type, int place, long userId) throws IOException {
        Document event = Dealer.event(table, null, type, place);
        event.hasPlayer = true;
        event.player = new PayloadMessage2();
        event.player.hasUserId = true;
        event.player.userId = (int) userId;
        for (Map.Entry<GameServer.Connection, Subscription> list : subscriptions.entrySet()) {
            if (list.getValue().matches(table)) {
                Dealer.push(list.getKey(), event);
            }
        }
    }

    /** Who is at the table: its seated players, then those who watch it without a seat. */
    static PlayersListResponse players(Table table) {
        PlayersListResponse response = new PlayersListResponse();
        response.hasResult = true;
        response.result = table == null ? TABLE_NOT_FOUND : OK;
        Map<Long, String> players = new java.util.LinkedHashMap<>();
        for (int i = 0; table != null && i < table.seats.length; i++) {
            if (!table.seats[i].free()) {
                players.put(table.seats[i].userId, table.seats[i].nick);
            }
        }
        for (int i = 0; table != null && i < table.viewers.size(); i++) {
            players.putIfAbsent(table.viewers.get(i).account.userId, table.viewers.get(i).account.nick);
        }
        for (Map.Entry<Long, String> entry : players.entrySet()) {
            PayloadMessage2 player = new PayloadMessage2();
            player.hasId = true;
            player.id = entry.getKey();
            player.hasNick = true;
            player.nick = entry.getValue();
            response.players.add(player);
        }
        return response;
    }

    /**
     * The user leaves the table: it no longer sends him the table's events, and a seat he has at a
     * cash table is freed as on standing up. At a tournament's table he stays in the tournament: his
     * seat and its chips stay (the dealer plays it by its own players' rule), and the tournament's
     * "open my table" brings him back to it.
     */
    void leave(GameServer.Connection connection, Table table) throws IOException {
        if (table == null) {
            return;
        }
        table.viewers.remove(connection);
        GameServer.log(connection.account.nick + " leaves table " + table.id);
        Dealer.Hand hand = dealer.hands.get(table.id);
        if (table.tournamentId == 0 && table.seatOf(connection.account.userId) != null) {
            standUp(connection, table);
        } else if (hand != null) {
            dealer.playServerPlayers(table, hand); // his turn, if it is, goes on without him
        }
    }

    /** A closed or kicked connection leaves the tables it had open; a seat stays, its turns go on without it. */
    synchronized void left(GameServer.Connection connection) throws IOException {
        for (Table table : tables) {
            Dealer.Hand hand = dealer.hands.get(table.id);
            if (table.viewers.remove(connection) && hand != null) {
                dealer.playServerPlayers(table, hand);
            }
        }
    }

    /** The first free place of the table, or -1. */
    static int freePlace(Table table) {
        for (int i = 0; i < table.seats.length; i++) {
            if (table.seats[i].free()) {
                return i;
            }
        }
        return -1;
    }

    /** Event 3: the table as it is now, to everyone who has it open. */
    void pushTableInfo(Table table) throws IOException {
        for (GameServer.Connection viewer : table.viewers) {
            pushTable(viewer, TABLE_INFO, table, viewer.account.userId);
        }
        if (table.tournamentId != 0) {
            server.tournaments.stacksChanged(table);
        }
    }

    /** Event 3 unless a hand is in play: the hand keeps its state, and the table's comes at its end. */
    void pushTableInfoBetweenHands(Table table) throws IOException {
        if (!dealer.hands.containsKey(table.id)) {
            pushTableInfo(table);
        }
    }

    /** The list's filters: the money (chips or JM) and the blinds, each a list of values. */
    static TableEventsFiltersResponse filters() {
        TableEventsFiltersResponse response = new TableEventsFiltersResponse();
        response.hasResultCode = true;
        response.resultCode = OK;
        response.filters.add(filter("gamemoney", "chips", "chips", "jm"));
        response.filters.add(filter("blinds", ANY, ANY, "1/2", "10/20", "100/200"));
        return response;
    }

    static ItemListMessage2 filter(String name, String value, String... values) {
        ItemListMessage2 filter = Tournaments.discrete(name, value, values); // a discrete value out of the list
        filter.header.hasParamType = true;
        filter.header.paramType = ParameterMessagesContainer.ParamType.STRING;
        return filter;
    }

    static OperationData status(int code, String error) {
        OperationData status = new OperationData();
        status.hasResultCode = true;
        status.resultCode = code;
        if (error != null) {
            status.hasErrorMessage = true;
            status.errorMessage = error;
        }
        return status;
    }

    /** A named table parameter as ConfigReader reads it: a number (LONG, in its details) or a text (STRING). */
    static ParameterMessage2 param(String name, Object value) {
        ParameterMessage2 param = Tournaments.parameter(name);
        param.hasType = true;
        if (value instanceof Number) {
            param.type = ParameterMessagesContainer.ParamType.LONG;
            param.hasDetails = true;
            param.details = new ParameterDetails();
            param.details.hasTime = true;
            param.details.time = ((Number) value).longValue();
        } else {
            param.type = ParameterMessagesContainer.ParamType.STRING;
            param.hasDescription = true;
            param.description = String.valueOf(value);
        }
        return param;
    }

    /** The table as the client sees it; humanPlace is the seat of the given user, if he has one. */
    static PlayerInfo info(Table table, long userId) {
        PlayerInfo info = new PlayerInfo();
        info.hasId = true;
        info.id = (int) table.id;
        info.hasTableId = true;
        info.tableId = (int) table.id;
        info.hasName = true;
        info.name = table.name;
        info.hasSeatCount = true;
        info.seatCount = table.seats.length;
        info.hasParameters = true;
        info.parameters = new ListContainerMessage();
        info.hasSettings = true;
        info.settings = new ListContainerMessage();
        info.hasParams = true;
        info.params = new ListContainerMessage();
        info.params.hasHeader = true;
        info.params.header = new ParameterMessage2();
        info.params.header.hasDescription = true;
        info.params.header.description = table.name;
        // the money, the blinds and the move time in each list the client reads them from
        for (ListContainerMessage list : new ListContainerMessage[] {info.parameters, info.params, info.settings}) {
            list.entries = new ArrayList<>(List.of(param("gamemoney", table.money), param("sb", table.smallBlind),
                    param("bb", table.bigBlind)));
        }
        info.settings.details = new ArrayList<>(List.of(param("movetime", 20000)));
        if (table.tournamentId != 0) {
            info.properties.add(param("tournamentid", table.tournamentId));
        }
        info.hasConfig = true;
        info.config = new TableConfigMessage();
        info.config.parameters.add(param("gamemoney", table.money));
        info.config.parameters.add(param("sb", table.smallBlind));
        info.config.parameters.add(param("bb", table.bigBlind));
        info.config.parameters.add(param("movetime", 20000));
        info.config.stakeParameters.add(param("minbuyin", table.minBuyIn()));
        info.config.stakeParameters.add(param("maxbuyin", table.maxBuyIn()));
        info.hasBuyInInfo = true;
        info.buyInInfo = new ParameterListMessage();
        info.buyInInfo.params.add(param("gamemoney", table.money)); // the money the buy-in dialog offers
        info.buyInInfo.params.add(param("minbuyin", table.minBuyIn()));
        info.buyInInfo.params.add(param("maxbuyin", table.maxBuyIn()));
        for (int i = 0; i < table.seats.length; i++) {
            Seat seat = table.seats[i];
            SettingsMessage3 place = new SettingsMessage3();
            place.hasCode = true;
            place.code = i + 1; // the client numbers places from 1
            if (!seat.free()) {
                place.hasFlagOne = true;
                place.flagOne = !table.sittingOut.contains(seat.userId); // the place is active
                place.hasPayload = true;
                place.payload = player(seat);
                // the chips on the seat, which the seat view shows
                ParameterMessage2 stack = new ParameterMessage2();
                stack.hasName = true;
                stack.name = "stack";
                stack.hasDetails = true;
                stack.details = new ParameterDetails();
                stack.details.hasNumberValue = true;
                stack.details.numberValue = (int) seat.stack;
                place.items.add(stack);
                if (seat.userId == userId) {
                    info.hasHumanPlace = true;
                    info.humanPlace = i + 1;
                }
            }
            info.seats.add(place);
        }
        return info;
    }

    /** A seated player as the client reads him: his nick, id and the chips on his seat. */
    static PayloadMessage2 player(Seat seat) {
        PayloadMessage2 player = new PayloadMessage2();
        player.hasNick = true;
        player.nick = seat.nick;
        player.hasId = true;
        player.id = seat.userId;
        player.hasStack = true;
        player.stack = seat.stack;
        return player;
    }

    /** A game event of the type that brings the table as the user sees it. */
    static void pushTable(GameServer.Connection connection, int type, Table table, long userId) throws IOException {
        Document event = new Document();
        event.hasEventType = true;
        event.eventType = type;
        event.hasTableId = true;
        event.tableId = table.id;
        event.hasTableInfo = true;
        event.tableInfo = info(table, userId);
        SyncRecord push = new SyncRecord();
        push.hasGameEvent = true;
        push.gameEvent = event;
        connection.send(SERVICE, 0, push);
    }
}
