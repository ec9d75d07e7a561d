/*
 * Listener that hands a VIP status message to a waiting thread through a one-element array used as
 * both slot and lock. It also reports an expiry time taken from a loader kept in a shared holder.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.vip.IVipStatus;

public final class VipStatusCallback implements IVipStatusListener {
    public final ValueHolder holder;

    public final VipStatusMessage[] slots;

    public VipStatusCallback(ValueHolder holder, VipStatusMessage[] slots) {
        this.holder = holder;
        this.slots = slots;
    }

    @Override public long getViewId() {
        // holder.value must already hold a VipStatusLoader, or this cast throws
        // ClassCastException.
        VipStatusLoader loader = (VipStatusLoader) holder.value;
        return loader.getVipStatus().expiryTime;
    }

    @Override public void onVipStatusChanged(IVipStatus vipStatus) {
        // Setting slots[0] and calling notifyAll under the same lock lets a thread waiting on
        // slots see the new message when it wakes.
        synchronized(slots) {
            slots[0] = (VipStatusMessage) vipStatus.message;
            slots.notifyAll();
        }
    }

    @Override public IBinder asBinder() { return null; }

}
