// Stand-in for Google Play services' BasePendingResult (a result that arrives later): only what the
// app calls. f0 sets the result once; Z adds a listener that hears it (at once if already set).
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;

public abstract class BasePendingResult {

    /** Hears the result of a pending result. */
    public interface StatusListener {
        void onComplete(Object result);
    }

    /** The death watcher of a remote result. */
    public final java.util.concurrent.atomic.AtomicReference o = new java.util.concurrent.atomic.AtomicReference();

    private final ArrayList<StatusListener> listeners = new ArrayList<>();
    private Object result;
    private boolean ready;

    /** Sets the result and tells every listener; a second result is ignored. */
    public final void f0(Object result) {
        ArrayList<StatusListener> toNotify;
        synchronized (this) {
            if (ready) {
                return;
            }
            this.result = result;
            ready = true;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toNotify) {
            listener.onComplete(result);
        }
    }

    /** Adds a listener for the result. */
    public final void Z(StatusListener listener) {
        boolean now;
        synchronized (this) {
            now = ready;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.onComplete(result);
        }
    }

    /** forceFailureUnlessReady: an interrupted call ends without a result. */
    public final void a0() {
        synchronized (this) {
            if (ready) {
                return;
            }
        }
        f0(null);
    }

    public final synchronized boolean isReady() {
        return ready;
    }

    public final synchronized Object getResult() {
        return result;
    }
}
