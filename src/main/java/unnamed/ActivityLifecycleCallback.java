/*
 * Forwards one Activity lifecycle event to the measurement service as a queued ServiceTask. The
 * constructor stores the dispatcher, the activity and an event code, and the superclass receives
 * the dispatcher's client. When the task runs, notifyLifecycle reads the service from that client,
 * checks that it is non-null, and calls the callback chosen by the code. The activity is sent
 * wrapped in a WrappedObject, together with the timestamp held by the task.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityLifecycleCallback extends ServiceTask {

	/**
	 * Selects the service callback: 0 started, 1 resumed, 2 paused, 3 stopped, and any other value
	 * destroyed.
	 */
	public final int eventType;

	public final Activity activity;

	public final LifecycleDispatcher owner;

	public ActivityLifecycleCallback(LifecycleDispatcher lifecycleDispatcher, Activity activity, int i) {
		super((MeasurementClient) lifecycleDispatcher.client, true);
		this.eventType = i;
		switch (i) {
			case 1:
				this.owner = lifecycleDispatcher;
				this.activity = activity;
				return;
			case 2:
				this.owner = lifecycleDispatcher;
				this.activity = activity;
				return;
			case 3:
				this.owner = lifecycleDispatcher;
				this.activity = activity;
				return;
			case 4:
				this.owner = lifecycleDispatcher;
				this.activity = activity;
				return;
			default:
				this.owner = lifecycleDispatcher;
				this.activity = activity;
				return;
		}
	}

	@Override
	public final void notifyLifecycle() throws RemoteException {
		// The service is looked up when the task runs, not when it is built. It is checked before
		// every call, so a missing service stops the task instead of being called.
		switch (this.eventType) {
			case 0: {
				MeasurementService service = ((MeasurementClient) this.owner.client).service;
				NullGuard.requireNonNull(service);
				service.onActivityStarted(new WrappedObject(this.activity), this.timestamp);
				return;
			}
			case 1: {
				MeasurementService service = ((MeasurementClient) this.owner.client).service;
				NullGuard.requireNonNull(service);
				service.onActivityResumed(new WrappedObject(this.activity), this.timestamp);
				return;
			}
			case 2: {
				MeasurementService service = ((MeasurementClient) this.owner.client).service;
				NullGuard.requireNonNull(service);
				service.onActivityPaused(new WrappedObject(this.activity), this.timestamp);
				return;
			}
			case 3: {
				MeasurementService service = ((MeasurementClient) this.owner.client).service;
				NullGuard.requireNonNull(service);
				service.onActivityStopped(new WrappedObject(this.activity), this.timestamp);
				return;
			}
			default: {
				MeasurementService service = ((MeasurementClient) this.owner.client).service;
				NullGuard.requireNonNull(service);
				service.onActivityDestroyed(new WrappedObject(this.activity), this.timestamp);
				return;
			}
		}
	}
}
