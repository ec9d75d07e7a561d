package unnamed;

import androidx.lifecycle.LiveData;

/**
 * <p>Value holder</p>
 */
public class ValueHolder extends LiveData {
	/** The holder SwitchingCallable takes when it has none of its own. */
	public static final ValueHolder DEFAULT = new ValueHolder();

	/** A value held without observers (a slot of ListAggregateFuture, the string SwitchingCallable reads). */
	public Object value;

	/** Told when DispatchRunnable kind 1 changes the value. */
	public ValueListener listener;

	public ValueHolder() {
	}

	public ValueHolder(Object value) {
		this.value = value;
	}

	@Override
	public void setValue(final Object value) {
		// LiveData checks the thread, bumps the version, stores the value and tells the observers.
		super.setValue(value);
	}

	public final void postValue(final Object value) {
		// Only a post with nothing pending schedules the main-thread dispatch; later posts just
		// replace the pending value (LiveData keeps the pending value under its own lock).
		super.postValue(value);
	}
}
