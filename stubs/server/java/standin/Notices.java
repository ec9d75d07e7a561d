/*
 * Part of the game server's stand-in: notices the server pushes to a logged-in user on the
 * messaging service (5).
 */
package standin;

import java.io.IOException;

import unnamed.MessagingEvent;
import unnamed.TextMessage;

public final class Notices {
    /** The stand-in's messaging domain, the sender of server notices. */
    public static final String DOMAIN = "standin.local";
    /** Message type headline (the messaging protocol numbers chat 1, normal 2, groupchat 3, headline 4). */
    static final int HEADLINE = 4;

    private Notices() {
    }

    /** Pushes a headline with a subject and a text to the account's connections; false when it is not logged in. */
    public static boolean pushHeadline(GameServer server, String login, String subject, String body) throws IOException {
        GameServer.Account account = server.findAccount(login);
        boolean sent = false;
        for (GameServer.Connection connection : server.connections) {
            if (account == null || connection.account != account) {
                continue;
            }
            TextMessage text = new TextMessage();
            text.hasFrom = true;
            text.from = DOMAIN;
            text.hasTo = true;
            text.to = account.userId + "@" + DOMAIN;
            text.hasType = true;
            text.type = HEADLINE;
            text.hasSubject = true;
            text.subject = subject;
            text.hasBody = true;
            text.body = body;
            MessagingEvent push = new MessagingEvent();
            push.hasTextMessage = true;
            push.textMessage = text;
            connection.send(5, 0, push);
            GameServer.log("headline to " + account.login + ": " + subject);
            sent = true;
        }
        return sent;
    }
}
