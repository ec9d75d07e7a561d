/*
 * Part of the game server's stand-in: service 7 (registration): new accounts with e-mail and
 * password behind a captcha, captcha images, password reminders and a free nick near the one
 * wished (a social network's name for a new account).
 */
package standin;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.security.SecureRandom;

import unnamed.BaseResponse;
import unnamed.ByteBlob;
import unnamed.CaptchaResponseProto;
import unnamed.ResultCodeMessage;
import unnamed.ResultInfo;
import unnamed.ServiceResponseMessage;

final class Registration {
    /** Result codes of ResultCodeMessage (wire values). */
    static final int OK = 1;
    static final int CAPTCHA_REQUIRED = 2;
    static final int REFUSED = 3;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Digits 0-9 in a 3x5 pixel font, one row of three bits a line. */
    private static final int[][] DIGITS = {
        {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
        {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7},
    };
    private static final int SCALE = 4;

    private Registration() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ServiceResponseMessage request = (ServiceResponseMessage) new ServiceResponseMessage().mergeFrom(payload);
        ServiceResponseMessage reply = new ServiceResponseMessage();
        if (request.hasFirst) {
            reply.hasSecond = true;
            reply.second = captcha(connection);
        } else if (request.hasThird) {
            reply.hasFourth = true;
            reply.fourth = register(connection, request.third.first, request.third.second,
                    request.third.hasThird ? (String) request.third.third : null);
        } else if (request.hasFifth) {
            GameServer.Account account = connection.server().findAccount(request.fifth.first);
            GameServer.log("password reminder for " + request.fifth.first + (account == null ? ": unknown" : ""));
            reply.hasSixth = true;
            reply.sixth = account != null ? result(OK, null) : result(REFUSED, "No account has this e-mail");
        } else if (request.hasSeventh) {
            reply.hasEighth = true;
            reply.eighth = uniqueNick(connection, request.seventh.hasFirst ? request.seventh.first : null,
                    request.seventh.hasSecond ? request.seventh.second : null);
        } else {
            connection.sendEmpty(7, requestId, payload);
            return;
        }
        connection.send(7, requestId, reply);
    }

    /** A new captcha for this connection: a few digits drawn into a PNG. */
    static CaptchaResponseProto captcha(GameServer.Connection connection) throws IOException {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            answer.append(RANDOM.nextInt(10));
        }
        connection.captcha = answer.toString();
        byte[] png = png(connection.captcha);
        CaptchaResponseProto response = new CaptchaResponseProto();
        response.hasImage = true;
        response.image = ByteBlob.wrap(0, png.length, png);
        response.hasSuccess = true;
        response.success = true;
        return response;
    }

    /** Checks the data first, then the captcha of this connection (each attempt needs one). */
    static ResultCodeMessage register(GameServer.Connection connection, String email, String password, String captcha) {
        GameServer server = connection.server();
        if (email == null || email.trim().indexOf('@') < 1) {
            return result(REFUSED, "Enter a valid e-mail address");
        }
        if (password == null || password.isEmpty()) {
            return result(REFUSED, "Enter a password");
        }
        if (server.findAccount(email) != null) {
            return result(REFUSED, "This e-mail is already registered");
        }
        String expected = connection.captcha;
        if (captcha == null || !captcha.equals(expected)) {
            return result(CAPTCHA_REQUIRED, captcha == null ? null : "Wrong code. Type the code of the new picture.");
        }
        connection.captcha = null;
        synchronized (server.accounts) {
            String base = email.trim().substring(0, email.trim().indexOf('@'));
            String nick = base;
            for (int n = 2; nickTaken(server, nick, null); n++) {
                nick = base + n;
            }
            server.addAccount(new GameServer.Account(email.trim(), password, nick, server.nextUserId(), 1000, 0));
            GameServer.log("registered " + email.trim() + " (" + nick + ")");
        }
        return result(OK, null);
    }

    /**
     * The wished nick (after the prefix, cut to 17 characters) or, when another account has it,
     * the nick with the first free number after it; a wish shorter than 3 characters is refused.
     */
    static BaseResponse uniqueNick(GameServer.Connection connection, String prefix, String wish) {
        GameServer server = connection.server();
        String base = ((prefix == null ? "" : prefix) + (wish == null ? "" : wish)).trim();
        base = base.substring(0, Math.min(base.length(), 17));
        BaseResponse response = new BaseResponse();
        response.hasResult = true;
        response.result = new ResultInfo();
        response.result.hasCode = true;
        if (base.length() < 3) {
            response.result.code = REFUSED;
            response.result.hasDescription = true;
            response.result.description = "A nick has 3 to 20 characters.";
            return response;
        }
        String nick = base;
        synchronized (server.accounts) {
            for (int n = 2; nickTaken(server, nick, connection.account); n++) {
                nick = base + n;
            }
        }
        response.result.code = OK;
        response.hasNickname = true;
        response.nickname = nick;
        GameServer.log("free nick for " + wish + ": " + nick);
        return response;
    }

    private static boolean nickTaken(GameServer server, String nick, GameServer.Account asking) {
        for (GameServer.Account account : server.accounts.values()) {
            if (account != asking && account.nick.equalsIgnoreCase(nick)) {
                return true;
            }
        }
        return false;
    }

    static ResultCodeMessage result(int code, String description) {
        ResultCodeMessage result = new ResultCodeMessage();
        result.hasCode = true;
        result.code = code;
        if (description != null) {
            result.hasDescription = true;
            result.description = description;
        }
        return result;
    }

    /** A grey-scale PNG of the text (digits only), black on white. */
    static byte[] png(String text) throws IOException {
        BufferedImage image = new BufferedImage((text.length() * 4 + 1) * SCALE, 7 * SCALE, BufferedImage.TYPE_BYTE_GRAY);
        WritableRaster pixels = image.getRaster();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int col = x / SCALE - 1;
                int row = y / SCALE - 1;
                boolean ink = false;
                if (col >= 0 && row >= 0 && row < 5 && col % 4 < 3 && col / 4 < text.length()) {
                    int[] glyph = DIGITS[text.charAt(col / 4) - '0'];
                    ink = (glyph[row] >> (2 - col % 4) & 1) != 0;
                }
                pixels.setSample(x, y, 0, ink ? 0 : 255);
            }
        }
        return Photos.png(image);
    }
}
