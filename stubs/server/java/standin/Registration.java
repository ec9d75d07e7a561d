/*
 * Part of the game server's stand-in: service 7 (registration).
 */
package standin;

final class Registration {
    private Registration() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        connection.sendEmpty(7, requestId, payload);
    }
}
