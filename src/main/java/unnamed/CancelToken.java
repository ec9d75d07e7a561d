/*
 * Keeps a cancelled flag and one listener under the instance lock; setCancelListener blocks while
 * waiting is set, then stores the new listener and, if the token is already cancelled, calls
 * onCancel on it outside the lock.
 */
package unnamed;

public final class CancelToken {
    public CancelListener listener;
    public boolean cancelled;
    public boolean waiting;

    public CancelToken() {
    }

    public final void setCancelListener(CancelListener cancelListener) {
        synchronized (this) {
            // Wait until a running cancellation has finished.
            while (this.waiting) {
                try {
                    this.wait();
                }
                catch (InterruptedException interruptedException) {
                }
            }
            // Setting the same listener again returns early, so it is never notified twice.
            if (this.listener == cancelListener) {
                return;
            }
            this.listener = cancelListener;
            if (!this.cancelled) {
                return;
            }
        }
        // Already cancelled: notify the new listener right away.
        cancelListener.onCancel();
    }
}
