/*
 * Service connection that keeps the owning ConnectionClient's serviceBroker in step with the bound
 * service and reports each change to the client's handler, tagged with clientIndex.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

public final class ServiceBrokerConnection implements ServiceConnection {

	public ServiceBrokerConnection(final ConnectionClient statusClient, int clientIndex) {
		client = statusClient;
		this.clientIndex = clientIndex;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if(binder == null) {
            // A null binder is treated as a lost connection, not a connected one.
            ConnectionClient.notifyConnectionLost(client);
        } else {
            synchronized(this.client.lock) {
                IInterface brokerInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            	// A same-process binder that already is a ServiceBrokerStub is reused. For a
            	// remote binder queryLocalInterface yields null, so the raw binder is wrapped.
            	client.serviceBroker = brokerInterface instanceof ServiceBrokerStub ? (ServiceBrokerStub) brokerInterface : new ServiceBrokerStub(binder);
            }

            int id = clientIndex;
            Handler handler = this.client.handler;
            // Posted after the lock is released, with what 7, arg1 clientIndex and arg2 -1.
            Message msg = handler.obtainMessage(7, id, -1, new ConnectionFailureHandler(client, 0));
            handler.sendMessage(msg);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized(this.client.lock) {
        	this.client.serviceBroker = null;
        }

        // Posts what 6 with arg1 clientIndex, arg2 1 and no object.
        client.handler.sendMessage(client.handler.obtainMessage(6, clientIndex, 1));
    }

    public final ConnectionClient client;
    public final int clientIndex;
}
