/*
 * Part of the game server's stand-in: service 17 (payment). It sells JM and the jackpot wheel's
 * spins for the store's money:
 * the price list of a content, the purchase of a price with the store's purchase data as proof,
 * the check of a store order, and the purchase event pushed after a purchase is credited.
 */
package standin;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CheckOrderRequest;
import unnamed.ClientInfo;
import unnamed.ContentBuyReply;
import unnamed.ContentBuyRequest;
import unnamed.MessageRef;
import unnamed.OperationResult;
import unnamed.PaymentDataParametersProto;
import unnamed.PaymentRequest;
import unnamed.ProtoMessageRecord;
import unnamed.ProtoRecord;
import unnamed.PurchaseEvent;
import unnamed.TableListMessage;

public final class Payments {
    /** The only payment system: the store's in-app purchases. */
    static final String STORE = "googleplay";
    /** The content the prices sell. */
    static final String JM = "JM";
    /** Status of an accepted purchase; order state of a paid order not credited yet, and of a credited one. */
    static final int ACCEPTED = 7;
    static final int ORDER_PAID = 4;
    static final int ORDER_CREDITED = 7;

    /** One price of a content: its id, the content, the store's product, the amount (JM or spins), the bonus and the price in kopecks. */
    static final class Price {
        final int id;
        final String content;
        final String sku;
        final int amount;
        final int bonusPercent;
        final int kopecks;

        Price(int id, String content, String sku, int amount, int bonusPercent, int kopecks) {
            this.id = id;
            this.content = content;
            this.sku = sku;
            this.amount = amount;
            this.bonusPercent = bonusPercent;
            this.kopecks = kopecks;
        }

        int credited() {
            return amount + amount * bonusPercent / 100;
        }
    }

    static final List<Price> PRICES = List.of(
            new Price(1, JM, "jm_50", 50, 0, 14900),
            new Price(2, JM, "jm_120", 120, 0, 29900),
            new Price(3, JM, "jm_300", 300, 10, 59900),
            // the spins of the jackpot wheel's items (Actions' content names)
            new Price(11, "jackpot_spins_1", "jackpot_spins_1", 3, 0, 7900),
            new Price(12, "jackpot_spins_2", "jackpot_spins_2", 3, 0, 14900),
            new Price(13, "jackpot_spins_3", "jackpot_spins_3", 3, 0, 29900),
            new Price(14, "jackpot_spins_4", "jackpot_spins_4", 3, 0, 59900));

    /** The store orders credited so far: an order is credited once. */
    private final Set<String> credited = new HashSet<>();

