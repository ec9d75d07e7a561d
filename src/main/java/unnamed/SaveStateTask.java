/*
 * Waits for two futures, then queues a PendingRecord built from their results, a string taken from
 * the bundle and the listener holder. It returns the first future's body as a byte stream. Each
 * get blocks until its future completes and rethrows its failure, in which case nothing is queued.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class SaveStateTask implements Callable {
	public final SessionHolder session;
	public final NamedForwardingFuture settings;
	public final NamedForwardingFuture profile;
	public final zzbwa bundle;
	public final ListenerHolder listenerRef;

	public SaveStateTask(SessionHolder session, NamedForwardingFuture field8QueryFuture, NamedForwardingFuture currentRequestFuture, zzbwa convertEventToDataset, ListenerHolder listenerRef) {
		this.session = session;
		this.settings = field8QueryFuture;
		this.profile = currentRequestFuture;
		this.bundle = convertEventToDataset;
		this.listenerRef = listenerRef;
	}

	@Override
	public final Object call() throws InterruptedException, ExecutionException {
		SessionHolder session = this.session;
		NamedForwardingFuture settings = this.settings;
		NamedForwardingFuture profile = this.profile;
		zzbwa bundle = this.bundle;
		ListenerHolder listenerRef = this.listenerRef;
		String field8QueryString = ((AdResponseData)settings.delegate.get()).body;
		JSONObject currentRequestJson = (JSONObject)profile.delegate.get();
		String dataset = bundle.h;
		PendingRecord record = new PendingRecord((AdResponseData)settings.delegate.get(), currentRequestJson, dataset, listenerRef);
		// The queue is prepared and appended under the session's lock, so other code touching
		// pendingRecords has to hold the same lock to see a consistent queue.
		synchronized(session) {
			session.prepareQueue();
			session.pendingRecords.addLast(record);
		}

		return new ByteArrayInputStream(field8QueryString.getBytes(Encodings.DEFAULT_CHARSET));
	}
}
