/*
 * Part of the game server's stand-in: service 12 (ads).
 */
package standin;

final class Ads {
    private Ads() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        connection.sendEmpty(12, requestId, payload);
    }
}
