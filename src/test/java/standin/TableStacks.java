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

    /** The user's seat moves from one table to another, as the server may do while he is away. */
    public static void moveSeat(GameServer server, long fromTableId, long toTableId, long userId) {
        synchronized (server.tables) {
            Tables.Seat seat = server.tables.find(fromTableId).seatOf(userId);
            Tables.Table to = server.tables.find(toTableId);
            to.seat(java.util.Arrays.asList(to.seats).indexOf(to.seatOf(0)), userId, seat.nick, seat.stack);
            seat.userId = 0;
        }
    }
}
