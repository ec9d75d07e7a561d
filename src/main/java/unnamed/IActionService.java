/*
 * Declares the binder calls of the action service: subscribing listeners for bonus, gift and wheel
 * information, taking a gift, and spinning the wheels. Every method throws RemoteException, since
 * each call may cross a process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Binder interface "com.renlano.client.android.services.action.aidl.IActionService"; ActionServiceStub is its local side.
 */
public interface IActionService extends IInterface {

    /**
     * The descriptor names the interface in binder transactions, so both sides of a call must use
     * the same string.
     */
    String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.IActionService";

    /**
     * Most listener kinds come as subscribe and unsubscribe pairs that take the same listener
     * type.
     */
    void subscribeDoubleBonusCardInfoListener(IDoubleBonusCardInfoListener listener) throws RemoteException;
    void unsubscribeDoubleBonusCardInfoListener(IDoubleBonusCardInfoListener listener) throws RemoteException;
    void subscribeGiftInfoListener(GiftListener listener) throws RemoteException;
    void unsubscribeGiftInfoListener(GiftListener listener) throws RemoteException;
    IGiftInfo takeGift(IGiftInfo giftInfo) throws RemoteException;
    boolean hasGift() throws RemoteException;
    void subscribeJmPurchaseTournamentBonusInfo(IJmPurchaseTournamentBonusInfoListener listener) throws RemoteException;
    void unsubscribeJmPurchaseTournamentBonusInfo(IJmPurchaseTournamentBonusInfoListener listener) throws RemoteException;
    void unsubscribeFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoListener listener) throws RemoteException;
    /**
     * The first purchase bonus listener has no subscribe call; it is passed here with the request
     * and removed through unsubscribeFirstJmPurchaseBonusInfo.
     */
    void requestFirstJmPurchaseBonus(IFirstJmPurchaseBonusInfoListener listener, String periodOfRequestString) throws RemoteException;
    void subscribeFortuneWheelInfoListener(IFortuneWheelInfoListener listener) throws RemoteException;
    void unsubscribeFortuneWheelInfoListener(IFortuneWheelInfoListener listener) throws RemoteException;
    int spinFortuneWheel() throws RemoteException;
    void showFortuneWheelDialog() throws RemoteException;
    void subscribeJackpotWheelBonusInfos(IJackpotWheelBonusInfosListener listener) throws RemoteException;
    void unsubscribeJackpotWheelBonusInfos(IJackpotWheelBonusInfosListener listener) throws RemoteException;
    int spinJackpotWheel(int rollType) throws RemoteException;
}
