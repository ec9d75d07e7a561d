/*
 * Serves a client-connection interface over Android Binder: onTransact unpacks calls 1 to 5 and
 * runs connect, disconnect, isConnected, getLastError or getConnectionState on this object. The
 * connection state is guarded by lock. connect and ensureConnection open a ServerConnection, and
 * isConnected then authenticates through registry service 3 and fetches the service list from
 * service 1. disposeConnection tears the connection down and tells every registered service.
 * onStateChange plans further attempts with scheduleReconnect, reconnect rebuilds the connection
 * on a daemon thread, and the application's connected, active and uiLocked flags and a reconnect
 * screen follow these changes.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.ReconnectActivity;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientConnectionBinder extends Binder implements ConnectionService {
	public static final int STATE_UNSET = 0;
	public static final int STATE_IDLE = 0;
	
	/**
	 * Null when no connection exists; ensureConnection replaces it and disposeConnection clears
	 * it.
	 */
	public ServerConnection connection;
	public PingTask pingTask;
	/**
	 * True from a successful authentication until setConnected(false); being atomic, each
	 * transition takes effect once.
	 */
	public AtomicBoolean connected = new AtomicBoolean();
	public boolean active;
	/**
	 * The UI-locked state set by setUiLocked; while it is true, setActive also runs when active is
	 * unchanged.
	 */
	public boolean secure;
	/**
	 * Set when a connection becomes authenticated and cleared only by disconnect, so onStateChange
	 * can tell an unexpected loss from a requested one.
	 */
	public boolean online;
	public byte[] sessionToken;
	public AppService appService;
	public BaseApplication application;
	public long lastTimestamp;
	/**
	 * Monitor for the connection state; it must be assigned before any method that synchronizes on
	 * it runs.
	 */
	public Object lock;
	public IConnectionConfiguration configuration;
	public int retryCount;
	public long lastActivityTime;
	// set while a reconnect runs
	public AtomicBoolean connecting;
	// the connection a reconnect is building
	public ServerConnection activeConnection;
	// set by disconnect: no automatic reconnect
	public boolean stopped;
	// the scheduled reconnect attempt, if any
	public Runnable pendingReconnect;
	// pause between reconnect attempts, and how long to keep trying (milliseconds)
	public int nextReconnectDelay;
	public int autoReconnectDuration;
	// when the connection was lost (0 while connected)
	public long connectionLostTime;
	
	@Override
	public final IBinder asBinder() {
		return this;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// The interface token is checked only for ordinary call codes; INTERFACE_TRANSACTION and
		// other system codes skip it.
		if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
			data.enforceInterface("com.renlano.client.android.services.clientconnection.IClientConnection");
		}
		
		boolean result;
		int r1;
		
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString("com.renlano.client.android.services.clientconnection.IClientConnection");
			result = true;
			break;
		// Call 1: a leading int of 0 stands for a null configuration, otherwise the parcelled
		// configuration follows.
		case 1:
			IConnectionConfiguration configuration;
			
			if (data.readInt() != 0) {
				configuration = IConnectionConfiguration.CREATOR.createFromParcel(data);
			} else {
				configuration = null;
			}
			
			// The call's answer goes into the reply as 1 or 0, and result is then reset to true,
			// which only tells Binder that the code was handled.
			result = connect(configuration);
			reply.writeNoException();
			reply.writeInt(result ? 1 : 0);
			result = true;
			break;
		case 2:
			disconnect();
			reply.writeNoException();
			// disconnect always reports success.
			reply.writeInt(1);
			result = true;
			break;
		case 3:
			result = isConnected();
			reply.writeNoException();
			reply.writeInt(result ? 1 : 0);
			result = true;
			break;
		case 4:
			String event = getLastError();
			reply.writeNoException();
			reply.writeString(event);
			result = true;
			break;
		case 5:
			r1 = getConnectionState();
			reply.writeNoException();
			reply.writeInt(r1);
			result = true;
			break;
		default:
			// Unknown codes fall through to Binder's default handling.
			result = super.onTransact(code, data, reply, flags);
		}
		
		return result;
	}
	
	/**
	 * Not a plain query: when not yet connected it authenticates with the current configuration
	 * and, on success, fetches the service list; if the list request fails the connection is
	 * dropped and false returned. When already connected it returns true at once.
	 */
	@Override
	public final boolean isConnected() {
		synchronized (lock) {
			if (!connected.get()) {
				boolean authenticated = ((AuthManager) appService.serviceRegistry.getService(3)).authenticate(configuration);
				
				if (authenticated) {
					// The connected flag is set before the service list is requested;
					// disposeConnection undoes it if that request fails.
					setConnected(true);
					authenticated &= ((ServicesManager) appService.serviceRegistry.getService(1)).requestServiceList();
					
					if (authenticated) {
						application.connected = true;
						setActive(false);
					} else {
						Log.e("pr", "can\'t receive the list of available services - dropping the connection");
						disposeConnection();
					}
				}
				
				return authenticated;
			}
		}
		
		return true;
	}
	
	/**
	 * compareAndSet succeeds only on a real change, so repeating the same value does nothing; true
	 * sets online, false clears the application's connected flag.
	 */
	public final void setConnected(boolean connected) {
		if (this.connected.compareAndSet(!connected, connected)) {
			if (connected) {
				online = true;
			} else {
				application.connected = false;
			}
		}
	}
	
	/**
	 * Returns false without network or when opening throws, and true when there is no
	 * configuration or the current connection is still open. A connection that is no longer open
	 * is disposed and replaced by a new one.
	 */
	public final boolean ensureConnection() {
		synchronized (lock) {
			if (NetworkUtils.isNetworkAvailable(application)) {
				if (configuration == null) {
					return true;
				} else if (connection != null) {
					if (connection.opened) {
						return true;
					} else {
						disposeConnection();
					}
				}
				
				try {
					connection = new ServerConnection(configuration, appService);
					connection.open();
				} catch (Exception e) {
					disposeConnection();
					return false;
				}
				
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public final boolean connect(final IConnectionConfiguration configuration) {
		synchronized (lock) {
			// A different configuration ends the old connection first; the same one keeps it and
			// only makes sure it is open.
			if (!AppUtils.objectsEqual(this.configuration, configuration)) {
				disconnect();
				this.configuration = configuration;
			}
			// an explicit connect: a lost connection is rebuilt again
			stopped = false;
			
			return ensureConnection();
		}
	}
	
	@Override
	public final boolean disconnect() {
		synchronized (lock) {
			// online and stopped are set before the connection is disposed, so a later
			// onStateChange(false) sees no loss and schedules nothing.
			online = false;
			stopped = true;
			sessionToken = null;
			setActive(false);
			disposeConnection();
			
			return true;
		}
	}
	
	@Override
	public final int getConnectionState() {
		AuthResult authResult = ((AuthManager) appService.serviceRegistry.getService(3)).authResult;
		// 0 stands for no authentication result yet.
		return authResult == null ? 0 : authResult.number;
	}
	
	/**
	 * Closes the channel while ignoring close errors, then clears connected and the connection.
	 * Services are notified only when a connection existed, so a second call sends no second
	 * notification.
	 */
	public final void disposeConnection() {
		synchronized (lock) {
			if (connection != null) {
				Channel channel = connection.channel;
				
				if (channel != null) {
					try {
						channel.close();
					} catch (Exception e) {
						
					}
				}
			}
			
			boolean hadConnection = connection != null;
			setConnected(false);
			connection = null;
			if (hadConnection) {
				notifyServicesClosed();
			}
		}
	}

	/** Tells every service that the connection is gone (their requests end, they go inactive). */
	public final void notifyServicesClosed() {
		ServiceRegistry serviceRegistry = appService.serviceRegistry;
		if (serviceRegistry == null) {
			return;
		}
		// Each service is notified inside its own try, so one failing service does not stop the
		// others from hearing of the close.
		for (int id = 0; id < serviceRegistry.services.size(); ++id) {
			JagServiceBase holder = serviceRegistry.services.valueAt(id);
			try {
				holder.onConnectionClosed();
			} catch (Exception e) {
				Log.e("AppService", "dispatch onConnectionClosed() to " + holder, e);
			}
		}
	}
	
	/**
	 * Hands the change to the main thread through runOnMainThread, wrapped in an
	 * IndexedFlagRunnable that carries this binder and the flag.
	 */
	public final void postStateChange(final boolean show) {
		((BaseApplication) appService.getApplication()).runOnMainThread(new IndexedFlagRunnable(this, show, 1));
	}
	
	/**
	 * Acts only when the value changes. The application is notified at once when
	 * canNotifyStateChange allows it; otherwise stateChangePending is set instead.
	 */
	public final void setUiLocked(final boolean uiLocked) {
		if (secure != uiLocked) {
			secure = uiLocked;
			application.canNotifyStateChange();
			
			if (application.uiLocked != uiLocked) {
				application.uiLocked = uiLocked;
				
				if (application.canNotifyStateChange()) {
					application.stateChangePending = false;
					application.notifyStateChanged();
				} else {
					application.stateChangePending = true;
				}
			}
		}
	}
	
	public final void setActive(boolean active) {
		synchronized (lock) {
			// Also runs with an unchanged value while the UI is locked, so that the lock is
			// cleared further down.
			if (this.active != active || secure) {
				this.active = active;
				
				if (application.active != active) {
					application.active = active;
					application.canNotifyStateChange();
					
					if (application.canNotifyStateChange()) {
						application.stateChangePending = false;
						application.notifyStateChanged();
					} else {
						application.stateChangePending = true;
					}
				}
				
				if (secure) {
					setUiLocked(false);
				}
				
				if (!active) {
					// Leaving the active state cancels an unfinished ping task and drops it;
					// errors from cancel are ignored.
					if (pingTask != null && pingTask.getStatus() != AsyncTask.Status.FINISHED) {
						if (!pingTask.isCancelled()) {
							try {
								pingTask.cancel(true);
							} catch (Exception e) {
								
							}
						}
						
						pingTask = null;
					}
				} else {
					// Entering the active state records the activity time and posts
					// IndexedRunnable 16 at once, but only when no ping task is still running.
					lastActivityTime = System.currentTimeMillis();
					
					if (pingTask == null || pingTask.getStatus() == AsyncTask.Status.FINISHED) {
						appService.handler.postDelayed(new IndexedRunnable(this, 16), 0L);
					}
				}
			}
		}
	}
	
	/**
	 * Clears connected and tells every service without closing anything, then posts a state change
	 * of false through the registry owner's client connection. Unlike notifyServicesClosed, it
	 * needs serviceRegistry to be non-null.
	 */
	public final void onConnectionClosed2() {
		setConnected(false);
		ServiceRegistry serviceRegistry = appService.serviceRegistry;
		
		for (int id = 0; id < serviceRegistry.services.size(); ++id) {
			JagServiceBase holder = serviceRegistry.services.valueAt(id);
			
			try {
				holder.onConnectionClosed();
			} catch (Exception e) {
				Log.e("AppService", "dispatch onConnectionClosed() to " + holder, e);
			}
		}
		
		serviceRegistry.owner.clientConnection.postStateChange(false);
	}
	
	@Override
	public final String getLastError() {
		return ((AuthManager) appService.serviceRegistry.getService(3)).errorMessage;
	}

	/**
	 * Drops the connection and builds it again from the same configuration, then authenticates.
	 * With force the attempt runs even after disconnect(). Runs on a background thread; a second
	 * call while one runs does nothing.
	 */
	public final void reconnect(boolean force) {
		if (!force && stopped) {
			return;
		}
		// Only the caller that flips connecting from false to true starts a thread; any other
		// caller returns at once.
		if (!connecting.compareAndSet(false, true)) {
			return;
		}
		// A forced attempt also lifts the stop set by disconnect.
		stopped = false;
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					synchronized (lock) {
						disposeConnection();
					}
					// Because of &&, authentication is skipped when no connection can be opened.
					boolean ok = ensureConnection() && isConnected();
					if (ok) {
						// Clearing the loss time gives the next loss a fresh autoReconnectDuration
						// window.
						connectionLostTime = 0L;
						postStateChange(true);
					} else {
						// the next attempt, or the end of the attempts
						postStateChange(false);
					}
				} catch (Exception e) {
					Log.e("pr", "reconnect failed", e);
					postStateChange(false);
				} finally {
					// Cleared in finally, so a failed or thrown attempt does not block later ones.
					connecting.set(false);
				}
			}
		}, "Reconnect");
		// A daemon thread does not keep the JVM from exiting.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Plans the next automatic attempt after nextReconnectDelay, as long as autoReconnectDuration
	 * has not passed since the connection was lost. Returns false when the attempts are over.
	 */
	public final boolean scheduleReconnect() {
		synchronized (lock) {
			if (stopped || configuration == null) {
				return false;
			}
			long now = System.currentTimeMillis();
			// The first scheduling after a loss records its time, and later ones measure from it.
			if (connectionLostTime == 0L) {
				connectionLostTime = now;
			}
			// With autoReconnectDuration 60000, a loss at time 0 and now at 61000, 61000 > 60000
			// ends the attempts.
			if (now - connectionLostTime > autoReconnectDuration) {
				return false;
			}
			// Any attempt still waiting is removed, so only the newest is queued.
			if (pendingReconnect != null) {
				appService.handler.removeCallbacks(pendingReconnect);
			}
			pendingReconnect = new IndexedRunnable(this, 17);
			appService.handler.postDelayed(pendingReconnect, nextReconnectDelay);
			return true;
		}
	}

	/**
	 * The state after a change: with the connection lost, automatic reconnects start and the
	 * reconnect screen shows; it closes when the connection is back or given up.
	 */
	public final void onStateChange(boolean connected) {
		// A loss counts only when a session had been online and disconnect was not called.
		boolean lost = !connected && online && !stopped;
		if (lost) {
			if (!scheduleReconnect()) {
				// the attempts are over: the screens offer a manual reconnect
				setUiLocked(true);
			}
		} else if (connected) {
			setUiLocked(false);
		}
		// setUiLocked runs first, so the secure value read in showReconnectScreen already shows
		// whether the attempts are over.
		showReconnectScreen(lost);
		application.notifyStateChanged();
	}

	/** Opens the reconnect screen (paused once the attempts are over) or closes it. */
	public final void showReconnectScreen(boolean lost) {
		Intent intent = new Intent(application, ReconnectActivity.class);
		intent.putExtra("isReconnect", lost);
		intent.putExtra("isReconnectPaused", secure);
		// NEW_TASK is required to start an activity from the application context; SINGLE_TOP lets
		// a reconnect screen already on top receive the intent instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		application.startActivity(intent);
	}
}
