/*
 * Stand-in for the game server's dealer at a cash table, part of the plain game server in
 * GameServer.java (called from Tables.java). When a player takes a seat or opens a table where two
 * or more players sit, it deals two cards each from a shuffled deck, posts the blinds (the seat
 * after the button the small one, the next the big one; heads-up the button posts the small one),
 * and gives the turns in seat order. The server's own players check when they can, else call. The
 * user's moves come from the table buttons (fold, check, call, raise) as game data.
 *
 * The hand's rule: one betting round. It ends when all but one have folded, or when every player
 * left has acted since the last raise with equal bets; then the best two-card hand wins the pot,
 * ranked simply: a pair beats no pair, then the higher card, then the other card; a tie goes to
 * the first of them in seat order. The bets go to the pot (move 9) and, when all others have
 * folded, the pot to the last player (move 23), before the result. Everything sent is computed
 * from this state.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BinaryRecord;
import unnamed.ByteBlob;
import unnamed.CardProto;
import unnamed.Document;
import unnamed.GameEventType;
import unnamed.MoveRequest;
import unnamed.ResponseMessage;
import unnamed.SessionRecord;
import unnamed.SyncRecord;
import unnamed.TexasPokerPartyStateData;
import unnamed.TexasPokerPlayerStateData;

final class Dealer {
    /** Game events: a hand starts, a move, a hand ends. */
    static final int HAND_STARTED = 13, MOVE = 27, HAND_ENDED = 14, TIMER = 25;
    /** The time a player has for a move (the table's "movetime"), in milliseconds. */
    static final long MOVE_TIME = 20000;
    /** The moves the client knows: blinds, call, raise, check, fold. */
    static final int SMALL_BLIND = 1000, BIG_BLIND = 1001, CALL = 1002, RAISE = 1003, CHECK = 1004, FOLD = 1005;
    /**
     * Moves of the dealer: the cards are dealt, the betting round starts, the round's bets go to
     * the pot, the pot goes to the one player left.
     */
    static final int DEAL = 6, BETTING = 8, BETS_TO_POT = 9, POT_TO_LAST = 23;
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
        int button;
        int turn;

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
        // one start waits per table: a second one (the buy-in after the opening) would deal again after a quick hand
        if (!starting.add(table.id)) {
            return;
        }
        tables.later(() -> {
            starting.remove(table.id);
            int seated = 0;
            boolean watched = false;
            for (Tables.Seat seat : table.seats) {
                seated += seat.free() || seat.stack < table.bigBlind ? 0 : 1;
            }
            for (GameServer.Connection viewer : table.viewers) {
                watched |= table.seatOf(viewer.account.userId) != null;
            }
            if (!hands.containsKey(table.id) && seated >= 2 && watched) {
                deal(table);
            }
        });
    }

    void deal(Tables.Table table) throws IOException {
        Hand hand = new Hand(++parties);
        for (int i = 0; i < table.seats.length; i++) {
            if (!table.seats[i].free() && table.seats[i].stack >= table.bigBlind) {
                hand.places.add(i);
            }
        }
        List<int[]> deck = new ArrayList<>();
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
        int big = hand.next(small);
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
                CardProto card = new CardProto();
                card.hasSuit = card.hasRank = true;
                card.suit = cards[i];
                card.rank = cards[i + 1];
                deal.cards.add(card);
            }
            push(viewer, moveEvent(table, hand, -1, deal));
            push(viewer, moveEvent(table, hand, -1, move(BETTING)));
        }
        turn(table, hand);
        playServerPlayers(table, hand);
    }

    /** Event 25: the move timer of the player to act starts, which gives him his turn. */
    static void turn(Tables.Table table, Hand hand) throws IOException {
        for (GameServer.Connection viewer : table.viewers) {
            Document event = event(table, hand, TIMER);
            event.hasPlace = true;
            event.place = hand.turn + 1;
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
        if (hand == null || seat == null || table.seats[hand.turn] != seat) {
            return;
        }
        MoveRequest request = (MoveRequest) new MoveRequest().mergeFrom(data);
        if (apply(table, hand, hand.turn, request.actionCode, request.amount)) {
            playServerPlayers(table, hand);
        }
    }

    /** A player who stands up during the hand folds (his move, if it is his turn). */
    void leave(Tables.Table table, int place) throws IOException {
        Hand hand = hands.get(table.id);
        if (hand != null && hand.turn == place) {
            apply(table, hand, place, FOLD, 0);
            playServerPlayers(table, hand);
        } else if (hand != null && hand.places.contains(place)) {
            hand.folded.add(place);
        }
    }

    /** The server's own players, by the simple rule: check when they can, else call. */
    void playServerPlayers(Tables.Table table, Hand hand) throws IOException {
        while (hands.get(table.id) == hand && !isUser(table, table.seats[hand.turn].userId)) {
            long toCall = hand.maxBet() - hand.bets.get(hand.turn);
            apply(table, hand, hand.turn, toCall == 0 ? CHECK : CALL, toCall);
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
        } else if (action == RAISE && amount >= toCall + table.bigBlind) {
            paid = bet(table, hand, place, amount);
            hand.acted.clear();
            hand.acted.add(place);
        } else {
            return false; // not a move this player can make now
        }
        GameServer.log("table " + table.id + ": place " + place + " moves " + action + " with " + paid);
        MoveRequest move = move(1);
        move.hasActionCode = true;
        move.actionCode = action;
        move.hasAmount = true;
        move.amount = paid;
        for (GameServer.Connection viewer : table.viewers) {
            push(viewer, moveEvent(table, hand, place, move));
        }
        List<Integer> left = new ArrayList<>(hand.places);
        left.removeAll(hand.folded);
        boolean settled = true;
        for (int player : left) {
            settled &= hand.acted.contains(player)
                    && (hand.bets.get(player) == hand.maxBet() || table.seats[player].stack == 0);
        }
        if (left.size() == 1 || settled) {
            end(table, hand, left);
        } else {
            hand.turn = hand.next(place);
            turn(table, hand);
        }
        return true;
    }

    /** The best hand of those left takes the pot; everyone hears the result and the new stacks. */
    void end(Tables.Table table, Hand hand, List<Integer> left) throws IOException {
        int winner = left.get(0);
        for (int place : left) {
            if (rank(hand.cards.get(place)) > rank(hand.cards.get(winner))) {
                winner = place;
            }
        }
        long pot = hand.pot();
        table.seats[winner].stack += pot;
        hands.remove(table.id);
        GameServer.log("table " + table.id + ": " + table.seats[winner].nick + " wins " + pot);
        ResponseMessage result = new ResponseMessage();
        result.hasName = true;
        result.name = table.seats[winner].nick;
        result.hasVersion = true;
        result.version = String.valueOf(pot);
        for (GameServer.Connection viewer : table.viewers) {
            push(viewer, moveEvent(table, hand, -1, move(BETS_TO_POT)));
            if (left.size() == 1) {
                push(viewer, moveEvent(table, hand, -1, move(POT_TO_LAST)));
            }
            Document event = event(table, hand, HAND_ENDED);
            event.gameResults.add(result);
            push(viewer, event);
        }
        tables.pushTableInfo(table);
    }

    /** The simple ranking of two cards: a pair first, then the higher card, then the other. */
    static int rank(int[] cards) {
        int high = Math.max(cards[1], cards[3]), low = Math.min(cards[1], cards[3]);
        return (high == low ? 1000 : 0) + high * 15 + low;
    }

    static MoveRequest move(int type) {
        MoveRequest move = new MoveRequest();
        move.hasType = true;
        move.type = type;
        return move;
    }

    /** Event 27: a move, of a player's place or (place -1) of the dealer. */
    static Document moveEvent(Tables.Table table, Hand hand, int place, MoveRequest move) {
        Document event = event(table, hand, MOVE);
        if (place >= 0) {
            event.hasPlace = true;
            event.place = place + 1;
        }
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
        event.hasPartyId = true;
        event.partyId = hand.partyId;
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
