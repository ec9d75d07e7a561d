/*
 * Part of the game server's stand-in: service 13 (photos). A user's avatar is the picture he
 * uploaded (the stand-in's first accounts start with one it drew: a square in a colour of its own
 * with a lighter disc), at the size asked. A user without one gets one of the default avatars
 * (AvatarResult.info n), a grey picture that the client asks for under the id -n; so does one of
 * the server's own players at the tables. Any other picture the client asks by its id (goods,
 * achievements, banners of prompts, a currency's sign) is a placeholder the stand-in draws: a
 * disc in a colour of the id's own.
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

import unnamed.AvatarInfo;
import unnamed.AvatarResult;
import unnamed.ByteBlob;
import unnamed.NestedValue;
import unnamed.RequestBuilder;

final class Photos {
    /** The largest picture the stand-in draws. */
    static final int MAX_SIZE = 256;
    /** How many default avatars there are. */
    static final int DEFAULT_AVATARS = 4;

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
        AvatarResult result = new AvatarResult();
        int size = request.hasParams && request.params.hasSize ? request.params.size : 64;
        if (!request.hasParams || !request.params.hasUserId) {
            // not a user's avatar: a default avatar, a banner's or a game's picture, else the placeholder of the id
            boolean hasId = request.hasParams && request.params.hasId;
            long id = hasId ? request.params.id : 0;
            png = id < 0 && id >= -DEFAULT_AVATARS ? drawn(Color.getHSBColor(0f, 0f, 0.4f - id * 0.1f), size)
                    : hasId ? connection.server().ads.picture(id) : null;
            if (png == null && hasId) {
                png = placeholder(id, size);
            }
            if (png == null) {
                connection.sendEmpty(13, requestId, payload);
                return;
            }
        } else {
            long userId = request.params.userId;
            GameServer.Account account = connection.server().findAccount(userId);
            // no picture for an unknown user: the client shows none
            png = account == null ? null : avatar(account, size);
            if (png == null && (account != null || connection.server().tables.houseNick(userId) != null)) {
                result.hasInfo = true;
                result.info = AvatarInfo.fromValue(1 + (int) (userId % DEFAULT_AVATARS));
            }
        }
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

    /** The user's picture at the size, or null when he has none. */
    static byte[] avatar(GameServer.Account account, int size) throws IOException {
        if (account.avatar == null) {
            return null;
        }
        int side = Math.max(1, Math.min(MAX_SIZE, size));
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(account.avatar));
        BufferedImage scaled = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(uploaded, 0, 0, side, side, null);
        g.dispose();
        return png(scaled);
    }

    /** The picture the stand-in draws for the user. */
    static byte[] drawn(GameServer.Account account) throws IOException {
        return drawn(Color.getHSBColor((account.userId * 0.137f) % 1f, 0.6f, 0.8f), MAX_SIZE);
    }

    /** A square of the colour with a lighter disc. */
    static byte[] drawn(Color color, int size) throws IOException {
        int side = Math.max(1, Math.min(MAX_SIZE, size));
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillRect(0, 0, side, side);
        g.setColor(color.brighter());
        g.fillOval(side / 4, side / 4, side / 2, side / 2);
        g.dispose();
        return png(image);
    }

    /** The placeholder of a picture: a disc in the id's colour on a clear ground. */
    static byte[] placeholder(long id, int size) throws IOException {
        int side = Math.max(1, Math.min(MAX_SIZE, size));
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((id * 0.618034f) % 1f, 0.7f, 0.95f));
        g.fillOval(0, 0, side, side);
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
