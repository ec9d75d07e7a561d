/*
 * Serves money requests over Binder IPC: onTransact checks the interface token, reads the call
 * code and its arguments from the Parcel, and either runs the request inline or delegates to one
 * of the public methods. Each request wraps one message in a fresh DeviceReport, sets the matching
 * has-flag and field, and sends it through the shared MoneyServiceImpl with the response class it
 * expects. A busy channel or a null answer yields a null result, which is still written to the
 * reply. setHideCashInJmTop also updates locally stored settings after a successful answer.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.services.money.IEarnChipsTaskResponse;
import com.renlano.client.android.services.money.IExchangingJmPricesResponse;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;
import com.renlano.client.android.services.money.IMoneyAccountRecord;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoneyServiceStub extends Binder implements PrivacyRemote {
    /**
     * The single service behind every request here; it sends packets, holds the settings read by
     * setHideCashInJmTop, and records tracking events.
     */
    public final MoneyServiceImpl service;
    public static final int NO_FLAG = 0;
    /** The result code of a done JM transfer. */
    public static final int TRANSFERRED = 11;

    /**
     * Registering under the descriptor lets queryLocalInterface for that name return this object,
     * so callers in the same process can skip parceling.
     */
    public MoneyServiceStub(MoneyServiceImpl impl) {
        service = impl;
        attachInterface(this, "com.renlano.client.android.services.money.aidl.IMoneyService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public IChipsRefillInfoResponse getChipsRefillInfo() {
        IChipsRefillInfoResponse resp = null;
        try {
            // The request is an empty ListMessage; which call it is comes only from the has-flag
            // and field set on the DeviceReport below.
            ListMessage req = new ListMessage(19);
            DeviceReport pack = new DeviceReport();
            pack.hasChipsRefillInfoRequest = true;
            pack.chipsRefillInfoRequest = req;
            // sendRequest receives the expected response class so its answer can be cast here; a
            // null answer leaves the response null.
            ChipsRefillInfoResult result = (ChipsRefillInfoResult) service.sendRequest(pack, ChipsRefillInfoResult.class);
            if (result != null) {
                resp = new IChipsRefillInfoResponse(result);
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
            Log.w("bf1", "Can't request the chips refill info");
        }
        return resp;
    }

    @Override
    public IOperationResult setHideCashInJmTop(int topId, boolean isHide) {
        IOperationResult result = null;
        try {
            HideCashRequest req = new HideCashRequest();
            req.hasHide = true;
            req.hide = isHide;
            // The caller's top id is mapped to the code actually sent to the server, and that code
            // is what the check at the settings update compares.
            int rtopId = IdUtils.toCode(topId);
            // an unknown top id is rejected
            if (rtopId == 0) {
                // throw null raises a NullPointerException, which the ChannelBusyException handler
                // below does not catch, so it leaves this method and no request is sent.
                throw null;
            }
            req.hasTopId = true;
            req.topId = rtopId;
            DeviceReport pack = new DeviceReport();
            pack.hasHideCashRequest = true;
            pack.hideCashRequest = req;
            HideCashResponse resp = (HideCashResponse) service.sendRequest(pack, HideCashResponse.class);
            if (resp != null) {
                result = new IOperationResult(resp.status);
                // Settings change only when the encoded top id is 1 and the server result code is
                // 1; for example, isHide true against a stored false writes true, while an equal
                // stored value skips the write.
                if (req.topId == 1) {
                    ResultProto status = (ResultProto) result.message;
                    if (status != null && status.resultCode == 1) {
                        RequestState settings = service.getSettings();
                        if (settings.hideCashInJmTop != isHide) {
                            settings.hideCashInJmTop = isHide;
                            settings.putBoolean(isHide, "hideCashInJmTop");
                        }
                    }
                }
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
            Log.w("bf1", "Can't set hideCashInTop variable on server");
        }
        return result;
    }

    @Override
    public ArrayList getMoneyOperations(int numberPage) {
        ArrayList moneyOperations = null;
        try {
            // The page number travels as the Count value and reaches the server unchanged.
            Count req = new Count(14, (byte) 0);
            req.hasValue = true;
            req.value = numberPage;
            DeviceReport pack = new DeviceReport();
            pack.hasMoneyOperationsRequest = true;
            pack.moneyOperationsRequest = req;
            MoneyOperationsResponse resp = (MoneyOperationsResponse) service.sendRequest(pack, MoneyOperationsResponse.class);
            // Only result code 1 builds a list; any other code returns null rather than an empty
            // list, while a success with no records returns an empty list.
            if (resp != null && resp.status.resultCode == 1) {
                // Sized to the record count; each entry is wrapped in a parcelable
                // IMoneyOperationRecord in the order the server sent them.
                moneyOperations = new ArrayList(resp.records.size());
                for (MoneyOperationRecordEntry moneyOperationRecordEntry : resp.records) {
                    moneyOperations.add(new IMoneyOperationRecord(moneyOperationRecordEntry));
                }
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
            LogUtils.logWarning(numberPage, "Can't request the money operations for page #", "bf1");
        }
        return moneyOperations;
    }

    @Override
    public IOperationResult transferJm(long userId, long transferSum) {
        IOperationResult result = null;
        try {
            // The recipient id goes in first and the amount in second, the same order in which
            // onTransact case 10 reads them from the Parcel.
            VarintPairMessage req = new VarintPairMessage(10);
            req.hasFirst = true;
            req.first = userId;
            req.hasSecond = true;
            req.second = transferSum;
            DeviceReport pack = new DeviceReport();
            pack.hasTransferRequest = true;
            pack.transferRequest = req;
            TransferResponse resp = (TransferResponse) service.sendRequest(pack, TransferResponse.class);
            // The event is tracked only when a response arrives, so a busy channel or a null
            // response records nothing.
            if (resp != null) {
                int resultCode = resp.status.resultCode;
                // The status is wrapped whatever its result code, so a caller must inspect it to
                // tell a transfer from a refusal.
                result = new IOperationResult(resp.status);
                // The logged result is "success" only for TRANSFERRED (11). Every other code is
                // logged as "failed".
                service.trackEvent("transfer_jm", "amount", transferSum,
                        "recipient_id", userId,
                        "result", (resultCode == TRANSFERRED ? "success" : "failed"));
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
            Log.w("bf1", "Can't transfer JagMoney to user");
        }
        return result;
    }

    @Override
    public IJmTransferInfoResponse getJmTransferInfo() {
        IJmTransferInfoResponse response = null;
        try {
            // As with the refill info, an empty ListMessage whose meaning comes from the
            // DeviceReport field it is placed in.
            ListMessage req = new ListMessage(23);
            DeviceReport pack = new DeviceReport();
            pack.hasJmTransferInfoRequest = true;
            pack.jmTransferInfoRequest = req;
            JmTransferInfoResponse resp = (JmTransferInfoResponse) service.sendRequest(pack, JmTransferInfoResponse.class);
            if (resp != null) {
                response = new IJmTransferInfoResponse(resp);
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
            Log.w("bf1", "Can't request JagMoney transfer information");
        }
        return response;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // For codes 1 through LAST_CALL_TRANSACTION, which cover cases 1 to 11, enforceInterface
        // rejects a parcel whose interface token differs before any argument is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.money.aidl.IMoneyService");
        }
        // Answers the standard interface query with the descriptor so a client can check which
        // interface this binder implements.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.money.aidl.IMoneyService");
            return true;
        }
        // Shared by cases 4 and 8, which build their result inline; it stays null when the channel
        // is busy or no response comes.
        IOperationResult result = null;
        switch (code) {
            case 1: // getCashAccount(accountUserId)
                // Arguments must be read in the order the client wrote them; this call carries a
                // single long user id.
                long accountUserId = data.readLong();
                List<IMoneyAccountRecord> cashAccount = null;
                try {
                    AccountCashRequest req = new AccountCashRequest(0);
                    req.hasUserId = true;
                    req.userId = accountUserId;
                    DeviceReport pack = new DeviceReport();
                    pack.hasAccountCashRequest = true;
                    pack.accountCashRequest = req;
                    AccountCashResponse response = (AccountCashResponse) service.sendRequest(pack, AccountCashResponse.class);
                    // Only result code 1 fills the list; any other code, a null response or a busy
                    // channel writes a null list instead.
                    if (response != null && response.status.resultCode == 1) {
                        cashAccount = new ArrayList<>(response.records.size());
                        Iterator accountRecords = response.records.iterator();
                        while (accountRecords.hasNext()) {
                            MoneyAccountEntry entry = (MoneyAccountEntry) accountRecords.next();
                            cashAccount.add(new IMoneyAccountRecord(entry));
                        }
                    }
                } catch (JagServiceBase.ChannelBusyException ex) {
                    LogUtils.logWarning(accountUserId, "Can't request the cash of user with id #", "bf1");
                }
                // writeNoException precedes the payload in every case because the client reads the
                // exception header first; a null list or object is still written so the reply
                // layout is the same.
                reply.writeNoException();
                // PARCELABLE_WRITE_RETURN_VALUE marks the written objects as return values, which
                // lets them release resources they hold once parceled.
                ViewUtils.writeTypedList(reply, (List) cashAccount, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 2: // getMoneyOperations(pageNumber)
                int pageNumber = data.readInt();
                ArrayList _result2 = getMoneyOperations(pageNumber);
                reply.writeNoException();
                ViewUtils.writeTypedList(reply, (List) _result2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 3: // getEarnChipsTask
                IEarnChipsTaskResponse _result3 = null;
                try {
                    EarnChipsTaskRequest earnChipsTaskRequest = new EarnChipsTaskRequest(2);
                    DeviceReport pack = new DeviceReport();
                    pack.hasEarnChipsTaskRequest = true;
                    pack.earnChipsTaskRequest = earnChipsTaskRequest;
                    // The response is wrapped whatever its contents; only a null answer or a busy
                    // channel leaves the result null.
                    EarnChipsTaskResponse response = (EarnChipsTaskResponse) service.sendRequest(pack, EarnChipsTaskResponse.class);
                    if (response != null) {
                        _result3 = new IEarnChipsTaskResponse(response);
                    }
                } catch (JagServiceBase.ChannelBusyException ex) {
                    Log.w("bf1", "Can't request earn chips task");
                }
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result3, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 4: // startEarnChipsTask(taskId)
                long taskId = 0L;
                try {
                    // The task id is read inside the try, yet the handler below catches only a
                    // busy channel from sendRequest, after which the reply is still written with a
                    // null result.
                    taskId = data.readLong();
                    LongFieldMessage longFieldMessage = new LongFieldMessage(17);
                    longFieldMessage.hasValue = true;
                    longFieldMessage.value = taskId;
                    DeviceReport pack = new DeviceReport();
                    pack.hasStartEarnTaskRequest = true;
                    pack.startEarnTaskRequest = longFieldMessage;
                    StartEarnTaskResponse startEarnTaskResponse = (StartEarnTaskResponse) service.sendRequest(pack, StartEarnTaskResponse.class);
                    if (startEarnTaskResponse != null) {
                        result = new IOperationResult(startEarnTaskResponse.status);
                    }
                } catch (JagServiceBase.ChannelBusyException ex) {
                    Log.w("bf1", "Can't start earn chips task");
                }
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 5: // refillChipsAccount
                // Cases 5, 6, 9 and 10 delegate to the public methods, so IPC callers and
                // in-process callers go through the same request code.
                IOperationResult _result5 = refillChipsAccount();
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result5, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 6: // getChipsRefillInfo
                IChipsRefillInfoResponse _result6 = getChipsRefillInfo();
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result6, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 7: // getExchangeJmRequest
                IExchangingJmPricesResponse _result7 = null;
                try {
                    ListMessage req = new ListMessage(22);
                    DeviceReport pack = new DeviceReport();
                    pack.hasExchangePricesRequest = true;
                    pack.exchangePricesRequest = req;
                    ExchangePricesResponse resp = (ExchangePricesResponse) service.sendRequest(pack, ExchangePricesResponse.class);
                    if (resp != null) {
                        _result7 = new IExchangingJmPricesResponse(resp);
                    }
                } catch (JagServiceBase.ChannelBusyException ex) {
                    Log.w("bf1", "Can't request the list of exchange JagMoney to Chips prices");
                }
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result7, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 8: // exchangeJmToChips(exchangeValue)
                long exchangeValue = 0L;
                try {
                    // The amount to exchange is sent as the single long value of the message, with
                    // no check here on its sign or size.
                    exchangeValue = data.readLong();
                    LongFieldMessage longMessage = new LongFieldMessage(18);
                    longMessage.hasValue = true;
                    longMessage.value = exchangeValue;
                    DeviceReport pack = new DeviceReport();
                    pack.hasExchangeJmRequest = true;
                    pack.exchangeJmRequest = longMessage;
                    ExchangeResponse resp = (ExchangeResponse) service.sendRequest(pack, ExchangeResponse.class);
                    if (resp != null) {
                        result = new IOperationResult(resp.status);
                    }
                } catch (JagServiceBase.ChannelBusyException ex) {
                    Log.w("bf1", "Can't exchange JagMoney to Chips");
                }
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 9: // getJmTransferInfo
                IJmTransferInfoResponse _result9 = getJmTransferInfo();
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result9, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 10: // transferJm(recipientId, transferAmount)
                long recipientId = data.readLong();
                long transferAmount = data.readLong();
                IOperationResult _result10 = transferJm(recipientId, transferAmount);
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result10, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 11: // setHideCashInJmTop(topId, hide), the flag is read first
                // The flag arrives as an int in which any nonzero value means true.
                boolean hide = data.readInt() != 0;
                int topId = data.readInt();
                // An unmapped top id makes this call throw NullPointerException before the reply
                // is written.
                IOperationResult _result11 = setHideCashInJmTop(topId, hide);
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, _result11, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            default:
                // Codes outside 1 to 11 go to Binder, which handles its own system codes and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public IOperationResult refillChipsAccount() {
        IOperationResult response = null;
        try {
            // The request carries no fields besides the code passed to ListMessage.
            ListMessage req = new ListMessage(20);
            DeviceReport pack = new DeviceReport();
            pack.hasRefillChipsRequest = true;
            pack.refillChipsRequest = req;
            RefillChipsResponse resp = (RefillChipsResponse) service.sendRequest(pack, RefillChipsResponse.class);
            if (resp != null) {
                // The status is wrapped whatever its result code, so callers must check it to
                // learn whether the refill happened.
                response = new IOperationResult(resp.status);
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
            Log.w("bf1", "Can't refill chips account");
        }
        return response;
    }
}