    void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        PaymentRequest request = (PaymentRequest) new PaymentRequest().mergeFrom(payload);
        PaymentRequest reply = new PaymentRequest();
        if (request.hasPriceListRequest) {
            reply.hasPriceListResponse = true;
            reply.priceListResponse = priceList(request.priceListRequest);
        } else if (request.hasContentBuyRequest && connection.account != null) {
            reply.hasContentBuyResponse = true;
            reply.contentBuyResponse = buy(connection, request.contentBuyRequest);
        } else if (request.hasCheckOrderRequest) {
            reply.hasCheckOrderResponse = true;
            reply.checkOrderResponse = check(request.checkOrderRequest);
        } else {
            connection.sendEmpty(17, requestId, payload);
            return;
        }
        connection.send(17, requestId, reply);
    }

    private static TableListMessage priceList(ProtoRecord request) {
        TableListMessage list = new TableListMessage();
        list.hasTable = true;
        list.table = new MessageRef();
        list.table.hasResultCode = true;
        boolean sold = STORE.equals(request.field2)
                && PRICES.stream().anyMatch(price -> price.content.equals(request.field1));
        list.table.resultCode = sold ? 1 : 2;
        if (!sold) {
            list.table.hasErrorMessage = true;
            list.table.errorMessage = "Nothing is sold as " + request.field1 + " through " + request.field2;
            return list;
        }
        for (Price price : PRICES) {
            if (!price.content.equals(request.field1)) {
                continue;
            }
            ProtoMessageRecord row = new ProtoMessageRecord();
            row.hasType = true;
            row.type = price.id;
            row.hasName = true;
            row.name = price.sku;
            row.hasOffset = true;
            row.offset = price.amount;
            row.hasIndex = true;
            row.index = price.credited();
            row.hasSize = true;
            row.size = price.kopecks;
            row.hasNote = true;
            row.note = "RUB";
            if (!JM.equals(price.content)) {
                // the spins a price of the jackpot wheel buys
                row.hasCount = true;
                row.count = price.amount;
            }
            if (price.bonusPercent > 0) {
                row.hasLimit = true;
                row.limit = price.bonusPercent;
                row.hasDescription = true;
                row.description = "+" + price.bonusPercent + "%";
            }
            list.items.add(row);
        }
        return list;
    }

    /** The store's purchase data among the payment data, or null. */
    private static JSONObject purchaseData(List<?> parameters) {
        for (Object parameter : parameters) {
            PaymentDataParametersProto data = (PaymentDataParametersProto) parameter;
            if ("INAPP_PURCHASE_DATA".equals(data.key)) {
                try {
                    JSONObject json = new JSONObject(data.value);
                    // a pending payment (state 4) is not paid yet
                    return json.optString("orderId").isEmpty() || json.optInt("purchaseState", 1) == 4 ? null : json;
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Credits the price's JM or spins when the store's purchase data proves a paid order of its product. */
    private ContentBuyReply buy(GameServer.Connection connection, ContentBuyRequest request) throws IOException {
        Price price = null;
        for (Price p : PRICES) {
            if (p.id == request.amount && p.content.equals(request.contentName)) {
                price = p;
            }
        }
        JSONObject order = purchaseData(request.parameters);
        ContentBuyReply reply = new ContentBuyReply();
        reply.hasResult = true;
        reply.result = new OperationResult();
        reply.result.hasStatus = true;
        reply.result.hasCode = true;
        if (price == null || order == null || !STORE.equals(request.paymentSystemName)
                || !price.sku.equals(order.optString("productId"))) {
            reply.result.code = 2;
            reply.result.status = 2;
            reply.result.hasMessage = true;
            reply.result.message = "No paid store order of this price";
            GameServer.log("purchase refused: price " + request.amount + " of " + request.contentName);
            return reply;
        }
        reply.result.code = 1;
        reply.result.status = ACCEPTED;
        boolean first;
        synchronized (credited) {
            first = credited.add(order.optString("orderId"));
        }
        if (first && !JM.equals(price.content)) {
            connection.server().actions.boughtSpins(connection, price.content, price.amount);
        } else if (first) {
            GameServer.Account account = connection.account;
            account.jm += price.credited();
            GameServer.log(account.login + " bought " + price.credited() + " JM, order " + order.optString("orderId"));
            connection.sendAccounts();
            PurchaseEvent event = new PurchaseEvent();
            event.hasType = true;
            event.type = 1;
            event.hasCurrency = true;
            event.currency = "jm";
            event.hasQuantity = true;
            event.quantity = price.amount;
            event.hasBonusPercent = true;
            event.bonusPercent = price.bonusPercent;
            event.hasAmount = true;
            event.amount = account.jm;
            PaymentRequest push = new PaymentRequest();
            push.hasPurchaseEvent = true;
            push.purchaseEvent = event;
            connection.send(17, 0, push);
            connection.server().actions.boughtJm(connection, price.credited());
        }
        return reply;
    }

    /** The state of a store order: paid and not credited yet, or credited. */
    private ClientInfo check(CheckOrderRequest request) {
        JSONObject order = request.payload == null ? null
                : purchaseData(List.of(request.payload));
        ClientInfo reply = new ClientInfo();
        reply.hasKey = true;
        reply.key = new MessageRef();
        reply.key.hasResultCode = true;
        reply.key.resultCode = order == null || !STORE.equals(request.name) ? 2 : 1;
        if (order != null) {
            reply.hasId = true;
            synchronized (credited) {
                reply.id = credited.contains(order.optString("orderId")) ? ORDER_CREDITED : ORDER_PAID;
            }
            GameServer.log("order " + order.optString("orderId") + (reply.id == ORDER_PAID ? " paid, to credit" : " credited"));
        }
        return reply;
    }
}
