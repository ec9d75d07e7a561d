/*
 * Builds an ad client from the nested ad parameters, a context and an ad unit id, then forwards
 * pause, load and impression calls straight to that client. The constructor attaches a listener
 * bound to this handler and to the given subscribe action, so the client's ad events reach that
 * action. requestTime is only stored here.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.Objects;

public final class AdRequestHandler implements AdRequestControl {
    public final AdClient adClient;
    public final long requestTime;

    public AdRequestHandler(long requestTime, Context context, FriendsFeedSubscribeAction action, AdParams params, String unitId) {
        this.requestTime = requestTime;

        AdParams innerParams = params.params;
        zzq adSize = new zzq();
        // A null unit id fails here with NullPointerException, before any client is built or any
        // listener is attached.
        Objects.requireNonNull(unitId);

        adClient = (AdClient) ((InstanceSupplier) new TimerInfo(innerParams, context, unitId, adSize).clientSupplier).get();
        adClient.setAdListener(new AdRequestListener(this, action));
    }

    @Override
    public final void pause() {
        adClient.pause();
    }

    @Override
    public final void loadAd(zzl request) {
        adClient.loadAdRequest(request);
    }

    @Override
    public final void recordImpression() {
        // The impression is sent with a wrapper around null, not around a view or other object.
        ObjectWrapper wrapper = new ObjectWrapper(null);
        adClient.sendImpression(wrapper);
    }
}
