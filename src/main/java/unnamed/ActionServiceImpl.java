package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.fragments.JmPurchaseBonusReceivedCongratulationsDialogFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

import java.util.ArrayList;

/**
 * The action service (service 11): the promotions the server offers the player (gifts, the double
 * bonus card, the fortune wheel, the jackpot wheel, the JM purchase bonuses, the CPA video bonus).
 * Its container message is ActionRequest both ways; the server pushes each offer's state in it, the
 * service keeps the latest and tells the listeners ActionServiceStub registered. Requests and the
 * kept state are guarded by lock, each listener list by its own monitor.
 */
public final class ActionServiceImpl extends AppServiceBase {
    public static final int SERVICE_ID = 11;

    public final Object lock = new Object();
    public final Context context;

    public final ArrayList<IDoubleBonusCardInfoListener> doubleBonusCardListeners = new ArrayList<>();
    public final ArrayList<GiftListener> giftInfoListeners = new ArrayList<>();
    public final ArrayList<IJmPurchaseTournamentBonusInfoListener> jmPurchaseTournamentListeners = new ArrayList<>();
    public final ArrayList<IFirstJmPurchaseBonusInfoListener> firstJmPurchaseListeners = new ArrayList<>();
    public final ArrayList<IFortuneWheelInfoListener> fortuneWheelListeners = new ArrayList<>();
    public final JackpotWheelManager jackpotWheelManager;

    /** The latest offers; null while the server sent none. */
    public IDoubleBonusCardInfo doubleBonusCardInfo;
    public IGiftInfo giftInfo;
    public IJmPurchaseTournamentBonusInfo jmPurchaseTournamentInfo;
    public IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonus;
    public IFortuneWheelInfo fortuneWheelState;
    public CpaBonusState cpaBonusState;
    /** A request waiting to be sent (see startTransfer). */
    public TransferRequest pendingRequest;
    /** The period the first JM purchase bonus was last asked for. */
    public String firstJmPurchasePeriod;

    public ActionServiceImpl(AppService appService) {
        super(appService, SERVICE_ID, "Action Service", true);
        this.context = appService;
        this.jackpotWheelManager = new JackpotWheelManager(this);
    }

    /** A status code of 1 is success. */
    public static boolean isSuccess(int status) {
        return status == JagServiceBase.RESULT_OK;
    }

    /** A status message whose value is 1 is success; null is failure. */
    public static boolean isSuccess(ActionMessage status) {
        return status != null && JagServiceBase.isResultOk(status);
    }

    /** True while the wheel's opening time (seconds since the epoch) is still ahead. */
    public static boolean isPending(int openTime) {
        return openTime > System.currentTimeMillis() / 1000L;
    }

    @Override
    public final Object createStub() {
        return new ActionServiceStub(this);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        ActionRequest message = new ActionRequest();
        message.mergeFrom(data.toByteArray());
        return message;
    }

