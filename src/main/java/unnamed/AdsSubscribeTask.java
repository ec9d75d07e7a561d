package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.Arrays;

/**
 * The ads server asked the client to subscribe (after a session change or new banners): on the
 * service's queue the client subscribes to the lobby banners, and the server answers with its
 * banners (ads). The banners the service did not hold yet join adsQueue and go to every lobby
 * banner listener; one the server wants shown as a dialog (it has a display id) is queued as a
 * PendingHomeAdsDialogFragment. One task is shared; queued tells that it waits on the queue, so it
 * is not queued twice.
 */
public final class AdsSubscribeTask implements Runnable {
    public final AdsService service;
    public volatile boolean queued;

    public AdsSubscribeTask(AdsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        queued = false;
        if (!service.active) {
            return;
        }
        AdsMessage request = new AdsMessage();
        request.hasSubscribe = true;
        request.subscribe = 1;
        AdsMessage reply;
        try {
            reply = (AdsMessage) service.sendRequest(request, AdsMessage.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("x7", "Can't subscribe to the lobby banners", e);
            return;
        }
        if (reply == null) {
            return;
        }
        synchronized (service.adsQueue) {
            for (Object message : reply.ads) {
                IHomeAdsBanner banner = new IHomeAdsBanner((ProtoMessage2) message);
                if (isHeld(banner)) {
                    continue;
                }
                service.adsQueue.add(banner);
                for (Object listener : service.listeners) {
                    try {
                        ((HomeAdsCallback) listener).setBanner(banner);
                    } catch (RemoteException e) {
                        Log.e("x7", "Error during handling a lobby banner", e);
                    }
                }
                if (((HomeAdsBannerMessage) banner.message).hasDisplayId) {
                    service.postAction(new DispatchRunnable7(11, banner, service));
                }
            }
        }
    }

    /** True when adsQueue holds a banner with the same content. */
    private boolean isHeld(IHomeAdsBanner banner) {
        byte[] bytes = banner.message.toByteArray();
        for (Object held : service.adsQueue) {
            if (Arrays.equals(bytes, ((IHomeAdsBanner) held).message.toByteArray())) {
                return true;
            }
        }
        return false;
    }
}
