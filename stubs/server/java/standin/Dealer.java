/*
 * Stand-in for the game server's dealer at a cash table, part of the plain game server in
 * GameServer.java (called from Tables.java). When a player takes a seat or opens a table where two
 * or more players sit, it deals two cards each from a shuffled deck, posts the blinds (the seat
 * after the button the small one, the next the big one; heads-up the button posts the small one),
 * and gives the turns in seat order. The server's own players check when they can, else call. The
 * user's moves come from the table buttons (fold, check, call, raise) as game data.
 *
 * The hand's rule: four betting rounds, before the flop and after the flop (three board cards),
 * the turn and the river (one card each). A round ends when every player left has acted since the
 * last raise with equal bets (or has no chips left); its bets go to the pot (moves 9, 11, 13, 15)
 * and the next board cards come (moves 10, 12, 14), without betting while fewer than two can bet.
 * When all but one have folded, the pot goes to the last player (move 23). After the river the
 * players left show their cards (move 16) and each pot, from the lowest all-in up, goes to the best
 * hand of those who paid into all of it (move 20, ranked by HandRank; a tie splits it, odd chips to
 * the first in seat order), before the result. The next hand starts a few seconds later. A player
 * who sits out (the table parameter "sitOut"; asked during a hand, from its end) plays no hand until
 * he is back; everyone at the table hears it (his place is not active). A user whose move time runs out
 * is timed out: he checks or folds until he is back. Everything sent is computed from this state.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BinaryRecord;
import unnamed.ByteBlob;
import unnamed.CardProto;
import unnamed.Document;
import unnamed.FieldValue;
import unnamed.GameEventType;
import unnamed.MoveRequest;
import unnamed.ParameterDetails;
import unnamed.ParameterMessage2;
import unnamed.StatsMessage;
import unnamed.ResponseMessage;
import unnamed.SessionRecord;
import unnamed.SyncRecord;
import unnamed.TexasPokerPartyStateData;
import unnamed.TexasPokerPlayerStateData;
import unnamed.TimedPayload;

final class Dealer {
    /** Game events: a hand starts, a move, a hand ends, a move timer, a place's parameter. */
    static final int HAND_STARTED = 13, MOVE = 27, HAND_ENDED = 14, TIMER = 25, PLACE_ACTION = 30;
    /** The time a player has for a move (the table's "movetime"), in milliseconds. */
    static final long MOVE_TIME = 20000;
    /** The moves the client knows: blinds, call, raise, check, fold, bet. */
    static final int SMALL_BLIND = 1000, BIG_BLIND = 1001, CALL = 1002, RAISE = 1003, CHECK = 1004, FOLD = 1005,
            BET = 1006;
    /** The game service's result code of a move its player cannot make now. */
    static final int GAME_MOVE_INVALID = 15;
    /**
     * Moves of the dealer: the cards are dealt, the betting round starts, the round's bets go to
     * the pot, the pot goes to the one player left.
     */
    static final int DEAL = 6, BETTING = 8, BETS_TO_POT = 9, POT_TO_LAST = 23, SHOW_CARDS = 16, POT_TO_WINNERS = 20;
    /** By round (before the flop, flop, turn, river): the move that takes its bets to the pot, and the one that deals its board cards. */
    static final int[] ROUND_TO_POT = {BETS_TO_POT, 11, 13, 15}, BOARD = {0, 10, 12, 14};
    /** The pause between a hand's end and the next hand, in milliseconds. */
    static final long NEXT_HAND = 3000;
    /** The client's phase while the cards are dealt, and the state of a player in the hand. */
    static final int DEALING = 3, IN_HAND = 1;

    /** A hand being played at one table. */
    static final class Hand {
        final long partyId;
        /** The places in the hand, in seat order. */
        final List<Integer> places = new ArrayList<>();
        final Map<Integer, int[]> cards = new ConcurrentHashMap<>();
        final Map<Integer, Long> bets = new ConcurrentHashMap<>();
        final Set<Integer> folded = new HashSet<>();
        final Set<Integer> acted = new HashSet<>();
        final List<int[]> deck = new ArrayList<>();
        final List<int[]> board = new ArrayList<>();
        /** The betting round: 0 before the flop, 1 the flop, 2 the turn, 3 the river. */
        int round;
        /** What each player still in had paid in the hand when this round began (bets hold the hand's). */
        long roundStart;
        int button;
        int big;
        int turn;
        /** The turns given in the hand: a turn's time-out ends only the turn it was set for. */
        int turns;

        Hand(long partyId) {
            this.partyId = partyId;
        }

        long maxBet() {
            return Collections.max(bets.values());
        }

        long pot() {
            long pot = 0;
            for (long bet : bets.values()) {
                pot += bet;
            }
            return pot;
        }

        /** The places in the hand that have not folded. */
        List<Integer> left() {
            List<Integer> left = new ArrayList<>(places);
            left.removeAll(folded);
            return left;
        }

        /** The next place in the hand after the given one that has not folded. */
        int next(int place) {
            int at = places.indexOf(place);
            for (int i = 1; i <= places.size(); i++) {
                int candidate = places.get((at + i) % places.size());
                if (!folded.contains(candidate)) {
                    return candidate;
                }
            }
            return place;
        }
    }

    final Tables tables;
    final Map<Long, Hand> hands = new ConcurrentHashMap<>();
    final Map<Long, Integer> buttons = new ConcurrentHashMap<>();
    /** The tables whose start waits. */
    final Set<Long> starting = ConcurrentHashMap.newKeySet();
    long parties = 5000;

    Dealer(Tables tables) {
        this.tables = tables;
    }

    /** A hand starts a moment later where none runs, two or more sit and a seated user has it open. */
    void startLater(Tables.Table table) {
        startLater(table, 300);
    }

    void startLater(Tables.Table table, long delay) {
        // one start waits per table: a second one (the buy-in after the opening) would deal again after a quick hand
        if (!starting.add(table.id)) {
            return;
        }
        Tables.later(delay, tables, () -> {
            starting.remove(table.id);
            int seated = 0;
            boolean watched = false;
            for (Tables.Seat seat : table.seats) {
                seated += plays(table, seat) ? 1 : 0;
            }
            for (GameServer.Connection viewer : table.viewers) {
                watched |= table.seatOf(viewer.account.userId) != null;
            }
            if (!hands.containsKey(table.id) && seated >= 2 && watched && !table.closed) {
                deal(table);
            }
        });
    }

    void deal(Tables.Table table) throws IOException {
        Hand hand = new Hand(++parties);
        for (int i = 0; i < table.seats.length; i++) {
            if (plays(table, table.seats[i])) {
                hand.places.add(i);
            }
        }
        List<int[]> deck = hand.deck;
        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 2; rank <= 14; rank++) {
                deck.add(new int[] {suit, rank});
            }
        }
        Collections.shuffle(deck);
        for (int place : hand.places) {
            int[] first = deck.remove(0), second = deck.remove(0);
            hand.cards.put(place, new int[] {first[0], first[1], second[0], second[1]});
            hand.bets.put(place, 0L);
        }
        Integer last = buttons.get(table.id);
        hand.button = last == null ? hand.places.get(0) : hand.next(last);
        buttons.put(table.id, hand.button);
        int small = hand.places.size() == 2 ? hand.button : hand.next(hand.button);
        int big = hand.big = hand.next(small);
        bet(table, hand, small, table.smallBlind);
        bet(table, hand, big, table.bigBlind);
        hand.turn = hand.next(big);
        hands.put(table.id, hand);
        GameServer.log("table " + table.id + ": hand " + hand.partyId + " dealt to " + hand.places);
        for (GameServer.Connection viewer : table.viewers) {
            Document event = event(table, hand, HAND_STARTED);
            event.hasSettings = true;
            event.settings = state(table, hand);
            push(viewer, event);
            // the cards, the viewer's own open, then the betting round starts
            MoveRequest deal = move(DEAL);
            Tables.Seat own = table.seatOf(viewer.account.userId);
            int[] cards = own == null ? null : hand.cards.get(java.util.Arrays.asList(table.seats).indexOf(own));
            for (int i = 0; cards != null && i < 4; i += 2) {
                deal.cards.add(card(cards[i], cards[i + 1]));
            }
            push(viewer, moveEvent(table, hand, -1, deal));
            push(viewer, moveEvent(table, hand, -1, move(BETTING)));
        }
        turn(table, hand);
        playServerPlayers(table, hand);
    }

    /** The table's play ended (its tournament finished): the hand in play ends where it stands, and none follows. */
    void close(Tables.Table table) throws IOException {
        table.closed = true;
        Hand hand = hands.remove(table.id);
        if (hand != null) {
            for (GameServer.Connection viewer : table.viewers) {
                push(viewer, event(table, hand, HAND_ENDED));
            }
        }
    }

    /** A seat that plays in the next hand: taken, with the big blind at least, and not sitting out. */
    boolean plays(Tables.Table table, Tables.Seat seat) {
        return !seat.free() && seat.stack >= table.bigBlind
                && !table.sittingOut.contains(seat.userId);
    }

    /**
     * The user's table parameter "sitOut" (from the table's settings or its "I'm back" button): he
     * plays no hand until he is back, and everyone at the table hears that his place is not active.
     * Asked during a hand, the sit-out comes when the hand ends ("Sit out next hand").
     */
    void changeParameter(GameServer.Connection connection, FieldValue request) throws IOException {
        Tables.Table table = tables.find(request.tableId);
        Tables.Seat seat = table == null ? null : table.seatOf(connection.account.userId);
        if (seat != null && request.hasParameter && "timeOuted".equals(request.parameter.name)) {
            timeOut(table, java.util.Arrays.asList(table.seats).indexOf(seat), request.parameter.details.boolValue); // "I'm back"
            return;
        }
        if (seat == null || !request.hasParameter || !"sitOut".equals(request.parameter.name)) {
            return;
        }
        boolean out = request.parameter.details.boolValue;
        table.sitOutNext.remove(seat.userId);
        if (out && hands.containsKey(table.id)) {
            table.sitOutNext.add(seat.userId);
            GameServer.log("table " + table.id + ": " + seat.nick + " sits out after this hand");
            return;
        }
        sitOut(table, seat, out);
        if (!out) {
            startLater(table);
        }
    }

    /** The user sits out or is back: everyone at the table hears whether his place is active. */
    static void sitOut(Tables.Table table, Tables.Seat seat, boolean out) throws IOException {
        if (out) {
            table.sittingOut.add(seat.userId);
        } else {
            table.sittingOut.remove(seat.userId);
        }
        GameServer.log("table " + table.id + ": " + seat.nick + (out ? " sits out" : " is back"));
        StatsMessage update = new StatsMessage(); // the table, the place, active
        update.hasTimestamp = true;
        update.timestamp = table.id;
        update.hasCount = true;
        update.count = java.util.Arrays.asList(table.seats).indexOf(seat) + 1;
        update.hasFlag = true;
        update.flag = !out;
        for (GameServer.Connection viewer : table.viewers) {
            SyncRecord push = new SyncRecord();
            push.hasChangeSitOutResponse = true;
            push.changeSitOutResponse = update;
            viewer.send(Tables.SERVICE, 0, push);
        }
    }

    /** Event 25: the move timer of the player to act starts, which gives him his turn. */
    static void turn(Tables.Table table, Hand hand) throws IOException {
        hand.turns++;
        for (GameServer.Connection viewer : table.viewers) {
            Document event = event(table, hand, TIMER, hand.turn);
            event.hasTimerType = true;
            event.timerType = GameEventType.MOVE;
            event.hasTimeout = true;
            event.timeout = MOVE_TIME;
            push(viewer, event);
        }
    }

    /** Chips from a seat's stack to its bet. */
    static long bet(Tables.Table table, Hand hand, int place, long amount) {
        Tables.Seat seat = table.seats[place];
        long paid = Math.min(amount, seat.stack);
        seat.stack -= paid;
        hand.bets.put(place, hand.bets.get(place) + paid);
        return paid;
    }

    /** The hand as the client restores it: the round's state and each player's, with the blinds posted. */
    static BinaryRecord state(Tables.Table table, Hand hand) {
        TexasPokerPartyStateData party = new TexasPokerPartyStateData();
        party.hasGameState = true;
        party.gameState = DEALING;
        party.hasSb = true;
        party.sb = table.smallBlind;
        party.hasBb = true;
        party.bb = table.bigBlind;
        party.hasSbet = true; // the smallest raise of the round
        party.sbet = table.bigBlind;
        party.hasBbet = true;
        party.bbet = table.bigBlind * 2;
        party.hasCurrentMove = true;
        party.currentMove = -1;
        party.hasFirstMove = true;
        party.firstMove = hand.places.indexOf(hand.turn);
        party.hasDealer = true;
        party.dealer = hand.places.indexOf(hand.button);
        party.hasCallAmount = true;
        party.callAmount = table.bigBlind;
        party.hasPreviousRaise = true;
        party.previousRaise = table.bigBlind;
        if (hand.round == 0 && !hand.acted.contains(hand.big)) {
            party.removedSeats.add(hand.places.indexOf(hand.big)); // the big blind keeps the first round open until he acts
        }
        party.hasTotalPot = true;
        party.totalPot = hand.pot();
        for (int i = 0; i < hand.places.size(); i++) {
            party.lostChips.add(0L); // the rake each player has paid: none
        }
        BinaryRecord record = new BinaryRecord();
        record.hasPartyId = true;
        record.partyId = hand.partyId;
        record.hasFirst = true;
        record.first = blob(party.toByteArray());
        record.items = new ArrayList<>();
        for (int place : hand.places) {
            Tables.Seat seat = table.seats[place];
            TexasPokerPlayerStateData player = new TexasPokerPlayerStateData();
            player.hasPlaceNum = true;
            player.placeNum = place + 1; // the client numbers places from 1
            player.hasState = true;
            player.state = IN_HAND;
            player.hasCash = true;
            player.cash = seat.stack;
            player.hasBet = true;
            player.bet = hand.bets.get(place);
            player.hasBeginPartyCash = true;
            player.beginPartyCash = seat.stack + player.bet;
            player.hasTimeOuted = true;
            player.timeOuted = table.timedOut.contains(seat.userId);
            SessionRecord item = new SessionRecord();
            item.hasPayload = true;
            item.payload = blob(player.toByteArray());
            record.items.add(item);
        }
        return record;
    }

    /** The user's move from the table buttons (game data of a MoveRequest), on his turn only. */
    void move(GameServer.Connection connection, long tableId, byte[] data) throws Exception {
        Tables.Table table = tables.find(tableId);
        Hand hand = hands.get(tableId);
        Tables.Seat seat = table == null ? null : table.seatOf(connection.account.userId);
        MoveRequest request = (MoveRequest) new MoveRequest().mergeFrom(data);
        if (request.actionCode < SMALL_BLIND) {
            return; // a move chosen ahead of the turn (a box of the action panel) or its cancel (-1): kept by nobody
        }
        if (hand == null || seat == null || table.seats[hand.turn] != seat) {
            if (seat != null) {
                refuse(connection, tableId);
            }
            return;
        }
        if (apply(table, hand, hand.turn, request.actionCode, request.amount)) {
            playServerPlayers(table, hand);
        } else {
            refuse(connection, tableId);
        }
    }

    /** A move its player cannot make now (not his turn, not a move of the hand): the move error. */
    void refuse(GameServer.Connection connection, long tableId) throws IOException {
        SyncRecord push = new SyncRecord();
        push.hasMoveError = true;
        push.moveError = new TimedPayload(); // the result and the table
        push.moveError.hasPayload = true;
        push.moveError.payload = Tables.status(GAME_MOVE_INVALID, "Not a move you can make now");
        push.moveError.hasTimestamp = true;
        push.moveError.timestamp = tableId;
        connection.send(Tables.SERVICE, 0, push);
    }

    /** A player who stands up during the hand folds (his move, if it is his turn; else at once). */
    void leave(Tables.Table table, int place) throws IOException {
        table.sittingOut.remove(table.seats[place].userId);
        table.sitOutNext.remove(table.seats[place].userId);
        table.timedOut.remove(table.seats[place].userId);
        Hand hand = hands.get(table.id);
        if (hand != null && hand.turn == place) {
            apply(table, hand, place, FOLD, 0);
            playServerPlayers(table, hand);
        } else if (hand != null && hand.places.contains(place) && hand.folded.add(place)) {
            // off his turn: everyone at the table sees the fold, and the last player left wins
            tell(table, hand, place, FOLD, 0);
            List<Integer> left = hand.left();
            if (left.size() == 1) {
                end(table, hand, left);
            }
        }
    }

    /**
     * The server's own players, by the simple rule: check when they can, else call; a user timed out
     * checks when he can, else folds. A user's turn waits for his move until its time is up.
     */
    void playServerPlayers(Tables.Table table, Hand hand) throws IOException {
        while (hands.get(table.id) == hand) {
            long userId = table.seats[hand.turn].userId;
            boolean away = table.timedOut.contains(userId);
            if (isUser(table, userId) && !away) {
                int turn = hand.turns;
                Tables.later(MOVE_TIME, tables, () -> {
                    if (hands.get(table.id) == hand && hand.turns == turn) {
                        timeOut(table, hand.turn, true);
                        playServerPlayers(table, hand);
                    }
                });
                return;
            }
            long toCall = hand.maxBet() - hand.bets.get(hand.turn);
            apply(table, hand, hand.turn, away && toCall > 0 ? FOLD : toCall == 0 ? CHECK : CALL, toCall);
        }
    }

    /** The user at the place is timed out (his move time ran out) or back: everyone at the table hears it (event 30). */
    void timeOut(Tables.Table table, int place, boolean out) throws IOException {
        long userId = table.seats[place].userId;
        if (out) {
            table.timedOut.add(userId);
        } else {
            table.timedOut.remove(userId);
        }
        GameServer.log("table " + table.id + ": " + table.seats[place].nick + (out ? " timed out" : " is back"));
        ParameterMessage2 parameter = Tournaments.parameter("timeOuted");
        parameter.hasDetails = true;
        parameter.details = new ParameterDetails();
        parameter.details.hasBoolValue = true;
        parameter.details.boolValue = out;
        Document event = event(table, hands.get(table.id), PLACE_ACTION, place);
        event.hasParameter = true;
        event.parameter = parameter;
        for (GameServer.Connection viewer : table.viewers) {
            push(viewer, event);
        }
    }

    /** A user of this server, as against one of the stand-in's own players. */
    boolean isUser(Tables.Table table, long userId) {
        for (GameServer.Connection viewer : table.viewers) {
            if (viewer.account.userId == userId) {
                return true;
            }
        }
        return false;
    }

    /** Applies one move of the player to act, tells everyone, and passes the turn or ends the hand. */
    boolean apply(Tables.Table table, Hand hand, int place, int action, long amount) throws IOException {
        long toCall = hand.maxBet() - hand.bets.get(place);
        long paid = 0;
        if (action == FOLD) {
            hand.folded.add(place);
        } else if (action == CHECK && toCall == 0) {
            hand.acted.add(place);
        } else if (action == CALL && toCall > 0) {
            paid = bet(table, hand, place, toCall);
            hand.acted.add(place);
        } else if ((action == RAISE || action == BET) && hand.roundStart + amount > hand.maxBet()
                && (hand.roundStart + amount >= hand.maxBet() + table.bigBlind
                        || hand.roundStart + amount - hand.bets.get(place) >= table.seats[place].stack)) {
            // a bet or raise names the player's bet for the round ("Raise 40": to 40), at least a big
            // blind over the highest, or all his chips
            paid = bet(table, hand, place, hand.roundStart + amount - hand.bets.get(place));
            hand.acted.clear();
            hand.acted.add(place);
        } else {
            return false; // not a move this player can make now
        }
        tell(table, hand, place, action, paid);
        List<Integer> left = hand.left();
        boolean settled = true;
        for (int player : left) {
            settled &= hand.acted.contains(player)
                    && (hand.bets.get(player) == hand.maxBet() || table.seats[player].stack == 0);
        }
        if (left.size() == 1) {
            end(table, hand, left);
        } else if (settled) {
            nextRound(table, hand, left);
        } else {
            hand.turn = hand.next(place);
            turn(table, hand);
        }
        return true;
    }

    /** Everyone at the table hears the player's move. */
    static void tell(Tables.Table table, Hand hand, int place, int action, long paid) throws IOException {
        GameServer.log("table " + table.id + ": place " + place + " moves " + action + " with " + paid);
        MoveRequest move = move(1);
        move.hasActionCode = true;
        move.actionCode = action;
        move.hasAmount = true;
        move.amount = paid;
        pushMove(table, hand, place, move);
    }

    /**
     * The round's bets go to the pot, and the next round's board cards come (without betting while
     * fewer than two players left can bet); after the river, the showdown.
     */
    void nextRound(Tables.Table table, Hand hand, List<Integer> left) throws IOException {
        while (hand.round < 3) {
            pushMove(table, hand, -1, move(ROUND_TO_POT[hand.round]));
            hand.round++;
            hand.roundStart = hand.maxBet();
            MoveRequest board = move(BOARD[hand.round]);
            for (int i = hand.round == 1 ? 3 : 1; i > 0; i--) {
                int[] card = hand.deck.remove(0);
                hand.board.add(card);
                board.cards.add(card(card[0], card[1]));
            }
            pushMove(table, hand, -1, board);
            hand.acted.clear();
            int canBet = 0;
            for (int place : left) {
                canBet += table.seats[place].stack > 0 ? 1 : 0;
            }
            if (canBet >= 2) {
                hand.turn = hand.next(hand.button); // the first after the button
                turn(table, hand);
                return;
            }
        }
        end(table, hand, left);
    }

    /**
     * The round's bets go to the pot, and the pot to the last player, or after the river to the
     * best hands of those who show their cards; everyone hears the result and the new stacks.
     */
    void end(Tables.Table table, Hand hand, List<Integer> left) throws IOException {
        Map<Integer, Long> won = new LinkedHashMap<>();
        pushMove(table, hand, -1, move(ROUND_TO_POT[hand.round]));
        if (left.size() == 1) {
            won.put(left.get(0), hand.pot());
            pushMove(table, hand, -1, move(POT_TO_LAST));
        } else {
            for (int place : left) {
                int[] cards = hand.cards.get(place);
                MoveRequest show = move(SHOW_CARDS);
                show.cards.add(card(cards[0], cards[1]));
                show.cards.add(card(cards[2], cards[3]));
                pushMove(table, hand, place, show);
            }
            for (int pots = showdown(hand, left, won); pots > 0; pots--) {
                pushMove(table, hand, -1, move(POT_TO_WINNERS));
            }
        }
        hands.remove(table.id);
        Document ended = event(table, hand, HAND_ENDED);
        for (Map.Entry<Integer, Long> winner : won.entrySet()) {
            Tables.Seat seat = table.seats[winner.getKey()];
            seat.stack += winner.getValue();
            GameServer.log("table " + table.id + ": " + seat.nick + " wins " + winner.getValue());
            ResponseMessage result = new ResponseMessage();
            result.hasName = true;
            result.name = seat.nick;
            result.hasVersion = true;
            result.version = String.valueOf(winner.getValue());
            ended.gameResults.add(result);
        }
        for (GameServer.Connection viewer : table.viewers) {
            push(viewer, ended);
        }
        tables.addBrought(table);
        tables.pushTableInfo(table);
        for (Tables.Seat seat : table.seats) {
            if (table.sitOutNext.remove(seat.userId)) {
                sitOut(table, seat, true);
            }
        }
        startLater(table, NEXT_HAND);
    }

    /**
     * Shares the pots among the best hands: from the lowest bet of the players left up, each pot
     * holds what everyone paid up to that bet and goes to the best hands of those who paid it all
     * (odd chips to the first in seat order). Returns the number of pots that two or more paid into,
     * the ones the client keeps (a bet no one called goes back).
     */
    static int showdown(Hand hand, List<Integer> left, Map<Integer, Long> won) {
        Map<Integer, Long> value = new HashMap<>();
        TreeSet<Long> levels = new TreeSet<>();
        for (int place : left) {
            int[] cards = hand.cards.get(place);
            List<int[]> seven = new ArrayList<>(hand.board);
            seven.add(new int[] {cards[0], cards[1]});
            seven.add(new int[] {cards[2], cards[3]});
            value.put(place, HandRank.best(seven));
            levels.add(hand.bets.get(place));
        }
        int pots = 0;
        long below = 0;
        for (long level : levels) {
            long pot = 0;
            int payers = 0;
            for (long bet : hand.bets.values()) {
                pot += Math.max(0, Math.min(bet, level) - below);
                payers += bet > below ? 1 : 0;
            }
            List<Integer> winners = new ArrayList<>();
            for (int place : left) {
                if (hand.bets.get(place) < level) {
                    continue;
                }
                if (!winners.isEmpty() && value.get(place) > value.get(winners.get(0))) {
                    winners.clear();
                }
                if (winners.isEmpty() || value.get(place).equals(value.get(winners.get(0)))) {
                    winners.add(place);
                }
            }
            for (int i = 0; i < winners.size(); i++) {
                won.merge(winners.get(i), pot / winners.size() + (i < pot % winners.size() ? 1 : 0), Long::sum);
            }
            pots += payers > 1 ? 1 : 0;
            below = level;
        }
        return pots;
    }

    static CardProto card(int suit, int rank) {
        CardProto card = new CardProto();
        card.hasSuit = card.hasRank = true;
        card.suit = suit;
        card.rank = rank;
        return card;
    }

    static void pushMove(Tables.Table table, Hand hand, int place, MoveRequest move) throws IOException {
        for (GameServer.Connection viewer : table.viewers) {
            push(viewer, moveEvent(table, hand, place, move));
        }
    }

    static MoveRequest move(int type) {
        MoveRequest move = new MoveRequest();
        move.hasType = true;
        move.type = type;
        return move;
    }

    /** Event 27: a move, of a player's place or (place -1) of the dealer. */
    static Document moveEvent(Tables.Table table, Hand hand, int place, MoveRequest move) {
        Document event = place >= 0 ? event(table, hand, MOVE, place) : event(table, hand, MOVE);
        event.hasMove = true;
        event.move = blob(move.toByteArray());
        return event;
    }

    static Document event(Tables.Table table, Hand hand, int type) {
        Document event = new Document();
        event.hasEventType = true;
        event.eventType = type;
        event.hasTableId = true;
        event.tableId = table.id;
        event.hasPartyId = hand != null; // none for a place's parameter between hands
        event.partyId = hand == null ? 0 : hand.partyId;
        return event;
    }

    /** A game event of a place (counted from 0 here; the client numbers places from 1). */
    static Document event(Tables.Table table, Hand hand, int type, int place) {
        Document event = event(table, hand, type);
        event.hasPlace = true;
        event.place = place + 1;
        return event;
    }

    static void push(GameServer.Connection connection, Document event) throws IOException {
        SyncRecord push = new SyncRecord();
        push.hasGameEvent = true;
        push.gameEvent = event;
        connection.send(Tables.SERVICE, 0, push);
    }

    static ByteBlob blob(byte[] bytes) {
        return ByteBlob.wrap(0, bytes.length, bytes);
    }
}
