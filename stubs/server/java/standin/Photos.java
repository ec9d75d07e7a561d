/*
 * Part of the game server's stand-in: service 13 (photos). A user's avatar is the picture he
 * uploaded, at the size asked, else a small picture the stand-in draws for the account: a square
 * in a colour of its own with a lighter disc.
 */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import unnamed.AvatarResult;
import unnamed.ByteBlob;
import unnamed.NestedValue;
import unnamed.RequestBuilder;

final class Photos {
    /** The largest picture the stand-in draws. */
    static final int MAX_SIZE = 256;

    private Photos() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        RequestBuilder request = (RequestBuilder) new RequestBuilder().mergeFrom(payload);
        if (request.hasUpload && connection.account != null) {
            RequestBuilder reply = new RequestBuilder();
            reply.hasUploadResult = true;
            reply.uploadResult = upload(connection.account, request.upload);
            connection.send(13, requestId, reply);
            return;
        }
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

    /** Takes a picture that decodes as the user's avatar. */
    static NestedValue upload(GameServer.Account account, AvatarResult upload) throws IOException {
        byte[] data = upload.hasImage ? upload.image.toByteArray() : new byte[0];
        if (ImageIO.read(new ByteArrayInputStream(data)) == null) {
            return Profiles.result(0, "That is not a picture.");
        }
        account.avatar = data;
        GameServer.log("account " + account.login + " has a new avatar (" + data.length + " bytes)");
        return Profiles.result(1, null);
    }

    static byte[] avatar(GameServer.Account account, int size) throws IOException {
        int side = Math.max(1, Math.min(MAX_SIZE, size));
        if (account.avatar != null) {
            BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(account.avatar));
            BufferedImage scaled = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(uploaded, 0, 0, side, side, null);
            g.dispose();
            return png(scaled);
        }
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
