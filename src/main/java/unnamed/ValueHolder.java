package unnamed;

import androidx.lifecycle.LiveData;

/**
 * <p>Value holder</p>
 */
public class ValueHolder extends LiveData {
	@Override
	public void setValue(final Object value) {
		assertMainThread("setValue");
		mVersion++;
		mData = value;
		dispatchingValue(null);
	}

	public final void postValue(final Object value) {
		boolean postTask;
		synchronized (mDataLock) {
			// Only a post with nothing pending schedules the runnable; later posts just replace
			// the pending value.
			postTask = mPendingData == LiveData.NOT_SET;
			mPendingData = value;
		}
		if(postTask) {
			MainThreadExecutor.getInstance().postToMainThread(mPostValueRunnable);
		}
	}
}
