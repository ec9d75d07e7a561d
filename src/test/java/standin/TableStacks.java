package standin;

import java.io.IOException;

/** For tests: the stacks at the stand-in's tables, and a stack lost as a lost hand leaves it. */
public final class TableStacks {
    private TableStacks() {
    }

    public static long stack(GameServer server, long tableId, long userId) {
        synchronized (server.tables) {
            return server.tables.find(tableId).seatOf(userId).stack;
        }
    }

    /** Whether a hand is being played at the table. */
    public static boolean inHand(GameServer server, long tableId) {
        return server.tables.dealer.hands.containsKey(tableId);
    }

    /** The user's chips at the table are gone; the players hear the table's new stacks. */
    public static void bust(GameServer server, long tableId, long userId) throws IOException {
        Tables.Table table = server.tables.find(tableId);
        synchronized (server.tables) {
            table.seatOf(userId).stack = 0;
        }
        server.tables.pushTableInfo(table);
    }
}
