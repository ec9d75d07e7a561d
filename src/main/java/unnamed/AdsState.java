package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ads.IGameAdsInfo;

import java.util.ArrayList;

/**
 * Local binder of the ads service handed to the screens: game ads listeners and lobby banner
 * listeners. Listeners live in AdsService, which notifies them when the server's messages arrive.
 */
public final class AdsState extends Binder implements GameAdsService, HomeAdsService {
    public final AdsService service;

    public AdsState(AdsService service) {
        this.service = service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void registerCallback(IGameAdsListener listener) throws RemoteException {
        if (listener == null) {
            return;
        }
        IGameAdsInfo info;
        synchronized (service.gameAdsListeners) {
            if (!service.gameAdsListeners.contains(listener)) {
                service.gameAdsListeners.add(listener);
            }
            info = service.adsInfo;
        }
        if (info != null) {
            listener.onAdsInfo(info);
        }
    }

    @Override
    public void unregisterCallback(IGameAdsListener listener) {
        synchronized (service.gameAdsListeners) {
            service.gameAdsListeners.remove(listener);
        }
    }

    /**
     * Sends the game ads list request (the list field of the ads message, as the service sends it
     * when ads are enabled). A busy channel is logged; listeners then hear nothing new.
     */
    @Override
    public void requestAds() {
        try {
            ListMessage listMessage = new ListMessage(2);
            AdsMessage adsMessage = new AdsMessage();
            adsMessage.hasList = true;
            adsMessage.list = listMessage;
            service.send(adsMessage);
        } catch (Exception e) {
            Log.w("x7", "Can't request game ads", e);
        }
    }

    @Override
    public void addHomeAdsListener(HomeAdsCallback listener) throws RemoteException {
        if (listener == null || service.listeners.contains(listener)) {
            return;
        }
        ArrayList banners;
        // under the queue's lock, so a banner that arrives meanwhile reaches the listener once
        synchronized (service.adsQueue) {
            service.listeners.add(listener);
            banners = new ArrayList(service.adsQueue);
        }
        if (!banners.isEmpty()) {
            listener.onBannersLoaded(banners);
        }
    }

    @Override
    public void removeHomeAdsListener(HomeAdsCallback listener) throws RemoteException {
        if (service.listeners.remove(listener)) {
            listener.onClose();
        }
    }
}
