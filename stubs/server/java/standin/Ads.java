/*
 * Part of the game server's stand-in: service 12 (ads): the lobby's banners and the "more games"
 * list, and the pictures of both, which the photo service (13) hands out by id.
 */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdsMessage;
import unnamed.GameAdMessage;
import unnamed.GameAdsData;
import unnamed.HomeAdsBannerMessage;

public final class Ads {

    /** A lobby banner; its picture is a plain square of its colour. */
    public static final class Banner {
        public final int imageId;
        public final String title;
        public final String description;
        public final Color color;
        /** Set: the client shows the banner as a dialog of its own (with this id and priority). */
        public Integer displayId;
        public int displayPriority;

        public Banner(int imageId, String title, String description, Color color) {
            this.imageId = imageId;
            this.title = title;
            this.description = description;
            this.color = color;
        }
    }

    /** A game of the "more games" list: its store package and a picture of its colour. */
    public static final class Game {
        public final int imageId;
        public final String name;
        public final String packageName;
        public final Color color;

        public Game(int imageId, String name, String packageName, Color color) {
            this.imageId = imageId;
            this.name = name;
            this.packageName = packageName;
            this.color = color;
        }
    }

    public final List<Banner> banners = new CopyOnWriteArrayList<>();
    public final List<Game> games = new CopyOnWriteArrayList<>();

    public Ads() {
        banners.add(new Banner(501, "Sunday freeroll", "Free entry, 10,000 chips for the winner.", Color.ORANGE));
        banners.add(new Banner(502, "Double chips weekend", "Every chip purchase counts twice.", Color.GREEN));
        games.add(new Game(601, "Backgammon Club", "com.example.backgammon", Color.BLUE));
        games.add(new Game(602, "Chess Arena", "com.example.chess", Color.RED));
        games.add(new Game(603, "Solitaire Garden", "com.example.solitaire", Color.MAGENTA));
    }

    /**
     * Service 12. The client announces itself (name, tag) and asks for the games (list, a one-way
     * message: the games go back as a push). After the tag the server tells the client to subscribe
     * when it has banners; the subscribe request gets the banners as its answer.
     */
    void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        AdsMessage request = (AdsMessage) new AdsMessage().mergeFrom(payload);
        if (request.hasSubscribe) {
            AdsMessage reply = new AdsMessage();
            for (Banner banner : banners) {
                reply.ads.add(toMessage(banner));
            }
            connection.send(12, requestId, reply);
        } else if (request.hasList) {
            connection.send(12, requestId, gamesMessage());
        } else if (request.hasTag && !banners.isEmpty()) {
            connection.send(12, 0, subscribeMessage());
        } else {
            connection.sendEmpty(12, requestId, payload);
        }
    }

    /** Tells every logged-in client to subscribe again (the banners changed). */
    public void pushBanners(GameServer server) throws IOException {
        for (GameServer.Connection connection : server.connections) {
            if (connection.account != null) {
                connection.send(12, 0, subscribeMessage());
            }
        }
    }

    /** Sends every logged-in client the games list as it is now. */
    public void pushGames(GameServer server) throws IOException {
        for (GameServer.Connection connection : server.connections) {
            if (connection.account != null) {
                connection.send(12, 0, gamesMessage());
            }
        }
    }

    /** The PNG of a banner's or a game's picture by its id; null for any other id. */
    byte[] picture(long imageId) throws IOException {
        Color color = null;
        for (Banner banner : banners) {
            if (banner.imageId == imageId) {
                color = banner.color;
            }
        }
        for (Game game : games) {
            if (game.imageId == imageId) {
                color = game.color;
            }
        }
        return color == null ? null : png(color);
    }

    private AdsMessage gamesMessage() {
        GameAdsData data = new GameAdsData();
        data.hasStatus = true;
        data.status = 1;
        for (Game game : games) {
            GameAdMessage ad = new GameAdMessage();
            ad.hasName = true;
            ad.name = game.name;
            ad.hasPackageName = true;
            ad.packageName = game.packageName;
            ad.hasImageId = true;
            ad.imageId = game.imageId;
            data.ads.add(ad);
        }
        AdsMessage push = new AdsMessage();
        push.hasGameAds = true;
        push.gameAds = data;
        return push;
    }

    private static AdsMessage subscribeMessage() {
        AdsMessage push = new AdsMessage();
        push.hasSubscribe = true;
        push.subscribe = 1;
        return push;
    }

    private static HomeAdsBannerMessage toMessage(Banner banner) {
        HomeAdsBannerMessage message = new HomeAdsBannerMessage();
        message.hasTitle = true;
        message.title = banner.title;
        message.hasDescription = true;
        message.description = banner.description;
        message.hasImageId = true;
        message.imageId = banner.imageId;
        if (banner.displayId != null) {
            message.hasDisplayId = true;
            message.displayId = banner.displayId;
            message.hasDisplayPriority = true;
            message.displayPriority = banner.displayPriority;
        }
        return message;
    }

    /** A small PNG of one colour. */
    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(24, 8, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return Photos.png(image);
    }
}
