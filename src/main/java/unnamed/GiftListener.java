package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Receiver of the gift offer (binder interface
 * "com.renlano.client.android.services.action.aidl.GiftInfoListener"): transaction 1 brings the
 * known gift (or null) on subscribing, 2 a new or changed gift with the "given automatically"
 * flag, 3 tells that the listener was removed.
 */
public interface GiftListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.GiftInfoListener";

    void onGiftInfoUpdated(IGiftInfo giftInfo) throws RemoteException;

    void onGiftReceived(IGiftInfo giftInfo, boolean isAutoGift) throws RemoteException;

    void onGiftsRefreshed() throws RemoteException;
}
