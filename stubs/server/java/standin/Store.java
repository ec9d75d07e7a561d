/*
 * Part of the game server's stand-in: service 21 (goods store). Its goods are properties a player
 * owns and gifts sent to other players, in categories; a purchase is paid in chips or JM from the
 * buyer's account and the goods go to the recipient (the buyer when none is named).
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BuyResponse;
import unnamed.CategoriesResponse;
import unnamed.MessageRef;
import unnamed.NameRow;
import unnamed.Palette;
import unnamed.PlayerRatingsMessage;
import unnamed.ProtoMessageRecord2;
import unnamed.RecordKind;
import unnamed.RequestEnvelope;

public final class Store {
    /** One item: its name (the id purchases use), its kind and category, what it is called and its price. */
    static final class Goods {
        final String name;
        final RecordKind kind;
        final String category;
        final String title;
        final int price;
        final String currency;
        final long imageId;

        Goods(String name, RecordKind kind, String category, String title, int price, String currency, long imageId) {
            this.name = name;
            this.kind = kind;
            this.category = category;
            this.title = title;
            this.price = price;
            this.currency = currency;
            this.imageId = imageId;
        }

        ProtoMessageRecord2 record() {
            ProtoMessageRecord2 record = new ProtoMessageRecord2();
            record.hasStringField = true;
            record.stringField = name;
            record.hasNameField = true;
            record.nameField = title;
            record.hasIntField = true;
            record.intField = price;
            record.hasTextField = true;
            record.textField = currency;
            record.hasLongField = true;
            record.longField = imageId;
            record.hasEnumField = true;
            record.enumField = kind;
            return record;
        }
    }

    /**
     * The categories: the name (the store's drawer shows it, and a goods list asks by it) and the
     * title of the store's screen.
     */
    static final String[][] CATEGORIES = {
            {"Cars", "Cars"}, {"Houses", "Houses"}, {"Drinks", "Drinks"}, {"Flowers", "Flowers"}};

    static final List<Goods> GOODS = List.of(
            new Goods("car_small", RecordKind.PROPERTY, "Cars", "Small car", 5000, "chips", 501),
            new Goods("car_sport", RecordKind.PROPERTY, "Cars", "Sports car", 50, "jm", 502),
            new Goods("house_villa", RecordKind.PROPERTY, "Houses", "Villa", 500, "jm", 503),
            new Goods("drink_coffee", RecordKind.GIFT, "Drinks", "Coffee", 100, "chips", 511),
            new Goods("drink_champagne", RecordKind.GIFT, "Drinks", "Champagne", 10, "jm", 512),
            new Goods("flower_rose", RecordKind.GIFT, "Flowers", "Rose", 500, "chips", 513));

    /** The goods each user got, newest last, by user id. */
    public final Map<Long, List<String>> owned = new HashMap<>();

    void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        RequestEnvelope request = (RequestEnvelope) new RequestEnvelope().mergeFrom(payload);
        RequestEnvelope reply = new RequestEnvelope();
        if (request.hasCategoriesRequest) {
            reply.hasCategoriesResponse = true;
            reply.categoriesResponse = categories(request.categoriesRequest.hasKind ? request.categoriesRequest.kind : null);
        } else if (request.hasGoodsListRequest) {
            reply.hasGoodsListResponse = true;
            reply.goodsListResponse = goods(request.goodsListRequest.stringValue);
        } else if (request.hasPurchaseRequest && connection.account != null) {
            reply.hasPurchaseResponse = true;
            reply.purchaseResponse = buy(connection, request.purchaseRequest);
        } else {
            connection.sendEmpty(21, requestId, payload);
            return;
        }
        connection.send(21, requestId, reply);
    }

    static MessageRef result(int code, String error) {
        MessageRef result = new MessageRef();
        result.hasResult = true;
        result.result = code;
        if (error != null) {
            result.hasErrorMessage = true;
            result.errorMessage = error;
        }
        return result;
    }

    /** The categories that hold goods of the kind. */
    private static CategoriesResponse categories(RecordKind kind) {
        CategoriesResponse response = new CategoriesResponse();
        for (String[] category : CATEGORIES) {
            boolean holds = false;
            for (Goods goods : GOODS) {
                holds |= goods.kind == kind && goods.category.equals(category[0]);
            }
            if (holds) {
                NameRow row = new NameRow();
                row.hasName = true;
                row.name = category[0];
                row.hasDisplayName = true;
                row.displayName = category[1];
                response.entries.add(row);
            }
        }
        response.hasHeader = true;
        response.header = response.entries.isEmpty() ? result(2, "No goods of this kind") : result(1, null);
        return response;
    }

    private static PlayerRatingsMessage goods(String category) {
        PlayerRatingsMessage response = new PlayerRatingsMessage();
        for (Goods goods : GOODS) {
            if (goods.category.equals(category)) {
                response.entries.add(goods.record());
            }
        }
        response.hasHeader = true;
        response.header = response.entries.isEmpty() ? result(2, "No such category") : result(1, null);
        return response;
    }

    /** Pays the goods from the buyer's chips or JM and gives them to the recipient. */
    private BuyResponse buy(GameServer.Connection connection, Palette request) throws IOException {
        GameServer.Account buyer = connection.account;
        long recipientId = request.hasRecipient ? request.recipient : buyer.userId;
        // the server's own players at its tables take gifts too
        String recipientNick = connection.server().nick(recipientId);
        Goods goods = null;
        for (Goods g : GOODS) {
            if (g.name.equals(request.name)) {
                goods = g;
            }
        }
        BuyResponse response = new BuyResponse();
        response.hasResponse = true;
        long balance = goods == null ? 0 : "jm".equals(goods.currency) ? buyer.jm : buyer.chips;
        if (goods == null || recipientNick == null) {
            response.response = result(2, "No such goods or recipient");
        } else if (balance < goods.price) {
            response.response = result(3, "Not enough " + goods.currency);
        } else {
            if ("jm".equals(goods.currency)) {
                buyer.jm -= goods.price;
            } else {
                buyer.chips -= goods.price;
            }
            synchronized (owned) {
                owned.computeIfAbsent(recipientId, id -> new ArrayList<>()).add(goods.name);
            }
            GameServer.log(buyer.login + " bought " + goods.name + " for " + recipientNick);
            connection.sendAccounts();
            response.response = result(1, null);
        }
        return response;
    }
}
