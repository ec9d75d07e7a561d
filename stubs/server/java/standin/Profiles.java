/*
 * Part of the game server's stand-in: service 4 (user profile).
 */
package standin;

final class Profiles {
    private Profiles() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        connection.sendEmpty(4, requestId, payload);
    }
}
