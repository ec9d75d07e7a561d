package unnamed;

import android.os.Bundle;

/**
 * A dialog the service queued for the user: PendingDialogActivity shows dialogClass (a dialog
 * fragment) with params while its lifetime lasts.
 */
public final class PendingDialog {
    public Class dialogClass;
    public Bundle params;
    // the text the notification shows for it
    public CharSequence tag;
    public int priority;
    // milliseconds from createdAt
    public long lifetime;
    public long createdAt;

    /** Milliseconds left, 0 when over. */
    public long timeLeft() {
        return Math.max(0L, lifetime - (System.currentTimeMillis() - createdAt));
    }

    @Override
    public String toString() {
        return "PendingDialog{" + (dialogClass != null ? dialogClass.getSimpleName() : null) + ", priority=" + priority
                + ", left=" + timeLeft() + "}";
    }
}
