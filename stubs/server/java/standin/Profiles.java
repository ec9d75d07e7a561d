/*
 * Part of the game server's stand-in: service 4 (user profile).
 */
package standin;

import unnamed.UserProfileRequestMessage;

final class Profiles {
    private Profiles() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        UserProfileRequestMessage request = (UserProfileRequestMessage) new UserProfileRequestMessage().mergeFrom(payload);
        if (request.hasRestoreAccount) {
            connection.server().control.restore(connection, requestId, request.restoreAccount);
            return;
        }
        connection.sendEmpty(4, requestId, payload);
    }
}
