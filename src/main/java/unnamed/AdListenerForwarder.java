/*
 * Passes an ad event on to the AdEventSink reached through the owner. notifyAdEvent reads the sink
 * again on each call, so a sink set or cleared later is seen, and it drops the event when no sink
 * is set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchk;

public final class AdListenerForwarder implements AdListener2 {
    public final int index;
    public final zzchk owner;

    public AdListenerForwarder(zzchk zzchk, int i) {
        this.index = i;
        this.owner = zzchk;
    }

    @Override
    public final void notifyAdEvent() {
        // Every index value, including ones not listed, takes the same path, so index tells
        // instances apart but never changes what is done.
        switch (this.index) {
        case 0:
            AdEventSink adEventSink = this.owner.a.m;
            if (adEventSink != null) {
                adEventSink.handleEvent();
                return;
            }
            return;
        case 1:
            AdEventSink adEventSink2 = this.owner.a.m;
            if (adEventSink2 != null) {
                adEventSink2.handleEvent();
                return;
            }
            return;
        case 2:
            AdEventSink adEventSink3 = this.owner.a.m;
            if (adEventSink3 != null) {
                adEventSink3.handleEvent();
                return;
            }
            return;
        default:
            AdEventSink adEventSink4 = this.owner.a.m;
            if (adEventSink4 != null) {
                adEventSink4.handleEvent();
                return;
            }
            return;
        }
    }
}
