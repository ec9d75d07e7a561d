/*
 * Part of the game server's stand-in: service 8 (money): the JM transfer's terms and the transfer
 * of JM from the signed-in user to another user, with the fee taken on top. Both users' accounts
 * are pushed afterwards.
 */
package standin;

import java.io.IOException;

import unnamed.DeviceReport;
import unnamed.JmTransferInfoResponse;
import unnamed.ResultProto;
import unnamed.TransferResponse;
import unnamed.VarintPairMessage;

final class Money {
    /** The fee in hundredths of a percent (2.5%) and the JM a user may send a day and a month. */
    static final int RAKE = 250;
    static final long DAILY_LIMIT = 1000;
    static final long MONTHLY_LIMIT = 10000;
    /** The result code of a done transfer, as MoneyServiceStub.transferJm counts it. */
    static final int TRANSFERRED = 11;

    private Money() {
    }

    static void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        DeviceReport request = (DeviceReport) new DeviceReport().mergeFrom(payload);
        GameServer.Account account = connection.account;
        DeviceReport reply = new DeviceReport();
        if (account != null && request.hasJmTransferInfoRequest) {
            JmTransferInfoResponse info = new JmTransferInfoResponse();
            info.hasTransferAvailable = true;
            info.transferAvailable = true;
            info.hasRake = true;
            info.rake = RAKE;
            info.hasLimits = true;
            info.limits = 1;
            info.hasDailyLimit = true;
            info.dailyLimit = DAILY_LIMIT;
            info.hasMonthlyLimit = true;
            info.monthlyLimit = MONTHLY_LIMIT;
            reply.hasField29 = true;
            reply.field29 = info;
        } else if (account != null && request.hasTransferRequest) {
            reply.hasField27 = true;
            reply.field27 = new TransferResponse();
            reply.field27.hasStatus = true;
            reply.field27.status = transfer(connection, account, request.transferRequest);
        } else {
            connection.sendEmpty(8, requestId, payload);
            return;
        }
        connection.send(8, requestId, reply);
    }

    /** Moves the amount to the recipient and takes amount and fee from the sender. */
    static ResultProto transfer(GameServer.Connection connection, GameServer.Account from, VarintPairMessage request)
            throws IOException {
        GameServer server = connection.server();
        GameServer.Account to = server.findAccount(request.first);
        long amount = request.second;
        long total = amount + (amount * RAKE + 9999) / 10000;
        synchronized (server.accounts) {
            if (to == null || to == from) {
                return status(2, "No such player.");
            } else if (amount <= 0 || from.jmSentToday + amount > DAILY_LIMIT) {
                return status(3, "You may send " + (DAILY_LIMIT - from.jmSentToday) + " JM more today.");
            } else if (total > from.jm) {
                return status(4, "Not enough JM: the transfer takes " + total + " JM.");
            }
            from.jm -= total;
            from.jmSentToday += amount;
            to.jm += amount;
        }
        GameServer.log(from.nick + " sent " + amount + " JM to " + to.nick);
        for (GameServer.Connection each : server.connections) {
            if (each.account == from || each.account == to) {
                each.sendAccounts();
            }
        }
        return status(TRANSFERRED, null);
    }

    static ResultProto status(int code, String text) {
        ResultProto status = new ResultProto();
        status.hasResultCode = true;
        status.resultCode = code;
        if (text != null) {
            status.hasText = true;
            status.text = text;
        }
        return status;
    }
}
