/*
 * Part of the game server's stand-in: the achievements of service 18 (statistics). An account
 * reaches an achievement once (the first spin of the fortune wheel); it is credited with its award
 * and pushed to the player. A user's achievements, reached or not, are answered on request.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AchievementInfo;
import unnamed.MessageRef;
import unnamed.SeatListMessage;
import unnamed.ServiceRequest2;

public final class Achievements {
    static final String[] DESCRIPTIONS = {"Spin the fortune wheel"};
    public static final long[] AWARDS = {1000};
    /** Per user id: the achievements reached and credited. */
    private final Map<Long, Set<Integer>> reached = new ConcurrentHashMap<>();

    /** The player spun the fortune wheel (achievement 0). */
    void spunFortuneWheel(GameServer.Connection connection) throws IOException {
        reach(connection, 0);
    }

    /** A user's achievements, each reached or not yet (result 1). */
    SeatListMessage list(long userId) {
        SeatListMessage list = new SeatListMessage();
        list.hasHeader = true;
        list.header = new MessageRef();
        list.header.hasResultCode = true;
        list.header.resultCode = 1;
        list.items = new ArrayList<>();
        Set<Integer> done = reached.getOrDefault(userId, Set.of());
        for (int index = 0; index < DESCRIPTIONS.length; index++) {
            list.items.add(info(index, done.contains(index)));
        }
        return list;
    }

    private void reach(GameServer.Connection connection, int index) throws IOException {
        GameServer.Account account = connection.account;
        if (!reached.computeIfAbsent(account.userId, id -> ConcurrentHashMap.newKeySet()).add(index)) {
            return;
        }
        account.chips += AWARDS[index];
        ServiceRequest2 push = new ServiceRequest2();
        push.hasAchievementReceived = true;
        push.achievementReceived = info(index, true);
        connection.send(18, 0, push);
        connection.sendAccounts();
    }

    private static AchievementInfo info(int index, boolean completed) {
        AchievementInfo info = new AchievementInfo();
        info.hasDescription = true;
        info.description = DESCRIPTIONS[index];
        info.hasAward = true;
        info.award = AWARDS[index];
        info.hasImageId = true;
        info.imageId = 900 + index;
        info.hasProgress = true;
        info.progress = completed ? 1 : 0;
        info.hasProgressMax = true;
        info.progressMax = 1;
        info.hasCompleted = true;
        info.completed = completed;
        return info;
    }
}
