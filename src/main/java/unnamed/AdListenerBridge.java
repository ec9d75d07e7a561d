/*
 * Forwards some of AdapterListenerBase's callbacks to an AdapterEventListener, wrapping the stored
 * AdapterContext in an AdapterRequest for each forwarded call. Every forwarding method checks the
 * listener for null first, so a bridge built with a null listener drops all events. The other
 * overrides have empty bodies and ignore their arguments. The bridge keeps no mutable state, so
 * nothing depends on the order of callbacks.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxc;

public final class AdListenerBridge extends AdapterListenerBase {
    public final AdapterEventListener listener;
    public final AdapterContext context;

    public AdListenerBridge(AdapterContext context, AdapterEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each forwarded call builds a new AdapterRequest around the same context rather than reusing
     * one, so the listener gets a distinct wrapper object per event.
     */
    @Override
    public final void e() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.zzf(new AdapterRequest(context));
        }
    }

    /**
     * Both strings are discarded and no listener method is called.
     */
    @Override
    public final void n5(String first, String second) {
    }

    @Override
    public final void S0(zze parcel) {
    }

    @Override
    public final void E() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.z4(new AdapterRequest(context));
        }
    }

    @Override
    public final void O() {
    }

    /**
     * The int argument reaches x3 unchanged as its second argument.
     */
    @Override
    public final void v(int i) {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.x3(new AdapterRequest(context), i);
        }
    }

    @Override
    public final void zze() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.zze(new AdapterRequest(context));
        }
    }

    @Override
    public final void b0() {
    }

    @Override
    public final void l() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.p3(new AdapterRequest(context));
        }
    }

    /**
     * info is dereferenced only when a listener exists, so a null info fails only when there is a
     * listener; its e() and zze() values go into a new zzbxc in that order.
     */
    @Override
    public final void M5(AdRequestInfo info) {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.H3(new AdapterRequest(context), new zzbxc(info.e(), info.zze()));
        }
    }

    @Override
    public final void h0() {
    }

    @Override
    public final void P(String text) {
    }

    @Override
    public final void b7(zzbxc parcel) {
    }

    @Override
    public final void y() {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void B() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.P0(new AdapterRequest(context));
        }
    }

    @Override
    public final void N4(int i) {
    }

    @Override
    public final void Q3(zze parcel) {
    }

    @Override
    public final void Q1() {
        AdapterEventListener listener = this.listener;
        if (listener != null) {
            listener.O6(new AdapterRequest(context));
        }
    }

    @Override
    public final void D0(SessionToken token, String text) {
    }

    @Override
    public final void F2(int i, String text) {
    }
}
