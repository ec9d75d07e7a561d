/*
 * Part of the game server's stand-in: service 9 (VIP).
 */
package standin;

final class Vip {
    private Vip() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        connection.sendEmpty(9, requestId, payload);
    }
}
