/*
 * Part of the game server's stand-in: service 18 (statistics). It keeps each user's figures by game
 * kind (hands played and won, big blinds won, the best hand) and answers a player's statistics
 * and his place among the top earners from them.
 */
package standin;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ByteStringValue;
import unnamed.ProtoRecord30;
import unnamed.ServiceRequest2;
import unnamed.TimestampedMessage3;
import unnamed.UserPlaceResponse;

public final class Statistics {
    /** One user's figures: hold'em and PLO5 hands played, won and big blinds won, and the best hand. */
    public static final class Figures {
        public int holdemHands, holdemWon, holdemBb, plo5Hands, plo5Won, plo5Bb;
        public String bestHand;
    }

    /** Figures by user id; a user with none has played no hand. */
    public final Map<Long, Figures> figures = new ConcurrentHashMap<>();

    Statistics() {
        Figures alice = new Figures();
        alice.holdemHands = 300;
        alice.holdemWon = 90;
        alice.holdemBb = 450;
        alice.plo5Hands = 100;
        alice.plo5Won = 25;
        alice.plo5Bb = 50;
        alice.bestHand = "As;Ks;Qs;Js;10s";
        figures.put(1001L, alice);
    }

    void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ServiceRequest2 request = (ServiceRequest2) new ServiceRequest2().mergeFrom(payload);
        ServiceRequest2 reply = new ServiceRequest2();
        if (request.hasStatisticsRequest) {
            reply.hasStatisticsResponse = true;
            reply.statisticsResponse = statistics(request.statisticsRequest.playerId);
        } else if (request.hasRequestParams) {
            // a user's achievements (the asking user's when none is named)
            reply.hasAchievementsResponse = true;
            reply.achievementsResponse = connection.server().achievements.list(request.requestParams.hasUserId
                    ? request.requestParams.userId : connection.account.userId);
        } else if (request.hasPlaceRequest) {
            // the top earners place: no list of top earners is kept, so it holds nothing
            reply.hasPlaceResponse = true;
            reply.placeResponse = new UserPlaceResponse();
        } else {
            connection.sendEmpty(18, requestId, payload);
            return;
        }
        connection.send(18, requestId, reply);
    }

    /** The record of a player: all hands, then hold'em's and PLO5's (result 1, found). */
    TimestampedMessage3 statistics(long userId) {
        Figures f = figures.getOrDefault(userId, new Figures());
        ProtoRecord30 record = new ProtoRecord30();
        record.hasField1 = record.hasField2 = record.hasField3 = record.hasField4 = record.hasField5 = true;
        record.hasField6 = record.hasField7 = record.hasField8 = record.hasField9 = true;
        record.field1 = f.holdemHands + f.plo5Hands;
        record.field2 = f.holdemWon + f.plo5Won;
        record.field3 = f.holdemBb + f.plo5Bb;
        record.field4 = f.holdemBb;
        record.field5 = f.plo5Bb;
        record.field6 = f.holdemHands;
        record.field7 = f.holdemWon;
        record.field8 = f.plo5Hands;
        record.field9 = f.plo5Won;
        if (f.bestHand != null) {
            record.hasField14 = true;
            record.field14 = f.bestHand;
        }
        TimestampedMessage3 answer = new TimestampedMessage3();
        answer.hasKey = true;
        answer.key = new ByteStringValue(8, false);
        answer.key.hasCode = true;
        answer.key.code = 1;
        answer.hasTimestamp = true;
        answer.timestamp = System.currentTimeMillis();
        answer.hasPayload = true;
        answer.payload = record;
        return answer;
    }
}
