/*
 * Part of the game server's stand-in: service 13 (photos). A user's avatar is a small picture the
 * stand-in draws for the account: a square in a colour of its own with a lighter disc.
 */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import unnamed.AvatarResult;
import unnamed.ByteBlob;
import unnamed.RequestBuilder;

final class Photos {
    /** The largest picture the stand-in draws. */
    static final int MAX_SIZE = 256;

    private Photos() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        RequestBuilder request = (RequestBuilder) new RequestBuilder().mergeFrom(payload);
        byte[] png;
        if (!request.hasParams || !request.params.hasUserId) {
            // not a user's avatar: a banner's or a game's picture; anything else has none
            png = request.hasParams && request.params.hasId ? connection.server().ads.picture(request.params.id) : null;
            if (png == null) {
                connection.sendEmpty(13, requestId, payload);
                return;
            }
        } else {
            GameServer.Account account = connection.server().findAccount(request.params.userId);
            // no picture for an unknown user: the client shows none
            png = account == null ? null : avatar(account, request.params.hasSize ? request.params.size : 64);
        }
        AvatarResult result = new AvatarResult();
        if (png != null) {
            result.hasImage = true;
            result.image = ByteBlob.wrap(0, png.length, png);
        }
        RequestBuilder reply = new RequestBuilder();
        reply.hasResult = true;
        reply.result = result;
        connection.send(13, requestId, reply);
    }

    static byte[] avatar(GameServer.Account account, int size) throws IOException {
        int side = Math.max(1, Math.min(MAX_SIZE, size));
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color color = Color.getHSBColor((account.userId * 0.137f) % 1f, 0.6f, 0.8f);
        g.setColor(color);
        g.fillRect(0, 0, side, side);
        g.setColor(color.brighter());
        g.fillOval(side / 4, side / 4, side / 2, side / 2);
        g.dispose();
        return png(image);
    }

    /** The image as a PNG file's bytes. */
    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
