/*
 * Part of the game server's stand-in: random online players (service 2). The answer holds, in a
 * random order, up to the asked number of the players logged in on other connections than the
 * asker's own account (user id and nick), each once.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.PlayerInfoListWrapper;
import unnamed.PlayerInfoMessage;
import unnamed.SyncRecord;

final class OnlinePlayers {
    private OnlinePlayers() {
    }

    /** Handles the request if it asks for random online players; false for every other request. */
    static boolean handle(GameServer.Connection connection, int requestId, SyncRecord request) throws IOException {
        if (!request.hasRandomOnlinePlayersRequest) {
            return false;
        }
        Set<GameServer.Account> online = new LinkedHashSet<>();
        for (GameServer.Connection other : connection.server().connections) {
            if (other.account != null && other.account != connection.account) {
                online.add(other.account);
            }
        }
        List<GameServer.Account> players = new ArrayList<>(online);
        Collections.shuffle(players);
        int limit = request.randomOnlinePlayersRequest.value;
        PlayerInfoListWrapper list = new PlayerInfoListWrapper();
        for (GameServer.Account account : players.subList(0, Math.min(Math.max(limit, 0), players.size()))) {
            PlayerInfoMessage player = new PlayerInfoMessage();
            player.hasUserId = true;
            player.userId = account.userId;
            player.hasName = true;
            player.name = account.nick;
            list.players.add(player);
        }
        SyncRecord reply = new SyncRecord();
        reply.hasRandomOnlinePlayersResponse = true;
        reply.randomOnlinePlayersResponse = list;
        connection.send(Tables.SERVICE, requestId, reply);
        return true;
    }
}
