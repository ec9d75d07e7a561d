/*
 * Part of the game server's stand-in: service 11 (actions), the promotions a player gets. Each
 * account has its jackpot wheel items with their free spins and the once-a-day fortune wheel;
 * spins are drawn at random from the wheels' values and the win is credited to the chips. The free
 * gift (GIFT_CHIPS chips) can be taken once per GIFT_PERIOD; its offer is pushed after the login.
 */
package standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ActionMessage;
import unnamed.ActionRequest;
import unnamed.FortuneWheelState;
import unnamed.GiftInfoData;
import unnamed.GiftTakeResponse;
import unnamed.JmPurchaseBonusInfoMessage;
import unnamed.JackpotWheelBonusMessage;
import unnamed.JackpotWheelSpinResponse;
import unnamed.LatencyInfoMessage;
import unnamed.SizedMessage;
import unnamed.VariantMessage3;

public final class Actions {
    /** The jackpot wheel items: title, the values a spin wins, the store content that sells spins. */
    static final String[] TITLES = {"Bronze", "Silver", "Gold", "Diamond"};
    static final int[][] JACKPOT_VALUES = {{500, 1000, 2500}, {2000, 5000, 10000}, {10000, 25000, 50000},
            {50000, 100000, 250000}};
    /** The fortune wheel's sectors and the time between two spins (seconds). */
    public static final List<Integer> FORTUNE_VALUES = Arrays.asList(100, 200, 500, 1000, 2000, 5000);
    public static final int FORTUNE_DELAY = 24 * 3600;
    /** The picture of the double bonus card (an image id of the photo service). */
    static final long DOUBLE_BONUS_CARD_IMAGE = 950;
    /** The free gift: its type, its chips and the time between two gifts (seconds). */
    static final int GIFT_TYPE = 1;
    public static final int GIFT_CHIPS = 500;
    public static final int GIFT_PERIOD = 4 * 3600;
    /** The JM purchase bonus: the tournament its ticket enters, the bonus (%) of a daily purchase of at least DAILY_PURCHASE JM. */
    static final String BONUS_TOURNAMENT = "Buyers' freeroll";
    static final int DAILY_BONUS_PERCENT = 10;
    static final int DAILY_PURCHASE = 300;
    static final int OK = 1;
    static final int REFUSED = 2;

    /** One player's promotions. */
    public static final class State {
        /** Spins left per jackpot item (index = item number - 1). */
        public final int[] jackpotSpins = {2, 0, 0, 0};
        /** When the fortune wheel can be spun again (seconds since the epoch; 0 = now). */
        public long fortuneOpenTime;
        /** When the double bonus card runs out (milliseconds since the epoch; 0 = no card). */
        public long doubleBonusCardEnd;
        /** When the next free gift can be taken (seconds since the epoch; 0 = now). */
        public long giftTime;
        /** Whether the account bought JM before (the first purchase brings the bonus ticket). */
        public boolean boughtJm;
    }

    private final Map<Long, State> states = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public State state(GameServer.Account account) {
        return states.computeIfAbsent(account.userId, id -> new State());
    }

