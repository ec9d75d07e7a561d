/*
 * Background loader that waits up to 15 seconds for the item list and returns false if the list is
 * still null or empty. Otherwise it posts a task through a Handler and blocks until that task
 * reports a boolean.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

/**
 * <p>Loads results</p>
 */
public final class ResultLoader extends BaseLoader {
    public List items;
    public final Handler handler;
	public final Object lock = new Object();
    public final ServiceStateObserver callback;
    public final String tag;

	public ResultLoader(final Activity context, final List items, final ServiceStateObserver callback, final String tag) {
		super(context);
		this.callback = callback;
        this.tag = tag;
		// The Handler binds to the constructing thread's Looper, so the loader must be built on a
		// thread that has one.
		handler = new Handler();
		synchronized (lock) {
			this.items = items;
			lock.notifyAll();
		}
	}

	public final boolean awaitResult() {
		final boolean[] result = {false};
		synchronized (lock) {
			handler.post(new MultiTaskRunnable(20, this, result));
			// the posted task fills in the result and wakes this thread up
			try {
				lock.wait();
			} catch(InterruptedException e) {
			}
		}
		return result[0];
	}

	@Override
	public final Object loadInBackground() {
		synchronized (lock) {
			if(items == null) {
				try {
					lock.wait(15000);
				} catch(InterruptedException e) {
				}
			}
			if(items == null || items.isEmpty()) {
				return false;
			} else {
				return awaitResult();
			}
		}
	}
}
