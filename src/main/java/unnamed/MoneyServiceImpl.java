package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

import java.util.Iterator;

/**
 * The money service (id 8): the user's chips and JM accounts, money operations, transfers and
 * chips refills. Screens call it through MoneyServiceStub. Every account state the server sends
 * (the answer to an account request or a push after a change) updates the balances of the
 * application's user state, which the screens follow.
 */
public final class MoneyServiceImpl extends AppServiceBase {

    public static final String CHIPS = "chips";
    public static final String JM = "jm";

    public MoneyServiceImpl(AppService service, int id, String name, boolean refreshInBackground) {
        super(service, id, name, refreshInBackground);
    }

    @Override
    public final Object createStub() {
        return new MoneyServiceStub(this);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob body) throws InvalidProtocolBufferMicroException {
        DeviceReport message = new DeviceReport();
        message.mergeFrom(body.toByteArray());
        return message;
    }

    @Override
    public final boolean handleMessage(ProtoMessage2 msg) {
        DeviceReport report = (DeviceReport) msg;
        // The server pushes the user's own accounts after every change; answers about the
        // accounts of other users only go back to their callers.
        if (report.hasAccountChanged) {
            applyAccounts(report.accountChanged);
            return true;
        }
        return false;
    }

    /**
     * Copies the chips and JM balances of an account state into the user state.
     */
    public final void applyAccounts(AccountCashResponse accounts) {
        if (accounts.hasStatus && accounts.status.resultCode != 1) {
            return;
        }
        RequestState settings = getSettings();
        for (Iterator it = accounts.records.iterator(); it.hasNext();) {
            MoneyAccountEntry entry = (MoneyAccountEntry) it.next();
            if (CHIPS.equals(entry.currency)) {
                settings.setChips(entry.amount);
            } else if (JM.equals(entry.currency)) {
                settings.setJm(entry.amount);
            }
        }
    }

    /**
     * The signed-in user's state (balances, nick, VIP status) kept by the application.
     */
    public final RequestState getSettings() {
        return getBaseApplication().getRequestState();
    }
}