    void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ActionRequest request = (ActionRequest) new ActionRequest().mergeFrom(payload);
        if (connection.account == null) {
            connection.sendEmpty(11, requestId, payload);
            return;
        }
        ActionRequest reply = new ActionRequest();
        if (request.hasGetJackpotWheelBonusInfos) {
            reply.hasField31 = true;
            reply.section31 = jackpot(connection.account, 0, OK);
        } else if (request.hasField10) {
            reply.hasField31 = true;
            reply.section31 = spinJackpot(connection, request.section10.intValue);
        } else if (request.hasField5) {
            reply.hasField6 = true;
            reply.section6 = spinFortune(connection);
        } else if (request.hasField12) {
            reply.hasField13 = true;
            reply.section13 = takeGift(connection, request.section12.type);
        } else {
            connection.sendEmpty(11, requestId, payload);
            return;
        }
        connection.send(11, requestId, reply);
    }

    /** After the login: the state of the fortune wheel and the double bonus card that still runs. */
    void sendState(GameServer.Connection connection) throws IOException {
        State state = state(connection.account);
        ActionRequest push = new ActionRequest();
        push.hasField4 = true;
        push.section4 = fortuneState(state);
        push.hasField14 = true;
        push.section14 = new VariantMessage3(0, false);
        push.section14.hasNumber = true;
        push.section14.number = 3;
        push.section14.hasValue = true;
        push.section14.value = gift(state);
        push.hasJmPurchaseBonusInfo = true;
        push.jmPurchaseBonusInfo = jmPurchaseBonus(state.boughtJm ? 2 : 1, 0);
        long left = state.doubleBonusCardEnd - System.currentTimeMillis();
        if (left > 0) {
            push.hasField8 = true;
            push.section8 = new LatencyInfoMessage();
            push.section8.hasTotalMillis = true;
            push.section8.totalMillis = left;
            push.section8.hasStartMillis = true;
            push.section8.startMillis = DOUBLE_BONUS_CARD_IMAGE;
        }
        connection.send(11, 0, push);
    }

    /** Gives the logged-in account a double bonus card for the time (ms) and pushes it; false when not online. */
    public boolean giveDoubleBonusCard(GameServer server, String login, long millis) throws IOException {
        for (GameServer.Connection connection : server.connections) {
            if (connection.account != null && connection.account.login.equalsIgnoreCase(login)) {
                state(connection.account).doubleBonusCardEnd = System.currentTimeMillis() + millis;
                sendState(connection);
                return true;
            }
        }
        return false;
    }

    /** The items with the spins left; the status and the value won (0 = none). */
    JackpotWheelSpinResponse jackpot(GameServer.Account account, int won, int status) {
        State state = state(account);
        JackpotWheelSpinResponse response = new JackpotWheelSpinResponse();
        for (int i = 0; i < TITLES.length; i++) {
            JackpotWheelBonusMessage item = new JackpotWheelBonusMessage();
            item.hasNumber = true;
            item.number = i + 1;
            item.hasSpins = true;
            item.spins = state.jackpotSpins[i];
            item.hasTitle = true;
            item.title = TITLES[i];
            for (int value : JACKPOT_VALUES[i]) {
                item.values.add(value);
            }
            item.hasContentName = true;
            item.contentName = "jackpot_spins_" + (i + 1);
            response.bonusInfos.add(item);
        }
        response.hasStatus = true;
        response.status = new ActionMessage();
        response.status.hasValue = true;
        response.status.value = status;
        response.hasResult = true;
        response.result = won;
        return response;
    }

    /** Spins the item's wheel when it has spins left: one of its values, credited to the chips. */
    JackpotWheelSpinResponse spinJackpot(GameServer.Connection connection, int number) throws IOException {
        GameServer.Account account = connection.account;
        State state = state(account);
        if (number < 1 || number > TITLES.length || state.jackpotSpins[number - 1] <= 0) {
            return jackpot(account, 0, REFUSED);
        }
        int[] values = JACKPOT_VALUES[number - 1];
        int won = values[random.nextInt(values.length)];
        state.jackpotSpins[number - 1]--;
        account.chips += won;
        GameServer.log(account.nick + " won " + won + " on the jackpot wheel " + number);
        connection.sendAccounts();
        return jackpot(account, won, OK);
    }

    static FortuneWheelState fortuneState(State state) {
        FortuneWheelState wheel = new FortuneWheelState();
        long now = System.currentTimeMillis() / 1000L;
        boolean delayed = state.fortuneOpenTime > now;
        wheel.hasStatus = true;
        wheel.status = OK;
        wheel.hasDelayed = true;
        wheel.delayed = delayed;
        if (delayed) {
            wheel.hasDelay = true;
            wheel.delay = (int) (state.fortuneOpenTime - now);
            wheel.hasOpenTime = true;
            wheel.openTime = (int) state.fortuneOpenTime;
        }
        wheel.values.addAll(FORTUNE_VALUES);
        return wheel;
    }

    /** Spins the fortune wheel once it is open: the prize is credited and the wheel closes for a day. */
    SizedMessage spinFortune(GameServer.Connection connection) throws IOException {
        GameServer.Account account = connection.account;
        State state = state(account);
        SizedMessage result = new SizedMessage();
        result.hasCode = true;
        long now = System.currentTimeMillis() / 1000L;
        if (state.fortuneOpenTime > now) {
            result.code = REFUSED;
            return result;
        }
        int prize = FORTUNE_VALUES.get(random.nextInt(FORTUNE_VALUES.size()));
        account.chips += prize;
        state.fortuneOpenTime = now + FORTUNE_DELAY;
        GameServer.log(account.nick + " won " + prize + " on the fortune wheel");
        result.code = OK;
        result.hasCount = true;
        result.count = prize;
        connection.sendAccounts();
        sendState(connection);
        connection.server().achievements.spunFortuneWheel(connection);
        return result;
    }

    /** The free gift offered: one to take now, or none and the seconds until the next. */
    static GiftInfoData gift(State state) {
        long now = System.currentTimeMillis() / 1000L;
        GiftInfoData gift = new GiftInfoData();
        gift.hasType = true;
        gift.type = GIFT_TYPE;
        gift.hasCount = true;
        gift.count = state.giftTime > now ? 0 : 1;
        gift.hasDuration = true;
        gift.duration = (int) Math.max(0, state.giftTime - now);
        gift.hasTimestamp = true;
        gift.timestamp = (int) now;
        return gift;
    }

    /** Takes the free gift when it is due: its chips are credited and the next comes after GIFT_PERIOD. */
    GiftTakeResponse takeGift(GameServer.Connection connection, int type) throws IOException {
        GameServer.Account account = connection.account;
        State state = state(account);
        long now = System.currentTimeMillis() / 1000L;
        GiftTakeResponse response = new GiftTakeResponse();
        response.hasStatus = true;
        if (type != GIFT_TYPE || state.giftTime > now) {
            response.status = REFUSED;
            return response;
        }
        account.chips += GIFT_CHIPS;
        state.giftTime = now + GIFT_PERIOD;
        GameServer.log(account.nick + " took the free gift of " + GIFT_CHIPS + " chips");
        response.status = OK;
        response.hasGiftInfo = true;
        response.giftInfo = new GiftInfoData();
        response.giftInfo.hasRemaining = true;
        response.giftInfo.remaining = 0;
        response.giftInfo.hasExpiry = true;
        response.giftInfo.expiry = GIFT_PERIOD;
        response.giftInfo.hasTimestamp = true;
        response.giftInfo.timestamp = (int) now;
        connection.sendAccounts();
        return response;
    }

    /** The JM purchase bonus: type 1 the first purchase's ticket, 2 the daily bonus; received is what a purchase brought. */
    static JmPurchaseBonusInfoMessage jmPurchaseBonus(int type, int received) {
        JmPurchaseBonusInfoMessage bonus = new JmPurchaseBonusInfoMessage();
        bonus.hasType = true;
        bonus.type = type;
        bonus.hasTournamentName = true;
        bonus.tournamentName = BONUS_TOURNAMENT;
        bonus.hasBonusAmount = true;
        bonus.bonusAmount = DAILY_PURCHASE * DAILY_BONUS_PERCENT / 100;
        bonus.hasPurchaseAmount = true;
        bonus.purchaseAmount = DAILY_PURCHASE;
        if (received > 0) {
            bonus.hasReceivedAmount = true;
            bonus.receivedAmount = received;
        }
        return bonus;
    }

    /** After a purchase of spins (content jackpot_spins_N) is credited: item N gets them, and the items are pushed. */
    public void boughtSpins(GameServer.Connection connection, String content, int spins) throws IOException {
        GameServer.Account account = connection.account;
        int number = Integer.parseInt(content.substring(content.lastIndexOf('_') + 1));
        state(account).jackpotSpins[number - 1] += spins;
        GameServer.log(account.nick + " bought " + spins + " spins of the jackpot wheel " + number);
        ActionRequest push = new ActionRequest();
        push.hasField31 = true;
        push.section31 = jackpot(account, 0, OK);
        connection.send(11, 0, push);
    }

    /** After a JM purchase is credited: the first one brings the ticket, told with what was bought, then the daily offer. */
    public void boughtJm(GameServer.Connection connection, int jm) throws IOException {
        State state = state(connection.account);
        if (state.boughtJm) {
            return;
        }
        state.boughtJm = true;
        ActionRequest push = new ActionRequest();
        push.hasJmPurchaseBonusInfo = true;
        push.jmPurchaseBonusInfo = jmPurchaseBonus(1, jm);
        connection.send(11, 0, push);
        sendState(connection);
    }
}
