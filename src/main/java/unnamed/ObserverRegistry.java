/*
 * Base class whose single untyped data field takes a different shape depending on the constructor
 * used: an ArrayList of items, a HashMap from listener to Executor, a weak view reference, a
 * component host or another helper object. Each method casts data to the shape it expects, so a
 * method that does not match the constructor throws ClassCastException. The list and map
 * operations are synchronized on the instance, and a shared MD5 digest is created lazily under a
 * class-wide lock.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.view.View;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ObserverRegistry implements ContextProvider {
	/**
	 * Shared by all instances, and getDigest reads and writes it under the class lock.
	 */
	public static MessageDigest digest;
	public Object data;

	public ObserverRegistry(ObserverSource source) {
		this.data = source;
	}

	public ObserverRegistry(ComponentHost componentHost) {
		Preconditions.checkNotNull(componentHost);
		this.data = componentHost;
	}

	public MessageDigest getDigest() {
		synchronized (ObserverRegistry.class) {
			if (digest == null) {
				// getInstance is tried twice; if both attempts throw, digest stays null, null is
				// returned and the next call tries again.
				for (int retry = 0; retry < 2; retry++) {
					try {
						digest = MessageDigest.getInstance("MD5");
					} catch (NoSuchAlgorithmException exception) {
					}
				}
			}
			return digest;
		}
	}

	public Relation getDelegate() {
		return Delegates.INSTANCE.create((DelegateSource) data);
	}

	@Override
	public Renderer getRenderer() {
		throw null;
	}

	@Override
	public SimpleWidget getWidget() {
		throw null;
	}

	@Override
	public ServiceLogs getLifecycle() {
		throw null;
	}

	@Override
	public Releasable getSession() {
		throw null;
	}

	@Override
	public Context getContext() {
		throw null;
	}

	public void disconnect() {
		// Works only for an instance built with the ComponentHost constructor.
		ServiceLogs logs = ((ComponentHost) data).logs;
		ComponentHost.ensureInitialized(logs);
		logs.checkState();
	}

	/**
	 * Codes 4, 5 and 9 choose special holders, and any other value gives the ArrayList that
	 * addItem and removeItem need.
	 */
	public ObserverRegistry(int flags) {
		switch (flags) {
			case 4:
				data = new Object();
				break;
			case 5:
				data = new DelegateSource(this, 11);
				break;
			case 9:
				data = new Window2();
				break;
			default:
				data = new ArrayList();
		}
	}

	public void onItemAdded(Object entry) {
		//override
	}

	public void onItemRemoved(IInterface entry) {
		//override
	}

	public synchronized boolean removeItem(IInterface entry) {
		boolean removed = ((ArrayList) data).remove(entry);
		// onItemRemoved runs only when the entry was present, and it runs inside the same lock.
		if (removed) {
			onItemRemoved(entry);
		}

		return removed;
	}

	public synchronized void addItem(Object entry) {
		// Duplicates by equals are ignored, so onItemAdded fires once for each distinct entry.
		if (!((ArrayList) data).contains(entry)) {
			((ArrayList) data).add(entry);
			onItemAdded(entry);
		}
	}

	public ObserverRegistry(View view) {
		this.data = new WeakReference<>(view);
	}

	public ObserverRegistry(Set<ListenerEntry> entries) {
		this.data = new HashMap();

		// The lock is reentrant with the synchronized addListener, and a listener that appears
		// twice keeps the executor from its last entry.
		synchronized (this) {
			for (ListenerEntry listener : entries) {
				addListener(listener);
			}
		}
	}

	public abstract void onUpdate();

	public abstract void onProgress(int didError, long invoke);

	public abstract void onStart();

	public abstract void onStop();

	public synchronized void addListener(ListenerEntry entry) {
		putListener(entry.listener, entry.executor);
	}

	public synchronized void putListener(Object listener, Executor executor) {
		((HashMap) data).put(listener, executor);
	}

	public synchronized void notifyListeners(ListenerNotifier notifier) {
		for (var entry : ((HashMap<Object, Executor>) data).entrySet()) {
			final Object listener = entry.getKey();
			// Each task goes to that listener's own executor, so the notification may run on
			// another thread and after this lock has been released.
			entry.getValue().execute(new ListenerTask(19, notifier, listener, false));
		}
	}

	public abstract void handleRequest(DialogQueue request);

	public abstract BiosClock getConfig();

	public abstract int getCount();

	public abstract String getName();

	public ObserverRegistry() {}
}
