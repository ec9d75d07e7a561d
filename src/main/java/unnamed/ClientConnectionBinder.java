package unnamed;

import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientConnectionBinder extends Binder implements ConnectionService {
	public static final int STATE_UNSET = 0;
	public static final int STATE_IDLE = 0;
	
	public ServerConnection connection;
	public PingTask pingTask;
	public AtomicBoolean connected;
	public boolean active;
	public boolean secure;
	public boolean online;
	public byte[] sessionToken;
	public AppService appService;
	public BaseApplication application;
	public long lastTimestamp;
	public Object lock;
	public IConnectionConfiguration configuration;
	public int retryCount;
	public long lastActivityTime;
	
	@Override
	public final IBinder asBinder() {
		return this;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// The interface token is checked only for call codes. Built-in codes like
		// INTERFACE_TRANSACTION carry none.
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
		case 1:
			IConnectionConfiguration configuration;
			
			// A leading int flags whether a configuration follows. 0 means null.
			if (data.readInt() != 0) {
				configuration = (IConnectionConfiguration) IConnectionConfiguration.CREATOR.createFromParcel(data);
			} else {
				configuration = null;
			}
			
			result = connect(configuration);
			// The exception header must precede the result, because the caller reads it first.
			reply.writeNoException();
			reply.writeInt(result ? 1 : 0);
			// From here on, result means the transaction was handled, not the call's return value.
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
			result = super.onTransact(code, data, reply, flags);
		}
		
		return result;
	}
	
	@Override
	public final boolean isConnected() {
		// When not yet connected, authenticates first, then fetches the service list. If the list
		// fetch fails, the connection is dropped and false is returned.
		synchronized (lock) {
			if (!connected.get()) {
				boolean authenticated = ((AuthManager) appService.serviceRegistry.getService(3)).authenticate(configuration);
				
				if (authenticated) {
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
				
				// false here means either authentication or the service list failed.
				return authenticated;
			}
		}
		
		return true;
	}
	
	public final void setConnected(boolean connected) {
		// Acts only on a real state change. Repeated calls with the same value do nothing.
		if (this.connected.compareAndSet(!connected, connected)) {
			if (connected) {
				online = true;
			} else {
				application.connected = false;
			}
		}
	}
	
	public final boolean ensureConnection() {
		synchronized (lock) {
			// With no network this always returns false, even when a connection object exists.
			if (NetworkUtils.isNetworkAvailable(application)) {
				// A null configuration counts as success without opening anything.
				if (configuration == null) {
					return true;
				} else if (connection != null) {
					if (connection.opened) {
						return true;
					} else {
						// A closed connection is disposed before a new one is built from the same
						// configuration.
						disposeConnection();
					}
				}
				
				try {
					connection = new ServerConnection(configuration, appService);
					connection.open();
				} catch (Exception e) {
					// A failed open leaves connection null and the state disconnected.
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
			// A changed configuration first drops the session token and the old connection.
			if (!AppUtils.objectsEqual(this.configuration, configuration)) {
				disconnect();
				this.configuration = configuration;
			}
			
			return ensureConnection();
		}
	}
	
	@Override
	public final boolean disconnect() {
		synchronized (lock) {
			online = false;
			sessionToken = null;
			setActive(false);
			disposeConnection();
			
			return true;
		}
	}
	
	@Override
	public final int getConnectionState() {
		return AppUtils.numberOrZero(((AuthManager) appService.serviceRegistry.getService(3)).authResult);
	}
	
	public final void disposeConnection() {
		synchronized (lock) {
			if (connection != null) {
				Channel channel = (Channel) connection.channel;
				
				if (channel != null) {
					try {
						// Close errors are ignored so the state is still reset below.
						channel.close();
					} catch (Exception e) {
						
					}
				}
			}
			
			// Runs even when there was no connection, so the disconnected state is always applied.
			setConnected(false);
			connection = null;
		}
	}
	
	public final void postStateChange(final boolean show) {
		((BaseApplication) appService.getApplication()).runOnMainThread(new IndexedFlagRunnable(this, show, 1));
	}
	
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
					// When notifying is not possible now, the change is marked pending for later
					// delivery.
					application.stateChangePending = true;
				}
			}
		}
	}
	
	public final void setActive(boolean active) {
		synchronized (lock) {
			// Also proceeds while secure is set, so the UI lock gets cleared even if active is
			// unchanged.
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
					// Deactivating cancels a running ping task and drops the reference.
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
					lastActivityTime = System.currentTimeMillis();
					
					// Activation schedules a ping runnable with no delay, unless a ping task is
					// still running.
					if (pingTask == null || pingTask.getStatus() == AsyncTask.Status.FINISHED) {
						appService.handler.postDelayed(new IndexedRunnable(this, 16), 0L);
					}
				}
			}
		}
	}
	
	public final void onConnectionClosed2() {
		setConnected(false);
		ServiceRegistry serviceRegistry = appService.serviceRegistry;
		
		for (int id = 0; id < serviceRegistry.services.size(); ++id) {
			AppServiceHolder holder = (AppServiceHolder) serviceRegistry.services.valueAt(id);
			
			try {
				// Each holder's failure is logged so the remaining holders still get the callback.
				holder.onConnectionClosed();
			} catch (Exception e) {
				Log.e("AppService", "dispatch onConnectionClosed() to " + holder, e);
			}
		}
		
		serviceRegistry.owner.connectionBinder.postStateChange(false);
	}
	
	@Override
	public final String getLastError() {
		return ((AuthManager) appService.serviceRegistry.getService(3)).errorMessage;
	}
}
