/*
 * Binder callback that receives one adapter's initialization result. onTransact decodes the
 * incoming call and routes it to onSuccess or onFailure. Both take the shared lock and record the
 * elapsed time and outcome on the owning AdapterInitializer. They then mark the tracker and
 * logger, report an event built from the supplied InitEventBuilder, and finally complete the
 * ResultFuture with TRUE or FALSE.
 */
package unnamed;

import android.os.Parcel;
import android.os.SystemClock;

public final class AdapterInitCallback extends BinderStub implements AdapterInitCallbackInterface {

	/**
	 * Both callbacks synchronize on this caller-supplied object, so their status updates cannot
	 * interleave with other code that holds the same lock.
	 */
	public final Object lock;

	public final String adapterName;

	/**
	 * This is compared against SystemClock.elapsedRealtime(), so it must come from the same clock.
	 * For example, a start of 1000 and a callback at 1450 records 450 ms.
	 */
	public final long startTimeMillis;

	public final ResultFuture callback;

	public final AdapterInitializer owner;

	public final InitEventBuilder result;

	public AdapterInitCallback(long startTimeMillis, Object lock, String adapterName, ResultFuture callback, AdapterInitializer owner, InitEventBuilder result) {
		super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
		this.owner = owner;
		this.lock = lock;
		this.adapterName = adapterName;
		this.startTimeMillis = startTimeMillis;
		this.result = result;
		this.callback = callback;
	}

	// Transaction 2 reports success, 3 reports failure with an error message.
	@Override
	public final boolean onTransact(int i, Parcel data, Parcel reply) {
		if (i != 2) {
			if (i != 3) {
				// Unknown codes return false without writing a reply.
				return false;
			}
			String readString = data.readString();
			ParcelHelper.finishReading(data);
			onFailure(readString);
		} else {
			onSuccess();
		}
		// The reply is written only after the handler has finished its updates.
		reply.writeNoException();
		return true;
	}

	public final void onFailure(String error) {
		synchronized (lock) {
			AdapterInitializer owner = this.owner;
			String adapterName = this.adapterName;
			// The elapsed time is narrowed to int before it is passed on.
			owner.updateAdapterStatus((int) (SystemClock.elapsedRealtime() - this.startTimeMillis), adapterName, false, error);
			this.owner.tracker.markAdapterState(this.adapterName, "error");
			this.owner.logger.logAdapterState(this.adapterName, "error");
			InitEventReporter reporter = this.owner.eventReporter;
			InitEventBuilder result = this.result;
			// The error and failure flag go into the builder before build(). The event is reported
			// before the future is set, so anything waiting on the future runs after the report.
			result.setError(error);
			result.setSuccess(false);
			reporter.report(result.build());
			callback.set(Boolean.FALSE);
		}
	}

	public final void onSuccess() {
		synchronized (lock) {
			AdapterInitializer owner = this.owner;
			String adapterName = this.adapterName;
			// On success, an empty error string is passed where onFailure passes the message.
			owner.updateAdapterStatus((int) (SystemClock.elapsedRealtime() - this.startTimeMillis), adapterName, true, "");
			this.owner.tracker.markAdapterReady(this.adapterName);
			this.owner.logger.logAdapterReady(this.adapterName);
			InitEventReporter reporter = this.owner.eventReporter;
			InitEventBuilder result = this.result;
			result.setSuccess(true);
			reporter.report(result.build());
			callback.set(Boolean.TRUE);
		}
	}
}
