/*
 * Derives `enabled` as the AND of active, ready and visible, and tells each registered listener
 * whenever that derived value flips. setActive() recomputes the value at once. Writes to the
 * public ready or visible fields take effect only when updateState() next runs.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateNotifier extends StateSource {
    public boolean ready;
    public boolean visible;
    public boolean enabled;
    public HashMap keyedListeners;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setActive(boolean z) {
        this.active = z;
        updateState();
    }

    public final void updateState() {
        boolean active = this.active;
        boolean ready = this.ready;
        boolean newState = false;
        // Enabled requires all three flags; any single false disables it.
        if (active && ready && this.visible) {
            newState = true;
        }
        boolean enabled = this.enabled;
        if (newState != enabled) {
            boolean changed = enabled != newState;
            this.enabled = newState;
            if (changed) {
                // Listeners are told only on a real change, and a RemoteException from one
                // listener is dropped so the rest are still notified.
                for (IStorageSubscriber listener : listeners) {
                    try {
                        listener.onStateChanged(newState);
                    } catch (RemoteException e) {
                    }
                }
            }
        }
    }

    public StateNotifier(String s) {
        super(s);
    }
}
