package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that keeps only a weak reference to its owner, so pending messages do not
 * keep a closed screen alive. Messages that arrive after the owner is gone are dropped.
 */
public abstract class WeakReferenceHandler<T> extends Handler {

    public final WeakReference<T> reference;

    public WeakReferenceHandler(T owner) {
        super(Looper.getMainLooper());
        this.reference = new WeakReference<T>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        T owner = reference.get();
        if (owner != null) {
            processMessage(owner, msg);
        }
    }

    public abstract void processMessage(T owner, Message msg);
}
