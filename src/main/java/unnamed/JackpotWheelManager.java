package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The jackpot wheel's items (IJackpotWheelBonusInfo) as the action service knows them, and the
 * screens following them: a new listener gets the known items at once, and every listener gets
 * each new list (after a spin, a purchase of spins or a refresh).
 */
public final class JackpotWheelManager {
    public final ActionServiceImpl actionService;
    public final CopyOnWriteArrayList<IJackpotWheelBonusInfosListener> listeners =
            new CopyOnWriteArrayList<IJackpotWheelBonusInfosListener>();
    /** The known items; null until the server sent them. */
    public ArrayList bonusInfos;

    public JackpotWheelManager(ActionServiceImpl actionService) {
        this.actionService = actionService;
    }

    public final void addBonusInfosListener(IJackpotWheelBonusInfosListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        ArrayList known;
        synchronized (this) {
            known = bonusInfos;
        }
        if (known != null) {
            notify(listener, known);
        } else {
            refresh();
        }
    }

    public final void removeBonusInfosListener(IJackpotWheelBonusInfosListener listener) {
        listeners.remove(listener);
    }

    /** Asks the server for the items; the answer reaches the listeners. */
    public final void refresh() {
        try {
            ActionRequest request = new ActionRequest();
            request.hasGetJackpotWheelBonusInfos = true;
            JackpotWheelSpinResponse response = (JackpotWheelSpinResponse) actionService.sendRequest(request,
                    JackpotWheelSpinResponse.class);
            if (response != null && ActionServiceImpl.isSuccess(response.status)) {
                updateBonusInfos(response.bonusInfos);
            } else {
                Log.w("q4", "Can't get the Jackpot Wheel items");
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("q4", "Can't get the Jackpot Wheel items");
        }
    }

    /** Keeps the server's items (JackpotWheelBonusMessage) and tells every listener. */
    public final void updateBonusInfos(List messages) {
        ArrayList infos = new ArrayList();
        if (messages != null) {
            for (Object message : messages) {
                infos.add(new IJackpotWheelBonusInfo((ProtoMessage2) message));
            }
        }
        synchronized (this) {
            bonusInfos = infos;
        }
        for (IJackpotWheelBonusInfosListener listener : listeners) {
            notify(listener, infos);
        }
    }

    private void notify(IJackpotWheelBonusInfosListener listener, ArrayList infos) {
        try {
            listener.onBonusInfosChanged(new ArrayList(infos));
        } catch (RemoteException e) {
            // the screen is gone
            listeners.remove(listener);
        }
    }
}
