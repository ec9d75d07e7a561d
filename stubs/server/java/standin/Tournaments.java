/*
 * Part of the game server's stand-in: service 16 (tournaments). It keeps a few tournaments of each
 * kind with their buy-ins and players, the users' tickets and their leaderboard points, and
 * answers the client's RecordMessage requests from that state.
 *
 * The run of a tournament: one whose start time has come starts START_DELAY ms after a user
 * registers in it; its players sit at one tournament table of the tables stand-in. It is played
 * out PLAY_TIME ms after the first of its players enters that table: the players finish in the
 * order they registered, the first wins the prize pool, and the first three places get
 * leaderboard points (PLACE_POINTS) in the week, month and quarter.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AwardsHistoryResponse;
import unnamed.BoolIntMessage;
import unnamed.CreateTournamentResponse;
import unnamed.EventMode;
import unnamed.EventRecord;
import unnamed.EventsSubscriptionResponse;
import unnamed.ItemBatch;
import unnamed.ItemListMessage2;
import unnamed.ListItemMessage;
import unnamed.MessageRef;
import unnamed.NamedValueMessage;
import unnamed.NestedMessage2;
import unnamed.OperationData;
import unnamed.ParameterDescription;
import unnamed.ParameterDetails;
import unnamed.ParameterMessage;
import unnamed.ParameterMessage2;
import unnamed.PayloadMessage;
import unnamed.PlayerActionAnswer;
import unnamed.PlayerActionAnswerResponse;
import unnamed.PlayerActionType;
import unnamed.PlayerRecordMessage;
import unnamed.LeaderboardPointsResponse;
import unnamed.ProtoListMessage;
import unnamed.ProtoRecordMicro;
import unnamed.RatingTableRecord;
import unnamed.RatingTableResponse;
import unnamed.RecordMessage;
import unnamed.RegistrationActions;
import unnamed.RegistrationRequest;
import unnamed.RegistrationState;
import unnamed.ResponseAction;
import unnamed.SyncRecord;
import unnamed.SessionInfoMicro;
import unnamed.TelemetryEvent;
import unnamed.ThumbnailInfo;
import unnamed.TimestampedMessage2;
import unnamed.TotalRow;
import unnamed.TournamentAccess;
import unnamed.TournamentData;
import unnamed.TournamentEvent;
import unnamed.TournamentEventType;
import unnamed.TournamentListFiltersResponse;
import unnamed.TournamentListSubscriptionResponse;
import unnamed.TournamentPrizeInfo;
import unnamed.TournamentShootOutCancelMessage;
import unnamed.TournamentState;
import unnamed.TournamentWinner;
import unnamed.TypedValueMessage;
import unnamed.UserInfoMessage;
import unnamed.UserProfile;

public final class Tournaments {
    /** The result code the client reads as "not enough money to pay the fee". */
    static final int NOT_ENOUGH_MONEY = 12;
    /** "feetype" values: paid with money, or entered with a ticket or the money. */
    static final int FEE_MONEY = 1;
    static final int FEE_TICKET = 2;
    /** The list kinds the client subscribes to: 1 sit-and-go and jackpot, 2 multi-table; 3 shoot-outs come with the events subscription. */
    public static final int KIND_SNG = 1;
    public static final int KIND_MTT = 2;
    public static final int KIND_SHOOTOUT = 3;
    static final long DAY = 24L * 3600 * 1000;
    static final long START_DELAY = 1500;
    static final long PLAY_TIME = 4000;
    static final int[] PLACE_POINTS = {100, 50, 25};
    /** The chips each player starts with at the tournament's table; a rebuy or the add-on brings as many. */
    static final long START_CHIPS = 1500;
    /**
     * A user's progress in a shoot-out round (TypedValueMessage.mode): he waits in it or plays it,
     * won it (his prize waits: take it, or skip on to the next round), skipped it, may play it,
     * may not yet (the round before it is not won), may play it for free (with the prize won).
     */
    static final int SHOOTOUT_IN = 1, SHOOTOUT_WON = 2, SHOOTOUT_SKIPPED = 3, SHOOTOUT_OPEN = 4, SHOOTOUT_BLOCKED = 5,
            SHOOTOUT_FREE = 6;
    /** The first place's prize of a round, in the round's buy-ins (data() lists 6, 3 and 1). */
    static final int SHOOTOUT_WIN_SHARE = 6;
    /** A shoot-out round starts as soon as this many players wait in it. */
    static final int SHOOTOUT_QUORUM = 2;
    /** Event types as sent: a player is seated at a table (mode: the table, duration: the user), a shoot-out round's progress. */
    static final int EVENT_PLAYER_MOVED = 3, EVENT_SHOOTOUT_PROGRESS = 100;
    /** Tournament event types as sent (EventRecord.type on the wire): started, finished, a member's result. */
    static final int EVENT_STARTED = 1, EVENT_FINISHED = 2, EVENT_MEMBER_RESULT = 55;
    /** The tournament's play ended (its tables hear it: the client's onTournamentEnded). */
    static final int EVENT_ENDED = 9;
    /** A busted player may rebuy (duration: the time he has for it); the client's onPrizeAwarded. */
    static final int EVENT_REBUY_OFFER = 10;
    static final long REBUY_TIME = 20000;
    /** A tournament with an add-on is on its add-on break (stage 1) once it started: this long, in minutes. */
    static final int BREAK_MINUTES = 5, BREAK_RUNS = 1;

    /** One tournament. */
    public static final class Tournament {
        public final long id;
        public final String name;
        public final int kind;
        public final String feeCash;
        public final long buyIn;
        public final int feeType;
        public final int maxPlayers;
        public TournamentState state = TournamentState.REGISTRATION_STARTED;
        public final Set<Long> players = new LinkedHashSet<>();
        /** The users invited to it. */
        public final Set<Long> invited = ConcurrentHashMap.newKeySet();
        /** How each player paid: true with a ticket. */
        final Map<Long, Boolean> paidWithTicket = new ConcurrentHashMap<>();
        public long startTime;
        /** The round of a shoot-out (1 to 3; 0 for other tournaments). */
        public int shootOutRound;
        /** The table its players sit at once it started (0 before). */
        public long tableId;
        /** Set once the first player entered the table: the play-out is on its way. */
        boolean entered;
        /** Rating points by user id, for a rating tournament (else null). */
        public Map<Long, Integer> rating;
        /** The club whose tournament it is (0 for the lists' tournaments). */
        long clubId;
        /** A jackpot sit-and-go (the list's "jackpot" kind). */
        boolean jackpot;
        /** When it started and when it was played out (0 before), and when its add-on break ends. */
        long startedAt, finishedAt, breakEnds;
        /** The rebuys each player may make once it started (0: none), and whether an add-on is offered. */
        int rebuys;
        boolean addon;
        /** The rebuys each player made, and the players who took the add-on. */
        final Map<Long, Integer> rebuysMade = new ConcurrentHashMap<>();
        final Set<Long> addonsMade = ConcurrentHashMap.newKeySet();
        /** The players whose stack is gone and who were offered a rebuy for it. */
        final Set<Long> busted = ConcurrentHashMap.newKeySet();
        /** What the rebuys and add-ons paid, on top of the buy-ins: it goes to the prize pool. */
        long extraPool;

        Tournament(long id, String name, int kind, String feeCash, long buyIn, int feeType, int maxPlayers) {
            this.id = id;
            this.name = name;
            this.kind = kind;
            this.feeCash = feeCash;
            this.buyIn = buyIn;
            this.feeType = feeType;
            this.maxPlayers = maxPlayers;
        }
    }

    /** A ticket that enters its tournament without money. */
    public static final class Ticket {
        public final long tournamentId;
        public final String name;
        public final long value;
        public final String cash;
        public final long expires;

        public Ticket(long tournamentId, String name, long value, String cash, long expires) {
            this.tournamentId = tournamentId;
            this.name = name;
            this.value = value;
            this.cash = cash;
            this.expires = expires;
        }
    }

    private final GameServer server;
    public final Map<Long, Tournament> tournaments = new LinkedHashMap<>();
    /** Tickets by user id. */
    public final Map<Long, List<Ticket>> tickets = new ConcurrentHashMap<>();
    /** Leaderboard points by period (1 week, 2 month, 3 quarter), then by user id. */
    public final Map<Integer, Map<Long, Integer>> points = new ConcurrentHashMap<>();
    /** The awards each user won (by user id): the award's kind, the tournament's name and when. */
    public final Map<Long, List<ThumbnailInfo>> awards = new ConcurrentHashMap<>();
    /** The list each connection follows: its kind, its kind filter's value (mtt, sng, jackpot, shootout) and currency. */
    final Map<GameServer.Connection, String[]> listSubscribers = new ConcurrentHashMap<>();
    /** The tournaments each connection follows. */
    final Map<GameServer.Connection, Set<Long>> followers = new ConcurrentHashMap<>();
    /** The connections that hear the events of no one tournament (the shoot-out panel). */
    final Set<GameServer.Connection> eventListeners = ConcurrentHashMap.newKeySet();
    /** Each user's shoot-out rounds 1 to 3 (index 0 to 2), as a SHOOTOUT_* progress. */
    final Map<Long, int[]> shootOutProgress = new ConcurrentHashMap<>();

    Tournaments(GameServer server) {
        this.server = server;
        long now = System.currentTimeMillis();
        add(new Tournament(501, "Evening Freezeout", KIND_MTT, "chips", 1000, FEE_MONEY, 100), now + DAY / 8);
        add(new Tournament(502, "High Roller", KIND_MTT, "chips", 50000, FEE_MONEY, 50), now + DAY / 4);
        add(new Tournament(503, "JM Cup", KIND_MTT, "jm", 10, FEE_MONEY, 100), now + DAY / 2);
        add(new Tournament(504, "Sunday Ticket Special", KIND_MTT, "chips", 2000, FEE_TICKET, 100), now + DAY);
        Tournament series = new Tournament(505, "Rating Series", KIND_MTT, "chips", 1500, FEE_MONEY, 200);
        series.rating = new ConcurrentHashMap<>(Map.of(1001L, 300, 1002L, 450));
        add(series, now + DAY / 3);
        Tournament sitAndGo = new Tournament(511, "Sit & Go 6", KIND_SNG, "chips", 500, FEE_MONEY, 6);
        sitAndGo.rebuys = 1;
        sitAndGo.addon = true;
        add(sitAndGo, now);
        Tournament jackpot = new Tournament(512, "Jackpot Sit & Go", KIND_SNG, "chips", 200, FEE_MONEY, 3);
        jackpot.jackpot = true;
        add(jackpot, now);
        for (int round = 1; round <= 3; round++) {
            Tournament shootOut = new Tournament(600 + round, "Shoot-out round " + round, KIND_SHOOTOUT, "chips", 100 * round, FEE_MONEY, 6);
            shootOut.shootOutRound = round;
            add(shootOut, now);
        }
        tickets.put(1001L, new ArrayList<>(List.of(new Ticket(504, "Sunday Ticket Special", 2000, "chips", now + 7 * DAY))));
        for (int period = 1; period <= 3; period++) {
            Map<Long, Integer> table = new ConcurrentHashMap<>();
            table.put(1001L, 120 * period);
            table.put(1002L, 90 * period + 50);
            points.put(period, table);
        }
        // Bob won past tournaments
        award(1002, "GOLD_CUP", "Evening Freezeout", now - 2 * DAY);
        award(1002, "SHOOTOUT_RING", "Shoot-out round 3", now - DAY);
    }

    private void add(Tournament tournament, long startTime) {
        tournament.startTime = startTime;
        tournaments.put(tournament.id, tournament);
    }

    void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        RecordMessage request = (RecordMessage) new RecordMessage().mergeFrom(payload);
        RecordMessage reply = new RecordMessage();
        GameServer.Account account = connection.account;
        if (request.hasTournamentListFiltersRequest) {
            reply.hasTournamentListFiltersResponse = true;
            reply.tournamentListFiltersResponse = new TournamentListFiltersResponse();
            reply.tournamentListFiltersResponse.status = status(1);
            reply.tournamentListFiltersResponse.hasStatus = true;
            reply.tournamentListFiltersResponse.filters.add(kindFilter(request.tournamentListFiltersRequest.page));
        } else if (request.hasSubscribeTournamentList) {
            String[] filter = {String.valueOf(request.subscribeTournamentList.id), null, null};
            for (Object parameter : request.subscribeTournamentList.parameters) {
                ParameterDescription description = (ParameterDescription) parameter;
                if ("PokerTournamentKindFilter".equals(description.name) && description.value != null) {
                    filter[1] = description.value.stringValue;
                } else if ("TournamentCashNameFilter".equals(description.name) && description.value != null) {
                    filter[2] = description.value.stringValue;
                }
            }
            listSubscribers.put(connection, filter);
            GameServer.log("tournament list of kind " + filter[0] + (filter[1] != null ? " (" + filter[1] + ")" : "")
                    + (filter[2] != null ? " in " + filter[2] : ""));
            reply.hasTournamentListSubscriptionResponse = true;
            reply.tournamentListSubscriptionResponse = new TournamentListSubscriptionResponse();
            reply.tournamentListSubscriptionResponse.hasStatus = true;
            reply.tournamentListSubscriptionResponse.status = status(1);
            connection.send(16, requestId, reply);
            // the list itself follows as events
            for (Tournament tournament : list()) {
                if (listed(filter, tournament)) {
                    connection.send(16, 0, listEvent(tournament, TournamentEventType.TOURNAMENT_SHOW, account));
                }
            }
            return;
        } else if (request.hasUnsubscribeTournamentList) {
            listSubscribers.remove(connection);
            return;
        } else if (request.hasEventsSubscription) {
            reply.hasEventsSubscriptionResponse = true;
            reply.eventsSubscriptionResponse = new EventsSubscriptionResponse();
            reply.eventsSubscriptionResponse.hasStatus = true;
            reply.eventsSubscriptionResponse.status = status(1);
            eventListeners.add(connection);
            for (Tournament tournament : list()) {
                if (tournament.shootOutRound > 0) {
                    reply.eventsSubscriptionResponse.tournaments.add(data(tournament, account));
                    if (account != null) {
                        reply.eventsSubscriptionResponse.shootOutProgresses.add(progress(account.userId, tournament.shootOutRound));
                    }
                }
            }
        } else if (request.hasPlayShootOutRound) {
            reply.hasPlayShootOutRoundResponse = true;
            reply.playShootOutRoundResponse = playShootOut(connection, request.playShootOutRound.round);
            connection.send(16, requestId, reply);
            if (reply.playShootOutRoundResponse.name.resultCode == 1) {
                // after the answer, which tells the client the round he is in
                shootOutProgressChanged(account.userId, request.playShootOutRound.round, SHOOTOUT_IN);
            }
            return;
        } else if (request.hasCancelShootOutPlay) {
            cancelShootOut(connection, request.cancelShootOutPlay.page);
            reply.hasCancelShootOutPlayResponse = true;
            reply.cancelShootOutPlayResponse = new TournamentShootOutCancelMessage();
        } else if (request.hasSubscribeTournament) {
            Tournament tournament = find(request.subscribeTournament.value);
            reply.hasField46 = true;
            reply.field46 = new PayloadMessage();
            reply.field46.hasPayload = true;
            reply.field46.payload = result(tournament == null ? 0 : 1, tournament == null ? "No such tournament" : null);
            if (tournament != null) {
                followers.computeIfAbsent(connection, c -> ConcurrentHashMap.newKeySet()).add(tournament.id);
                reply.field46.hasDetails = true;
                reply.field46.details = data(tournament, account);
            }
        } else if (request.hasUnsubscribeTournament) {
            Set<Long> followed = followers.get(connection);
            if (followed != null) {
                followed.remove(request.unsubscribeTournament.value);
            }
            return;
        } else if (request.hasRegistrationRequest) {
            reply.hasField12 = true;
            reply.field12 = register(connection, request.registrationRequest);
        } else if (request.hasPlayerActionAnswer) {
            reply.hasPlayerActionAnswerResponse = true;
            reply.playerActionAnswerResponse = new PlayerActionAnswerResponse();
            reply.playerActionAnswerResponse.hasStatus = true;
            reply.playerActionAnswerResponse.status = status(rebuyOrAddon(connection, request.playerActionAnswer) ? 1 : 0);
        } else if (request.hasRatingTableRequest) {
            reply.hasRatingTableResponse = true;
            reply.ratingTableResponse = ratingTable(find(request.ratingTableRequest.tournamentId));
        } else if (request.hasRatingPointsTableRequest) {
            reply.hasField38 = true;
            reply.field38 = ratingPoints(find(request.ratingPointsTableRequest.value));
        } else if (request.hasUserTicketsRequest) {
            reply.hasField52 = true;
            reply.field52 = tickets(account);
        } else if (request.hasLeaderboardInfoRequest) {
            reply.hasField42 = true;
            reply.field42 = leaderboardInfo(account, request.leaderboardInfoRequest.state.number,
                    !request.leaderboardInfoRequest.hasActive || request.leaderboardInfoRequest.active);
        } else if (request.hasAwardsHistoryRequest) {
            reply.hasAwardsHistoryResponse = true;
            reply.awardsHistoryResponse = awardsHistory(request.awardsHistoryRequest.hasUserId
                    ? request.awardsHistoryRequest.userId : account.userId);
        } else if (request.hasCreateTournament) {
            // a deep link's search by name: the first listed tournament whose name holds the text
            reply.hasCreateTournamentResponse = true;
            reply.createTournamentResponse = new CreateTournamentResponse();
            reply.createTournamentResponse.hasStatus = true;
            reply.createTournamentResponse.status = status(1);
            for (Tournament tournament : list()) {
                if (!reply.createTournamentResponse.hasId && tournament.name.toLowerCase(java.util.Locale.ROOT)
                        .contains(request.createTournament.value.toLowerCase(java.util.Locale.ROOT))) {
                    reply.createTournamentResponse.hasId = true;
                    reply.createTournamentResponse.id = tournament.id;
                }
            }
        } else if (request.hasLeaderboardTableRequest) {
            reply.hasLeaderboardPointsResponse = true;
            reply.leaderboardPointsResponse = leaderboardTable(request.leaderboardTableRequest.type.number,
                    request.leaderboardTableRequest.flag, request.leaderboardTableRequest.offset,
                    request.leaderboardTableRequest.count);
        } else {
            connection.sendEmpty(16, requestId, payload);
            return;
        }
        if (requestId != 0) {
            connection.send(16, requestId, reply);
        }
    }

    /** The kinds of the list (the one shown checked) with the currency filter under each. */
    static ItemListMessage2 kindFilter(int listKind) {
        ItemListMessage2 filter = discrete("PokerTournamentKindFilter", listKind == KIND_SNG ? "sng" : "mtt",
                "mtt", "sng", "jackpot", "shootout");
        filter.items = new ArrayList<>();
        for (String kind : new String[] {"mtt", "sng", "jackpot"}) {
            ListItemMessage item = new ListItemMessage();
            item.hasFirstValue = true;
            item.firstValue = new ParameterMessage();
            item.firstValue.hasValue = true;
            item.firstValue.value = kind;
            item.values.add(discrete("TournamentCashNameFilter", "chips", "chips", "jm"));
            filter.items.add(item);
        }
        return filter;
    }

    static ItemListMessage2 discrete(String name, String value, String... values) {
        ParameterMessage header = new ParameterMessage();
        header.hasKey = true;
        header.key = name;
        header.hasValue = true;
        header.value = value;
        header.hasMode = true;
        header.mode = 1;
        header.tags = new ArrayList<>(List.of(values));
        ItemListMessage2 filter = new ItemListMessage2();
        filter.hasHeader = true;
        filter.header = header;
        return filter;
    }

    /**
     * Whether a list with this filter (kind, kind filter, currency) shows the tournament: the kind's
     * tournaments of the currency; "jackpot" only the jackpot sit-and-goes, "sng" the others, and
     * "shootout" none (its rounds come with the events subscription).
     */
    static boolean listed(String[] filter, Tournament tournament) {
        if (filter == null || tournament.clubId != 0 || !filter[0].equals(String.valueOf(tournament.kind))
                || filter[2] != null && !filter[2].equals(tournament.feeCash) || "shootout".equals(filter[1])) {
            return false;
        }
        return "jackpot".equals(filter[1]) ? tournament.jackpot : !"sng".equals(filter[1]) || !tournament.jackpot;
    }

    synchronized List<Tournament> list() {
        List<Tournament> list = new ArrayList<>(tournaments.values());
        list.removeIf(tournament -> tournament.clubId != 0);
        return list;
    }

    /** A club's tournament (no list but the club's shows it): free, for up to 9 players; a scheduled one starts in 3 hours. */
    synchronized void addClubTournament(long clubId, long id, String name, int kind, long buyIn, int seats) {
        Tournament tournament = new Tournament(id, name, kind, "chips", buyIn, FEE_MONEY, seats);
        tournament.clubId = clubId;
        add(tournament, System.currentTimeMillis() + (kind == KIND_MTT ? DAY / 8 : 0));
    }

    synchronized void remove(long id) {
        tournaments.remove(id);
    }

    public synchronized Tournament find(long id) {
        return tournaments.get(id);
    }

    /** Register (money or ticket), unregister (refund), or an error answer. */
    ProtoRecordMicro register(GameServer.Connection connection, RegistrationRequest request) throws IOException {
        ProtoRecordMicro answer = new ProtoRecordMicro();
        GameServer.Account account = connection.account;
        Tournament tournament = find(request.id);
        String error = null;
        int code = 1;
        if (tournament == null || account == null) {
            error = "No such tournament";
        } else {
            synchronized (this) {
                boolean registered = tournament.players.contains(account.userId);
                if (request.action == RegistrationActions.REGISTER) {
                    Ticket ticket = ticketFor(account.userId, tournament.id);
                    if (registered) {
                        error = "You are already registered";
                    } else if (tournament.state != TournamentState.REGISTRATION_STARTED) {
                        error = "Registration is closed";
                    } else if (tournament.players.size() >= tournament.maxPlayers) {
                        error = "The tournament is full";
                    } else if (ticket != null) {
                        tickets.get(account.userId).remove(ticket);
                        tournament.paidWithTicket.put(account.userId, true);
                        tournament.players.add(account.userId);
                    } else if (balance(account, tournament.feeCash) < tournament.buyIn) {
                        code = NOT_ENOUGH_MONEY;
                    } else {
                        pay(account, tournament.feeCash, -tournament.buyIn);
                        tournament.paidWithTicket.put(account.userId, false);
                        tournament.players.add(account.userId);
                    }
                    if (error == null && code == 1 && (tournament.shootOutRound > 0
                            ? tournament.players.size() == SHOOTOUT_QUORUM : tournament.startTime <= System.currentTimeMillis())) {
                        Tables.later(START_DELAY, this, () -> start(tournament));
                    }
                } else if (request.action == RegistrationActions.UNREGISTER) {
                    if (!registered) {
                        error = "You are not registered";
                    } else {
                        tournament.players.remove(account.userId);
                        if (Boolean.TRUE.equals(tournament.paidWithTicket.remove(account.userId))) {
                            tickets.computeIfAbsent(account.userId, id -> new ArrayList<>()).add(new Ticket(tournament.id,
                                    tournament.name, tournament.buyIn, tournament.feeCash, System.currentTimeMillis() + 7 * DAY));
                        } else {
                            pay(account, tournament.feeCash, tournament.buyIn);
                        }
                    }
                } else if (request.action == RegistrationActions.ENTER) {
                    if (!registered || tournament.state != TournamentState.STARTED) {
                        error = "The tournament has no table for you";
                    } else if (!tournament.entered) {
                        tournament.entered = true;
                        Tables.later(PLAY_TIME, this, () -> finish(tournament));
                    }
                } else if (request.action == RegistrationActions.INVITE) {
                    // the invited user is told nothing here; the invitation is kept with the tournament
                    GameServer.Account invited = server.findAccount(request.count);
                    if (invited == null) {
                        error = "No such player";
                    } else if (tournament.players.contains(invited.userId)) {
                        error = invited.nick + " is already registered";
                    } else {
                        tournament.invited.add(invited.userId);
                    }
                } else {
                    error = "Not available";
                }
            }
        }
        if (error != null) {
            code = 0;
        }
        answer.hasPayload = true;
        answer.payload = result(code, error);
        if (code == 1 && request.action != RegistrationActions.INVITE && request.action != RegistrationActions.ENTER) {
            connection.sendAccounts();
            membersChanged(tournament);
        }
        GameServer.log("tournament " + request.id + " action " + request.action + " answered " + code
                + (error != null ? " (" + error + ")" : ""));
        return answer;
    }

    /**
     * A player's answer to a rebuy or add-on offer. Accepted while the tournament runs, within the
     * rebuys allowed (one add-on) and with the money: the price (the buy-in) leaves the account
     * and goes to the prize pool, and his stack at the tournament's table grows by the starting
     * chips. A declined offer changes nothing.
     */
    boolean rebuyOrAddon(GameServer.Connection connection, PlayerActionAnswer answer) throws IOException {
        GameServer.Account account = connection.account;
        Tournament tournament = find(answer.id);
        if (tournament == null || account == null) {
            return false;
        }
        boolean rebuy = answer.action == PlayerActionType.REBUY;
        synchronized (this) {
            if (!tournament.players.contains(account.userId) || tournament.state != TournamentState.STARTED
                    || !(rebuy ? canRebuy(tournament, account.userId) : canAddon(tournament, account.userId))) {
                return false;
            }
            if (answer.response != ResponseAction.ACCEPT_ACTION) {
                return true;
            }
            if (balance(account, tournament.feeCash) < tournament.buyIn) {
                return false;
            }
            pay(account, tournament.feeCash, -tournament.buyIn);
            tournament.extraPool += tournament.buyIn;
            if (rebuy) {
                tournament.rebuysMade.merge(account.userId, 1, Integer::sum);
                tournament.busted.remove(account.userId);
            } else {
                tournament.addonsMade.add(account.userId);
            }
        }
        Tables.Table table = server.tables.find(tournament.tableId);
        // the chips come to his seat as an added buy-in: his table shows the new stack
        SyncRecord push;
        synchronized (server.tables) {
            Tables.Seat seat = table.seatOf(account.userId);
            seat.stack += START_CHIPS;
            push = Tables.addedBuyIn(table, seat.stack);
        }
        for (GameServer.Connection viewer : new ArrayList<>(table.viewers)) {
            if (viewer.account == account) {
                viewer.send(Tables.SERVICE, 0, push);
            }
        }
        server.tables.pushTableInfo(table);
        GameServer.log("tournament " + tournament.id + ": " + account.nick + (rebuy ? " rebuys" : " takes the add-on"));
        connection.sendAccounts();
        membersChanged(tournament);
        return true;
    }

    /**
     * The stacks at a tournament's table changed (a hand ended): each player whose stack is gone
     * and who may still rebuy is offered one, once for each time he busts.
     */
    void stacksChanged(Tables.Table table) throws IOException {
        Tournament tournament = find(table.tournamentId);
        if (tournament == null || tournament.state != TournamentState.STARTED) {
            return;
        }
        if (tournament.shootOutRound > 0) {
            roundStacksChanged(tournament, table);
            return;
        }
        for (Tables.Seat seat : table.seats) {
            if (!seat.free() && seat.stack == 0 && canRebuy(tournament, seat.userId) && tournament.busted.add(seat.userId)) {
                GameServer.log("tournament " + tournament.id + ": " + seat.nick + " is busted and may rebuy");
                EventRecord offer = event(tournament, EVENT_REBUY_OFFER);
                offer.hasDuration = true;
                offer.duration = REBUY_TIME;
                tell(tournament, offer, seat.userId);
            }
        }
    }

    /**
     * A shoot-out round's table ends once one player holds all its chips: he won the round (his
     * prize waits for take or skip), the others may play round 1 again, and the round opens to new
     * players (its next start seats them at a new table).
     */
    void roundStacksChanged(Tournament tournament, Tables.Table table) throws IOException {
        long winner = 0;
        synchronized (server.tables) {
            for (Tables.Seat seat : table.seats) {
                if (!seat.free() && seat.stack > 0) {
                    if (winner != 0) {
                        return;
                    }
                    winner = seat.userId;
                }
            }
        }
        int round = tournament.shootOutRound;
        List<Long> players = new ArrayList<>(tournament.players);
        synchronized (this) {
            tournament.players.clear();
            tournament.paidWithTicket.clear();
            tournament.tableId = 0;
            tournament.entered = false;
            tournament.state = TournamentState.REGISTRATION_STARTED;
            tournament.startedAt = 0;
        }
        GameServer.log("shoot-out round " + round + " won by #" + winner);
        // its table hears that its play ended
        tell(tournament, event(tournament, EVENT_ENDED));
        for (long userId : players) {
            if (userId == winner) {
                shootOutProgressChanged(userId, round, SHOOTOUT_WON);
                if (round < 3) {
                    shootOutProgressChanged(userId, round + 1, SHOOTOUT_FREE);
                }
            } else {
                restartShootOut(userId);
            }
        }
        membersChanged(tournament);
    }

    /** The user starts the shoot-out again: round 1 open, the others blocked. */
    void restartShootOut(long userId) throws IOException {
        for (int round = 1; round <= 3; round++) {
            shootOutProgressChanged(userId, round, round == 1 ? SHOOTOUT_OPEN : SHOOTOUT_BLOCKED);
        }
    }

    /** The user's progress in the round (round 1 is open to everyone, the others once the one before is won). */
    TypedValueMessage progress(long userId, int round) {
        int[] rounds = shootOutProgress.computeIfAbsent(userId, id -> new int[] {SHOOTOUT_OPEN, SHOOTOUT_BLOCKED, SHOOTOUT_BLOCKED});
        TypedValueMessage progress = new TypedValueMessage();
        progress.hasSource = true;
        progress.source = round;
        progress.hasMode = true;
        progress.mode = rounds[round - 1];
        return progress;
    }

    synchronized Tournament shootOutRound(int round) {
        for (Tournament tournament : tournaments.values()) {
            if (tournament.shootOutRound == round) {
                return tournament;
            }
        }
        return null;
    }

    /**
     * The user bets on a round open to him: he pays its buy-in and will wait in it (result code 12
     * when the money is short); the round starts once SHOOTOUT_QUORUM players wait.
     */
    NamedValueMessage playShootOut(GameServer.Connection connection, int round) throws IOException {
        NamedValueMessage answer = new NamedValueMessage();
        answer.hasName = true;
        Tournament tournament = shootOutRound(round);
        GameServer.Account account = connection.account;
        int mode = account == null ? 0 : progress(account.userId, round).mode;
        if (tournament == null || mode != SHOOTOUT_OPEN && mode != SHOOTOUT_FREE) {
            answer.name = result(0, "This round is not open to you");
            return answer;
        }
        if (mode == SHOOTOUT_FREE) {
            // he skips on from the round he won: its prize pays this round's buy-in
            pay(account, tournament.feeCash, tournament.buyIn);
            shootOutProgressChanged(account.userId, round - 1, SHOOTOUT_SKIPPED);
        }
        RegistrationRequest request = new RegistrationRequest();
        request.id = tournament.id;
        request.action = RegistrationActions.REGISTER;
        answer.name = register(connection, request).payload;
        if (answer.name.resultCode == 1) {
            answer.hasValue = true;
            answer.value = data(tournament, account);
        }
        return answer;
    }

    /** The user stops waiting in the round before it starts: his buy-in comes back and the round is open again. */
    void cancelShootOut(GameServer.Connection connection, int round) throws IOException {
        Tournament tournament = shootOutRound(round);
        GameServer.Account account = connection.account;
        if (tournament != null && account != null && progress(account.userId, round).mode == SHOOTOUT_WON) {
            // he takes the prize of the round he won and stops
            pay(account, tournament.feeCash, SHOOTOUT_WIN_SHARE * tournament.buyIn);
            GameServer.log("shoot-out round " + round + ": " + account.nick + " takes the prize");
            restartShootOut(account.userId);
            connection.sendAccounts();
            return;
        }
        if (tournament == null || account == null || tournament.state != TournamentState.REGISTRATION_STARTED
                || progress(account.userId, round).mode != SHOOTOUT_IN) {
            return;
        }
        RegistrationRequest request = new RegistrationRequest();
        request.id = tournament.id;
        request.action = RegistrationActions.UNREGISTER;
        if (register(connection, request).payload.resultCode == 1) {
            shootOutProgressChanged(account.userId, round, SHOOTOUT_OPEN);
        }
    }

    /** Keeps the user's new progress in the round and tells his shoot-out panels. */
    void shootOutProgressChanged(long userId, int round, int mode) throws IOException {
        progress(userId, round);
        shootOutProgress.get(userId)[round - 1] = mode;
        EventRecord event = event(EVENT_SHOOTOUT_PROGRESS);
        event.hasTarget = true;
        event.target = progress(userId, round);
        tellEventListeners(userId, event);
    }

    /** An event of no one tournament (no time: the shoot-out panel hears it) to the user's listening connections. */
    void tellEventListeners(long userId, EventRecord event) throws IOException {
        for (GameServer.Connection connection : eventListeners) {
            if (connection.account != null && connection.account.userId == userId) {
                connection.send(16, 0, push(event));
            }
        }
    }

    static boolean canRebuy(Tournament tournament, long userId) {
        return tournament.rebuysMade.getOrDefault(userId, 0) < tournament.rebuys;
    }

    static boolean canAddon(Tournament tournament, long userId) {
        return tournament.addon && !tournament.addonsMade.contains(userId);
    }

    private Ticket ticketFor(long userId, long tournamentId) {
        for (Ticket ticket : tickets.getOrDefault(userId, List.of())) {
            if (ticket.tournamentId == tournamentId) {
                return ticket;
            }
        }
        return null;
    }

    private static long balance(GameServer.Account account, String cash) {
        return "jm".equals(cash) ? account.jm : account.chips;
    }

    private static void pay(GameServer.Account account, String cash, long amount) {
        if ("jm".equals(cash)) {
            account.jm += amount;
        } else {
            account.chips += amount;
        }
    }

    /** Tells the list subscribers the new players count and the followers the new info. */
    void membersChanged(Tournament tournament) throws IOException {
        for (GameServer.Connection connection : server.connections) {
            if (listed(listSubscribers.get(connection), tournament)) {
                TournamentEvent event = change(tournament, TournamentEventType.TOURNAMENT_MEMBERS_CHANGED);
                event.hasCount = true;
                event.count = tournament.players.size();
                connection.send(16, 0, listEvent(event));
            }
            Set<Long> followed = followers.get(connection);
            if (followed != null && followed.contains(tournament.id)) {
                connection.send(16, 0, updated(tournament, connection.account));
            }
        }
    }

    /** A list event of the given type about the tournament. */
    static TournamentEvent change(Tournament tournament, TournamentEventType type) {
        TournamentEvent event = new TournamentEvent();
        event.hasType = true;
        event.type = type;
        event.hasId = true;
        event.id = tournament.id;
        return event;
    }

    RecordMessage listEvent(Tournament tournament, TournamentEventType type, GameServer.Account account) {
        TournamentEvent event = change(tournament, type);
        event.hasPayload = true;
        event.payload = data(tournament, account);
        return listEvent(event);
    }

    /** A tournament event (type 15: the tournament as it is now) for those who follow it. */
    RecordMessage updated(Tournament tournament, GameServer.Account account) {
        EventRecord event = event(tournament, 15);
        event.hasTotal = true;
        event.total = tournament.id;
        event.hasTournament = true;
        event.tournament = data(tournament, account);
        return push(event);
    }

    /** A tournament event as the server pushes it. */
    static RecordMessage push(EventRecord event) {
        RecordMessage push = new RecordMessage();
        push.hasField10 = true;
        push.field10 = event;
        return push;
    }

    static RecordMessage listEvent(TournamentEvent event) {
        RecordMessage push = new RecordMessage();
        push.hasField4 = true;
        push.field4 = event;
        return push;
    }

    /** The tournament as the client shows it, seen by the given user. */
    TournamentData data(Tournament tournament, GameServer.Account account) {
        TournamentData data = new TournamentData();
        data.hasTournamentId = true;
        data.tournamentId = tournament.id;
        data.hasName = true;
        data.name = tournament.name;
        data.hasKind = true;
        data.kind = tournament.kind;
        data.hasSubKind = true;
        data.subKind = 1;
        data.hasState = true;
        data.state = tournament.state;
        data.hasAccess = true;
        data.access = TournamentAccess.OPEN;
        data.hasBuyIn = true;
        data.buyIn = tournament.buyIn;
        data.hasFeeAmount = true;
        data.feeAmount = tournament.buyIn;
        data.hasMembersCount = true;
        data.membersCount = tournament.players.size();
        data.hasMembersCurrentCount = true;
        data.membersCurrentCount = tournament.players.size() - tournament.busted.size();
        data.hasMaxPlayers = true;
        data.maxPlayers = tournament.maxPlayers;
        data.hasDynamicDesc = true;
        data.dynamicDesc = tournament.name;
        // a scheduled start (2) or when the sit-and-go's seats are taken (1)
        data.hasRegistrationType = true;
        data.registrationType = tournament.kind == KIND_MTT ? 2 : 1;
        data.hasMoneyPrizePool = true;
        data.moneyPrizePool = tournament.buyIn * tournament.players.size() + tournament.extraPool;
        // a money prize (type 1): the pool goes to the first place (finish)
        data.hasPrizeInfo = true;
        data.prizeInfo = new TournamentPrizeInfo();
        data.prizeInfo.hasType = true;
        data.prizeInfo.type = 1;
        data.events = new ArrayList<>();
        TelemetryEvent first = new TelemetryEvent();
        first.hasSequence = true;
        first.sequence = 1;
        first.hasTimestamp = true;
        first.timestamp = data.moneyPrizePool;
        data.events.add(first);
        // the time until the start (the client counts it down), and the start itself in seconds
        data.hasStartTime = true;
        data.startTime = Math.max(0, tournament.startTime - System.currentTimeMillis());
        data.hasPlaneTakeoffTime = true;
        data.planeTakeoffTime = data.startTime;
        if (tournament.startedAt != 0) {
            // the time it has been played (until its end)
            data.hasEndTime = true;
            data.endTime = (tournament.finishedAt != 0 ? tournament.finishedAt : System.currentTimeMillis()) - tournament.startedAt;
        }
        if (tournament.state == TournamentState.FINISHED && !tournament.players.isEmpty()) {
            // the first registered wins (finish)
            GameServer.Account winner = server.findAccount(tournament.players.iterator().next());
            data.hasWinner = true;
            data.winner = new TournamentWinner();
            data.winner.hasWinnerName = true;
            data.winner.winnerName = winner != null ? winner.nick : "";
        }
        data.parameters = new ArrayList<>();
        data.parameters.add(numberParameter("starttime", (int) (tournament.startTime / 1000)));
        data.parameters.add(textParameter("feecashname", tournament.feeCash));
        data.parameters.add(textParameter("prizecashname", tournament.feeCash));
        data.parameters.add(numberParameter("feetype", tournament.feeType));
        data.parameters.add(numberParameter("maxmembers", tournament.maxPlayers));
        // its blind level: the blinds of its table (Tables.addTournamentTable); the next level doubles them
        data.parameters.add(numberParameter("blindLevel", 1));
        data.parameters.add(numberParameter("smallBlind", 10));
        data.parameters.add(numberParameter("bigBlind", 20));
        data.parameters.add(numberParameter("nextSmallBlind", 20));
        data.parameters.add(numberParameter("nextBigBlind", 40));
        if (tournament.shootOutRound > 0) {
            // the round's places win 6, 3 and 1 buy-ins of the round's table
            data.parameters.add(numberParameter("shootoutround", tournament.shootOutRound));
            data.parameters.add(numberParameter("feecash", (int) tournament.buyIn));
            data.events = new ArrayList<>();
            for (int share : new int[] {6, 3, 1}) {
                TelemetryEvent place = new TelemetryEvent();
                place.hasTimestamp = true;
                place.timestamp = share * tournament.buyIn;
                data.events.add(place);
            }
            data.moneyPrizePool = 10 * tournament.buyIn;
            data.hasPrize = true;
            data.prize = data.moneyPrizePool;
        }
        if (tournament.rebuys > 0 || tournament.addon) {
            // the price of a rebuy and of the add-on is the buy-in; each brings the starting chips
            data.parameters.add(textParameter("rebuyaddoncashname", tournament.feeCash));
            if (tournament.rebuys > 0) {
                data.parameters.add(numberParameter("rebuys", tournament.rebuys));
                data.parameters.add(amountParameter("rebuycash", tournament.buyIn));
                data.parameters.add(amountParameter("rebuystack", START_CHIPS));
            }
            if (tournament.addon) {
                data.parameters.add(numberParameter("addons", 1));
                data.parameters.add(amountParameter("addoncash", tournament.buyIn));
                data.parameters.add(amountParameter("addonstack", START_CHIPS));
                data.parameters.add(numberParameter("breakduration", BREAK_MINUTES));
                long breakLeft = tournament.breakEnds - System.currentTimeMillis();
                if (tournament.state == TournamentState.STARTED && breakLeft > 0) {
                    data.hasBreakStage = true;
                    data.breakStage = BREAK_RUNS;
                    data.hasTimeLeft = true;
                    data.timeLeft = breakLeft;
                }
            }
        }
        if (tournament.rating != null) {
            ParameterMessage2 rating = parameter("ratingtournament");
            rating.hasDetails = true;
            rating.details = new ParameterDetails();
            rating.details.hasBoolValue = true;
            rating.details.boolValue = true;
            data.parameters.add(rating);
        }
        Tables.Table table = tournament.tableId != 0 ? server.tables.find(tournament.tableId) : null;
        data.winners = new ArrayList<>();
        for (long userId : tournament.players) {
            GameServer.Account player = server.findAccount(userId);
            TournamentWinner member = new TournamentWinner();
            member.hasUserId = true;
            member.userId = (int) userId;
            member.hasNick = true;
            member.nick = player != null ? player.nick : "#" + userId;
            // his chips at the tournament's table, the starting chips until he sits there
            member.hasStack = true;
            synchronized (server.tables) {
                Tables.Seat seat = table != null ? table.seatOf(userId) : null;
                member.stack = seat != null ? seat.stack : START_CHIPS;
            }
            if (tournament.state == TournamentState.FINISHED) {
                // his place and prize (finish): the order of registration, the pool to the first
                member.hasEvent = member.hasPrize = true;
                member.event = member.prize = placed(data.winners.size() + 1, data.winners.isEmpty() ? data.moneyPrizePool : 0);
            }
            data.winners.add(member);
        }
        if (account != null) {
            if (tournament.players.contains(account.userId)) {
                data.hasIsMyTournament = true;
                data.isMyTournament = true;
                if (tournament.state == TournamentState.STARTED) {
                    // what the player may still make now: field 1 a rebuy, field 2 the add-on
                    data.hasRebuy = true;
                    data.rebuyInfo = new BoolIntMessage();
                    data.rebuyInfo.hasField1 = true;
                    data.rebuyInfo.field1_boolean = canRebuy(tournament, account.userId);
                    data.rebuyInfo.hasField2 = true;
                    data.rebuyInfo.field2_boolean = canAddon(tournament, account.userId);
                    // rebuys and the add-on are open to him while he may still make one
                    data.hasRegistrationOpen = true;
                    data.registrationOpen = data.rebuyInfo.field1_boolean || data.rebuyInfo.field2_boolean;
                }
                data.hasRegistration = true;
                data.registration = tournament.state == TournamentState.STARTED
                        ? RegistrationState.MEMBER_PLAY_TOURNAMENT : RegistrationState.CONFIRM_REGISTRATION;
                // a registered player may invite others to a tournament of the lists
                data.hasCanInvite = true;
                data.canInvite = tournament.clubId == 0 && tournament.shootOutRound == 0;
            }
            if (tournament.players.contains(account.userId) && tournament.tableId != 0) {
                data.hasTableAssigned = true;
                data.tableAssigned = true;
                data.hasTableId = true;
                data.tableId = tournament.tableId;
            }
            data.hasTicket = ticketFor(account.userId, tournament.id) != null;
            data.ticket = data.hasTicket;
        }
        if (table != null) {
            data.users = new ArrayList<>();
            data.users.add(table(table, account));
        }
        return data;
    }

    /** A tournament's table as its info lists it: the players at it, the smallest and biggest stack, the user's mark. */
    UserProfile table(Tables.Table table, GameServer.Account account) {
        UserProfile profile = new UserProfile();
        profile.hasId = true;
        profile.id = (int) table.id;
        profile.hasName = true;
        profile.name = table.name;
        synchronized (server.tables) {
            for (Tables.Seat seat : table.seats) {
                if (!seat.free()) {
                    TournamentWinner player = new TournamentWinner();
                    player.hasUserId = true;
                    player.userId = (int) seat.userId;
                    player.hasNick = true;
                    player.nick = seat.nick;
                    profile.members.add(player);
                    profile.minStack = (int) (profile.hasMinStack ? Math.min(profile.minStack, seat.stack) : seat.stack);
                    profile.maxStack = (int) Math.max(profile.maxStack, seat.stack);
                    profile.hasMinStack = profile.hasMaxStack = true;
                }
            }
            profile.hasPlayerOnTable = true;
            profile.playerOnTable = account != null && table.seatOf(account.userId) != null;
        }
        return profile;
    }

    /** A named tournament rule (TournamentUtils reads them by name). */
    static ParameterMessage2 parameter(String name) {
        ParameterMessage2 parameter = new ParameterMessage2();
        parameter.hasName = true;
        parameter.name = name;
        return parameter;
    }

    static ParameterMessage2 textParameter(String name, String text) {
        ParameterMessage2 parameter = parameter(name);
        parameter.hasDescription = true;
        parameter.description = text;
        return parameter;
    }

    static ParameterMessage2 numberParameter(String name, int value) {
        ParameterMessage2 parameter = parameter(name);
        parameter.hasDetails = true;
        parameter.details = new ParameterDetails();
        parameter.details.hasValue = true;
        parameter.details.value = value;
        return parameter;
    }

    /** An amount: its number, and the text the rebuy dialog shows. */
    static ParameterMessage2 amountParameter(String name, long amount) {
        ParameterMessage2 parameter = numberParameter(name, (int) amount);
        parameter.hasLabel = true;
        parameter.label = String.format(java.util.Locale.US, "%,d", amount);
        return parameter;
    }

    /** A rating tournament's table: its players by rating points. */
    RatingTableResponse ratingTable(Tournament tournament) {
        RatingTableResponse reply = new RatingTableResponse();
        reply.hasStatus = true;
        reply.status = status(tournament != null && tournament.rating != null ? 1 : 0);
        if (tournament != null && tournament.rating != null) {
            List<Map.Entry<Long, Integer>> table = new ArrayList<>(tournament.rating.entrySet());
            table.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
            for (int i = 0; i < table.size(); i++) {
                GameServer.Account player = server.findAccount(table.get(i).getKey());
                RatingTableRecord record = new RatingTableRecord();
                record.hasPlace = true;
                record.place = i + 1;
                record.hasUserId = true;
                record.userId = (int) (long) table.get(i).getKey();
                record.hasName = true;
                record.name = player != null ? player.nick : "#" + table.get(i).getKey();
                record.hasPoints = true;
                record.points = String.valueOf(table.get(i).getValue());
                reply.records.add(record);
            }
        }
        return reply;
    }

    /** The rating points each prize place gives (half the place above), the players waiting and playing. */
    ItemBatch ratingPoints(Tournament tournament) {
        ItemBatch reply = new ItemBatch();
        reply.hasPayload = true;
        reply.payload = status(tournament != null && tournament.rating != null ? 1 : 0);
        reply.items = new ArrayList<>();
        if (tournament != null && tournament.rating != null) {
            int points = 100;
            for (int place = 1; place <= 3; place++, points /= 2) {
                TotalRow row = new TotalRow();
                row.hasType = true;
                row.type = place;
                row.hasField = true;
                row.field = points;
                reply.items.add(row);
            }
            // the players waiting for the start, and those playing once it started
            boolean started = tournament.state != TournamentState.REGISTRATION_STARTED;
            reply.hasCount = true;
            reply.count = started ? 0 : tournament.players.size();
            reply.hasTimestamp = true;
            reply.timestamp = started ? tournament.players.size() : 0;
        }
        return reply;
    }

    /** The user's tickets: expiry time and what the ticket is (name, value and currency). */
    ProtoListMessage tickets(GameServer.Account account) {
        ProtoListMessage list = new ProtoListMessage();
        list.hasValue = true;
        list.value = result(account == null ? 0 : 1, account == null ? "Not logged in" : null);
        list.entries = new ArrayList<>();
        if (account != null) {
            for (Ticket ticket : tickets.getOrDefault(account.userId, List.of())) {
                TimestampedMessage2 entry = new TimestampedMessage2();
                entry.hasTimestamp = true;
                entry.timestampMicros = ticket.expires;
                entry.hasPayload = true;
                entry.payload = new NestedMessage2();
                entry.payload.hasName = true;
                entry.payload.name = ticket.name;
                entry.payload.hasValue = true;
                entry.payload.value = (int) ticket.tournamentId;
                entry.payload.hasPrizeCashName = true;
                entry.payload.prizeCashName = ticket.cash;
                entry.payload.hasPrizeAmount = true;
                entry.payload.prizeAmount = String.valueOf(ticket.value);
                list.entries.add(entry);
            }
        }
        return list;
    }

    /** A period's bounds: the current one, or the one before it when not active. */
    static long[] period(int period, boolean active) {
        long length = (period == 1 ? 7 : period == 2 ? 30 : 91) * DAY;
        long start = System.currentTimeMillis() / length * length;
        if (!active) {
            start -= length;
        }
        return new long[] {start, start + length - 1};
    }

    /** The user's place and points in the period's table (the previous period has none). */
    UserInfoMessage leaderboardInfo(GameServer.Account account, int period, boolean active) {
        UserInfoMessage reply = new UserInfoMessage();
        reply.hasUser = true;
        reply.user = result(1, null);
        SessionInfoMicro info = new SessionInfoMicro();
        long[] bounds = period(period, active);
        info.hasTime = true;
        info.time = bounds[0];
        info.hasEndTime = true;
        info.endTime = bounds[1];
        if (active && account != null) {
            List<Map.Entry<Long, Integer>> table = ranking(period);
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i).getKey() == account.userId) {
                    info.hasCount = true;
                    info.count = i + 1;
                    info.hasLevel = true;
                    info.level = table.get(i).getValue();
                }
            }
        }
        reply.hasInfo = true;
        reply.info = info;
        return reply;
    }

    List<Map.Entry<Long, Integer>> ranking(int period) {
        List<Map.Entry<Long, Integer>> table = new ArrayList<>(points.getOrDefault(period, Map.of()).entrySet());
        table.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        return table;
    }

    /** A page of the period's table; the previous period's table is empty (nothing was played). */
    LeaderboardPointsResponse leaderboardTable(int period, boolean previous, int offset, int count) {
        LeaderboardPointsResponse reply = new LeaderboardPointsResponse();
        reply.hasStatus = true;
        reply.status = status(1);
        List<Map.Entry<Long, Integer>> table = previous ? List.of() : ranking(period);
        int end = count > 0 ? Math.min(table.size(), offset + count) : table.size();
        for (int i = Math.max(0, offset); i < end; i++) {
            GameServer.Account player = server.findAccount(table.get(i).getKey());
            PlayerRecordMessage record = new PlayerRecordMessage();
            record.hasTimestamp = true;
            record.timestamp = table.get(i).getKey();
            record.hasName = true;
            record.name = player != null ? player.nick : "#" + table.get(i).getKey();
            record.hasScore = true;
            record.score = table.get(i).getValue();
            record.hasRank = true;
            record.rank = i + 1;
            reply.records.add(record);
        }
        return reply;
    }

    /** A user's awards, the latest first. */
    AwardsHistoryResponse awardsHistory(long userId) {
        AwardsHistoryResponse response = new AwardsHistoryResponse();
        response.hasStatus = true;
        response.status = status(1);
        List<ThumbnailInfo> won = new ArrayList<>(awards.getOrDefault(userId, new ArrayList<>()));
        won.sort((a, b) -> Long.compare(b.time, a.time));
        response.records.addAll(won);
        return response;
    }

    /** Records that the user won the award (an icon kind, e.g. GOLD_CUP) in the named tournament. */
    public void award(long userId, String kind, String tournament, long time) {
        ThumbnailInfo award = new ThumbnailInfo();
        award.hasAwardId = true;
        award.awardId = kind;
        award.hasName = true;
        award.name = tournament;
        award.hasTime = true;
        award.time = time;
        awards.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(award);
    }

    /** The tournament starts: its players sit at its table; the list and its followers are told. */
    void start(Tournament tournament) throws IOException {
        if (tournament.state != TournamentState.REGISTRATION_STARTED || tournament.players.isEmpty()) {
            return;
        }
        List<GameServer.Account> players = new ArrayList<>();
        for (long userId : tournament.players) {
            players.add(server.findAccount(userId));
        }
        tournament.state = TournamentState.STARTED;
        tournament.startedAt = System.currentTimeMillis();
        tournament.breakEnds = tournament.startedAt + BREAK_MINUTES * 60000L;
        tournament.tableId = server.tables.addTournamentTable(tournament.id, tournament.name, players, START_CHIPS);
        GameServer.log("tournament " + tournament.id + " starts at table " + tournament.tableId);
        if (tournament.shootOutRound > 0) {
            // each player hears where he sits: his panel opens the round's table
            for (GameServer.Account player : players) {
                EventRecord moved = event(EVENT_PLAYER_MOVED);
                moved.hasMode = true;
                moved.mode = EventMode.forNumber((int) tournament.tableId);
                moved.hasDuration = true;
                moved.duration = player.userId;
                tellEventListeners(player.userId, moved);
            }
        }
        stateChanged(tournament, EVENT_STARTED);
    }

    /** The tournament is played out: places in the order of registration, the pool to the first. */
    void finish(Tournament tournament) throws IOException {
        long pool = tournament.buyIn * tournament.players.size() + tournament.extraPool;
        int place = 0;
        for (long userId : tournament.players) {
            place++;
            GameServer.Account player = server.findAccount(userId);
            long prize = place == 1 ? pool : 0;
            pay(player, tournament.feeCash, prize);
            if (place <= PLACE_POINTS.length) {
                for (Map<Long, Integer> table : points.values()) {
                    table.merge(userId, PLACE_POINTS[place - 1], Integer::sum);
                }
            }
            TournamentWinner member = new TournamentWinner();
            member.hasUserId = true;
            member.userId = (int) userId;
            member.hasNick = true;
            member.nick = player.nick;
            member.hasEvent = true;
            member.event = placed(place, prize);
            EventRecord event = event(tournament, EVENT_MEMBER_RESULT);
            event.hasExtra = true;
            event.extra = member;
            tell(tournament, event);
            for (GameServer.Connection connection : server.connections) {
                if (connection.account == player) {
                    connection.sendAccounts();
                }
            }
        }
        tournament.state = TournamentState.FINISHED;
        tournament.finishedAt = System.currentTimeMillis();
        GameServer.log("tournament " + tournament.id + " finished");
        Tables.Table table = server.tables.find(tournament.tableId);
        if (table != null) { // its table deals no more (under the tables' lock, taken on a thread of its own, not inside this one)
            Tables.later(0, server.tables, () -> server.tables.dealer.close(table));
        }
        tell(tournament, event(tournament, EVENT_ENDED));
        stateChanged(tournament, EVENT_FINISHED);
    }

    /** A player's result: his place and prize (type 1), or 4: out of the money. */
    static TelemetryEvent placed(int place, long prize) {
        TelemetryEvent result = new TelemetryEvent();
        result.hasSequence = true;
        result.sequence = place;
        result.hasType = true;
        result.type = prize > 0 ? 1 : 4;
        result.hasTimestamp = true;
        result.timestamp = prize;
        return result;
    }

    /** The list subscribers of its kind hear the new state, its followers the event and the tournament as it is. */
    void stateChanged(Tournament tournament, int eventType) throws IOException {
        for (GameServer.Connection connection : server.connections) {
            if (listed(listSubscribers.get(connection), tournament)) {
                TournamentEvent event = change(tournament, TournamentEventType.TOURNAMENT_STATUS_CHANGED);
                event.hasStatus = true;
                event.status = tournament.state;
                connection.send(16, 0, listEvent(event));
            }
        }
        tell(tournament, event(tournament, eventType));
        membersChanged(tournament);
    }

    static EventRecord event(Tournament tournament, int type) {
        EventRecord event = event(type);
        event.hasTime = true;
        event.time = tournament.id;
        return event;
    }

    /** An event of the type, of no one tournament. */
    static EventRecord event(int type) {
        EventRecord event = new EventRecord();
        event.items = new ArrayList<>();
        event.entries = new ArrayList<>();
        event.hasType = true;
        event.type = type;
        return event;
    }

    /** The event to every connection that follows the tournament. */
    void tell(Tournament tournament, EventRecord event) throws IOException {
        tell(tournament, event, 0);
    }

    /** The event to the user's connections (every user's for 0) that follow the tournament. */
    void tell(Tournament tournament, EventRecord event, long userId) throws IOException {
        RecordMessage push = push(event);
        for (GameServer.Connection connection : server.connections) {
            Set<Long> followed = followers.get(connection);
            if (followed != null && followed.contains(tournament.id)
                    && (userId == 0 || connection.account != null && connection.account.userId == userId)) {
                connection.send(16, 0, push);
            }
        }
    }

    static OperationData status(int code) {
        OperationData status = new OperationData();
        status.hasResultCode = true;
        status.resultCode = code;
        return status;
    }

    static MessageRef result(int code, String error) {
        MessageRef result = new MessageRef();
        result.hasResultCode = true;
        result.resultCode = code;
        if (error != null) {
            result.hasErrorMessage = true;
            result.errorMessage = error;
        }
        return result;
    }
}
