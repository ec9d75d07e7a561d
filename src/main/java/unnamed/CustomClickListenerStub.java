/*
 * Receives a custom-click call over Binder and forwards it to a listener reached through the
 * wrapped AdRequestTracker. onTransact unpacks transaction code 1 into a native-ad object and a
 * template id, then calls onCustomClick. onCustomClick creates one NativeAdViewHolder per tracker,
 * under the tracker's lock, and passes that holder's ad and the id to notifyClick. A
 * RemoteException from that call is logged, not thrown.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomClickListenerStub extends BaseBinderStub implements NativeAdErrorListener {

    public final AdRequestTracker delegate;

    public CustomClickListenerStub(AdRequestTracker delegate) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        this.delegate = delegate;
    }

    @Override
    public final void onCustomClick(SessionToken nativeAd, String templateId) {
        AdRequestTracker d = delegate;
        ClickCallback handler = (ClickCallback) d.callback;
        // If the tracker has no callback, the click is dropped.
        if (handler == null) return;
        ClickHolder service = (ClickHolder) handler.holder;
        NativeAdViewHolder wrapper;
        // The lock makes concurrent clicks share one holder; once the holder exists, later calls
        // reuse its stored ad and ignore the nativeAd argument.
        synchronized (d) {
            wrapper = (NativeAdViewHolder) d.viewHolder;
            if (wrapper == null) {
                wrapper = new NativeAdViewHolder(nativeAd);
                d.viewHolder = wrapper;
            }
        }
        AdRequestTracker tracker = (AdRequestTracker) service;
        tracker.getClass();
        try {
            AdLoadCallback listener = (AdLoadCallback) tracker.listener;
            SessionToken nativeAd1 = wrapper.nativeAd;
            listener.notifyClick(nativeAd1, templateId);
        } catch (RemoteException e) {
            IntentFactory.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        // Any other transaction code returns false, meaning not handled here.
        if (code != 1) return false;
        IBinder binder = in.readStrongBinder();
        SessionToken nativeAd;
        if (binder == null) {
            nativeAd = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            // A binder from the same process is used directly; otherwise calls go through a proxy.
            nativeAd = (iface instanceof SessionToken) ? (SessionToken) iface : new unnamed.NativeCustomTemplateAdProxy(binder);
        }
        String templateId = in.readString();
        ParcelWriter.validateData(in);
        onCustomClick(nativeAd, templateId);
        out.writeNoException();
        return true;
    }
}
