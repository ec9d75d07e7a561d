package unnamed;

import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a balance update the server has not yet delivered (a payment waiting for its
 * credit), shared by the rebuy and add-on dialogs. The pending state is null while unknown. A
 * loader made by {@link #createLoader} waits until the update is over and gives the updates
 * received meanwhile.
 */
public final class ServiceStateObserver {
    /** The longest a loader waits for a pending update, in milliseconds. */
    public static final long WAIT_TIMEOUT = 30000L;

    public final Context context;
    private final Object lock = new Object();
    private Boolean pendingState;
    private final ArrayList updates = new ArrayList();

    public ServiceStateObserver(Context context) {
        this.context = context.getApplicationContext();
    }

    /** TRUE while a balance update is awaited, FALSE when none is, null while unknown. */
    public Boolean getPendingState() {
        synchronized (lock) {
            return pendingState;
        }
    }

    /** Marks a balance update as awaited or over; the end of a wait wakes the loaders. */
    public void setPendingState(Boolean pending) {
        synchronized (lock) {
            if (Boolean.TRUE.equals(pending) && !Boolean.TRUE.equals(pendingState)) {
                updates.clear();
            }
            pendingState = pending;
            lock.notifyAll();
        }
    }

    /** Records an update received while one is awaited. */
    public void addUpdate(Object update) {
        synchronized (lock) {
            updates.add(update);
            lock.notifyAll();
        }
    }

    /**
     * A loader that waits until no update is pending (at most {@link #WAIT_TIMEOUT}) and gives
     * the updates received. The message says what is awaited; with interruptible a stopped
     * loader stops waiting.
     */
    public Loader createLoader(String message, boolean interruptible, Bundle args) {
        return new PendingUpdateLoader(this, message, interruptible);
    }

    /** Waits for the pending update to end; returns a copy of the updates. */
    public List awaitUpdates(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (lock) {
            long left;
            while (Boolean.TRUE.equals(pendingState) && (left = deadline - System.currentTimeMillis()) > 0) {
                lock.wait(left);
            }
            return new ArrayList(updates);
        }
    }

    /** The loader of {@link #createLoader}. */
    public static final class PendingUpdateLoader extends BaseLoader<List> {
        public final ServiceStateObserver observer;
        public final String message;
        public final boolean interruptible;

        public PendingUpdateLoader(ServiceStateObserver observer, String message, boolean interruptible) {
            super(observer.context);
            this.observer = observer;
            this.message = message;
            this.interruptible = interruptible;
        }

        @Override
        public List loadInBackground() {
            long deadline = System.currentTimeMillis() + WAIT_TIMEOUT;
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        return observer.awaitUpdates(Math.max(0L, deadline - System.currentTimeMillis()));
                    } catch (InterruptedException e) {
                        if (interruptible) {
                            return new ArrayList();
                        }
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