    /** Keeps each offer state the message carries and tells its listeners. */
    @Override
    public final boolean handleMessage(ProtoMessage2 message) {
        boolean handled = false;
        ProtoMessage2 value = castResponse(message, VariantMessage3.class);
        if (value != null) {
            // the gift offered, kept and told on the main thread
            post(new DispatchRunnable7(5, value, this));
            handled = true;
        }
        value = castResponse(message, FortuneWheelState.class);
        if (value != null) {
            synchronized (lock) {
                fortuneWheelState = new IFortuneWheelInfo(value);
            }
            refreshFortuneWheel();
            handled = true;
        }
        if (message instanceof ActionRequest && ((ActionRequest) message).hasDelay) {
            // the wheel opens again after the delay
            new MultiTaskRunnable(4, this, message).run();
            handled = true;
        }
        value = castResponse(message, LatencyInfoMessage.class);
        if (value != null) {
            IDoubleBonusCardInfo card = new IDoubleBonusCardInfo(value);
            // the card's time runs from its arrival
            card.timestamp = System.currentTimeMillis();
            synchronized (lock) {
                doubleBonusCardInfo = card;
            }
            notifyDoubleBonusCard();
            showDoubleBonusCardDialog(card);
            handled = true;
        }
        value = castResponse(message, JmPurchaseBonusInfoMessage.class);
        if (value != null && ((JmPurchaseBonusInfoMessage) value).receivedAmount > 0) {
            // a purchase brought the bonus: congratulate
            Bundle args = new Bundle();
            args.putParcelable("jmptbInfo", new IJmPurchaseTournamentBonusInfo(value));
            appService.notificationHelper.showDialog(JmPurchaseBonusReceivedCongratulationsDialogFragment.class, args,
                    context.getString(R.string.jm_purchase_bonus_received_congratulations_dialog_title), null,
                    EventFormatter.getDialogId(11), Long.MAX_VALUE);
            handled = true;
        } else if (value != null) {
            synchronized (lock) {
                jmPurchaseTournamentInfo = new IJmPurchaseTournamentBonusInfo(value);
            }
            notifyJmPurchaseTournament();
            handled = true;
        }
        value = castResponse(message, FirstJmPurchaseBonusMessage.class);
        if (value != null) {
            synchronized (lock) {
                firstJmPurchaseBonus = new IFirstJmPurchaseBonusInfoResponse(value);
            }
            notifyFirstJmPurchase();
            handled = true;
        }
        value = castResponse(message, CpaBonusState.class);
        if (value != null) {
            synchronized (lock) {
                cpaBonusState = (CpaBonusState) value;
            }
            updateCpaBonus();
            handled = true;
        }
        value = castResponse(message, JackpotWheelSpinResponse.class);
        if (value != null && isSuccess(((JackpotWheelSpinResponse) value).status)) {
            jackpotWheelManager.updateBonusInfos(((JackpotWheelSpinResponse) value).bonusInfos);
            handled = true;
        }
        return handled;
    }

