/*
 * Handler on a given looper whose behaviour depends on kind: kind 0 drives an ApiClient, and any
 * other kind serves a ConnectionStateManager. Messages with what 1 do their work under the owner's
 * lock. For what 2, kind 0 resumes the client and other kinds rethrow the RuntimeException carried
 * in obj. Any other id is only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.concurrent.locks.ReentrantLock;

public final class StateHandler extends ClientHandler {
	public final int kind;
	public final Object owner;

	public StateHandler(Object owner, Looper looper, int kind) {
		super(looper, 4, false);
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (kind) {
			case 0: {
				ApiClient client = (ApiClient) owner;
				int what = message.what;
				if (what != 1) {
					if (what != 2)
						EventFormatter.warn(what, "Unknown message id: ", "GoogleApiClientImpl");
					else
						ApiClient.resume(client);
				} else {
					ReentrantLock lock = client.lock;
					lock.lock();
					try {
						// The check and the reconnect run under one lock, so no other holder of
						// the lock can change the client between them.
						if (client.shouldReconnect()) {
							client.reconnect();
						}
					} finally {
						lock.unlock();
					}
				}
				return;
			}

			default: {
				int what = message.what;
				if (what != 1) {
					if (what == 2)
						throw (RuntimeException) message.obj;

					EventFormatter.warn(what, "Unknown message id: ", "GACStateManager");
				} else {
					StateUpdate update = (StateUpdate) message.obj;
					ConnectionStateManager service = (ConnectionStateManager) owner;
					// getClass() throws NullPointerException right away when obj is null.
					update.getClass();
					service.lock.lock();

					try {
						// An update whose state no longer matches the manager's current state is
						// dropped, so an update queued before a transition is not applied after
						// it.
						if (service.state != update.state)
							return;

						update.apply();
					} finally {
						service.lock.unlock();
					}
				}
			}
		}
	}
}