    /** Queues the dialog of a received double bonus card while it lasts. */
    public final void showDoubleBonusCardDialog(IDoubleBonusCardInfo card) {
        if (((LatencyInfoMessage) card.message).totalMillis <= 0) {
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("cardInfo", card);
        appService.notificationHelper.showDialog(DoubleBonusCardReceivedDialog.class, args,
                context.getString(R.string.double_bonus_card_dialog_title), null,
                EventFormatter.getDialogId(8), ((LatencyInfoMessage) card.message).totalMillis);
    }

    /** Tells every gift listener the kept gift (null when there is none). */
    public final void onGiftInfoChanged(boolean isAutoGift) {
        IGiftInfo gift;
        synchronized (lock) {
            gift = giftInfo;
        }
        synchronized (giftInfoListeners) {
            for (GiftListener listener : new ArrayList<>(giftInfoListeners)) {
                try {
                    listener.onGiftReceived(gift, isAutoGift);
                } catch (RemoteException e) {
                    Log.e("q4", "Error during notifying gift info listener: " + listener);
                }
            }
        }
    }

    /** Tells every fortune wheel listener the kept wheel state. */
    public final void refreshFortuneWheel() {
        IFortuneWheelInfo state;
        synchronized (lock) {
            state = fortuneWheelState;
        }
        synchronized (fortuneWheelListeners) {
            for (IFortuneWheelInfoListener listener : new ArrayList<>(fortuneWheelListeners)) {
                try {
                    listener.onFortuneWheelState(state);
                } catch (RemoteException e) {
                    Log.e("q4", "Error during notifying fortune wheel info listener: " + listener);
                }
            }
        }
    }

    public final void notifyDoubleBonusCard() {
        IDoubleBonusCardInfo info;
        synchronized (lock) {
            info = doubleBonusCardInfo;
        }
        synchronized (doubleBonusCardListeners) {
            for (IDoubleBonusCardInfoListener listener : new ArrayList<>(doubleBonusCardListeners)) {
                try {
                    listener.onDoubleBonusCardInfo(info);
                } catch (RemoteException e) {
                    Log.e("q4", "Error during notifying double bonus card info listener: " + listener);
                }
            }
        }
    }

    public final void notifyJmPurchaseTournament() {
        IJmPurchaseTournamentBonusInfo info;
        synchronized (lock) {
            info = jmPurchaseTournamentInfo;
        }
        synchronized (jmPurchaseTournamentListeners) {
            for (IJmPurchaseTournamentBonusInfoListener listener : new ArrayList<>(jmPurchaseTournamentListeners)) {
                try {
                    listener.postInfo(info);
                } catch (RemoteException e) {
                    Log.e("q4", "Error during notifying JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    /** Hands the kept first JM purchase bonus answer to the listeners waiting for it. */
    public final void notifyFirstJmPurchase() {
        IFirstJmPurchaseBonusInfoResponse info;
        synchronized (lock) {
            info = firstJmPurchaseBonus;
        }
        if (info == null) {
            return;
        }
        synchronized (firstJmPurchaseListeners) {
            for (IFirstJmPurchaseBonusInfoListener listener : new ArrayList<>(firstJmPurchaseListeners)) {
                try {
                    listener.onFirstJmPurchaseBonusInfo(info);
                } catch (RemoteException e) {
                    Log.e("q4", "Error during notifying FirstJmPurchaseBonus info listener: " + listener);
                }
            }
        }
    }

    /**
     * Starts a new request of the first JM purchase bonus for the period: an answer kept for
     * another period is dropped; with notify the waiting listeners are told that it was dropped.
     */
    public final void removeFirstJmPurchaseRequest(String period, boolean notify) {
        synchronized (lock) {
            if (period == null ? firstJmPurchasePeriod != null : !period.equals(firstJmPurchasePeriod)) {
                firstJmPurchaseBonus = null;
            }
            firstJmPurchasePeriod = period;
        }
        if (notify) {
            synchronized (firstJmPurchaseListeners) {
                for (IFirstJmPurchaseBonusInfoListener listener : new ArrayList<>(firstJmPurchaseListeners)) {
                    try {
                        listener.onFirstJmPurchaseBonusRefreshed();
                    } catch (RemoteException e) {
                        Log.e("q4", "Error during refreshing FirstJmPurchaseBonus info listener: " + listener);
                    }
                }
            }
        }
    }

    /** Registers the listener; it gets the answer at once when one is kept, else when it arrives. */
    public final void fetchFirstJmPurchaseBonus(IFirstJmPurchaseBonusInfoListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (firstJmPurchaseListeners) {
            if (!firstJmPurchaseListeners.contains(listener)) {
                firstJmPurchaseListeners.add(listener);
            }
        }
        IFirstJmPurchaseBonusInfoResponse info;
        synchronized (lock) {
            info = firstJmPurchaseBonus;
        }
        if (info != null) {
            try {
                listener.onFirstJmPurchaseBonusInfo(info);
            } catch (RemoteException e) {
                Log.e("q4", "Error during sending FirstJmPurchaseBonus info: " + listener);
            }
        }
    }

    /** The CPA video bonus state changed: a new code is shown to the player. */
    public final void updateCpaBonus() {
        CpaBonusState state;
        synchronized (lock) {
            state = cpaBonusState;
        }
        if (state != null && state.hasCode) {
            Log.i("q4", "CPA video bonus code " + state.code);
        }
    }

    /**
     * Handles an action named by a push message or a link: "fortune_wheel" queues the fortune
     * wheel dialog; with refresh the listeners are told the kept offers again.
     */
    public final void processAction(String action, boolean refresh) {
        if ("fortune_wheel".equals(action)) {
            ((ActionServiceStub) getService()).showFortuneWheelDialog();
        }
        if (refresh) {
            refreshFortuneWheel();
            notifyDoubleBonusCard();
            onGiftInfoChanged(false);
        }
    }

    /** Forgets the kept offers (as when the connection closes). */
    public final void resetState() {
        synchronized (lock) {
            giftInfo = null;
            doubleBonusCardInfo = null;
            jmPurchaseTournamentInfo = null;
            firstJmPurchaseBonus = null;
            fortuneWheelState = null;
            cpaBonusState = null;
        }
    }

    /** Sends the request's message; while it can't be sent it stays the pending request. */
    public final void startTransfer(TransferRequest request) {
        if (request != null && !send(request.message)) {
            pendingRequest = request;
        }
    }

    /** Runs the task on the main thread. */
    public final void post(Runnable task) {
        postAction(task);
    }

    @Override
    public void onConnectionClosed() {
        super.onConnectionClosed();
        synchronized (lock) {
            giftInfo = null;
            doubleBonusCardInfo = null;
            jmPurchaseTournamentInfo = null;
            firstJmPurchaseBonus = null;
            fortuneWheelState = null;
            cpaBonusState = null;
        }
    }
}
