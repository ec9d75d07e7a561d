/*
 * Shares one bound Android service among several client connections for a single ServiceKey.
 * bindService starts the bind through the owner's tracker and posts a timeout message. The system
 * callbacks then cancel that message, store or clear the binder, and pass the event on to every
 * registered ServiceConnection while holding the owner's lock. The state is 2 on creation, after a
 * refused bind and after a disconnect, 3 while binding, and 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
   /**
    * Values are the client ServiceConnections that receive each connect and disconnect callback.
    */
   public final HashMap connections;
   public final ServiceKey key;
   public IBinder binder;
   public ComponentName componentName;
   public int state;
   public final ServiceConnectionManager owner;
   public boolean bound;

   public BoundServiceConnection(ServiceConnectionManager owner, ServiceKey key) {
      this.owner = owner;
      this.key = key;
      this.connections = new HashMap();
      this.state = 2;
   }

   public final void bindService(String action, Executor executor) {
      this.state = 3;
      // Saved so that the finally block can restore it even if binding throws.
      StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
      // On API 31 and later, unsafe intent launches are permitted only while this bind runs.
      if(Build.VERSION.SDK_INT >= 31) {
         StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
      }

      try {
         ServiceConnectionManager manager = this.owner;
         QuickJoinState tracker = manager.tracker;
         Context context = manager.context;
         boolean bound = tracker.bind(context, action, this.key.toIntent(context), this, 4225, executor);
         this.bound = bound;
         if(bound) {
            // Message 1, keyed by this ServiceKey, is posted with a delay of bindTimeout; both
            // connection callbacks remove it, so it stays pending only until one of them arrives.
            Message message = this.owner.handler.obtainMessage(1, this.key);
            this.owner.handler.sendMessageDelayed(message, this.owner.bindTimeout);
         } else {
            // A refused bind resets the state and still unbinds; an IllegalArgumentException from
            // unbind is swallowed.
            this.state = 2;

            try {
               ServiceConnectionManager current = this.owner;
               QuickJoinState currentTracker = current.tracker;
               Context currentContext = current.context;
               currentTracker.unbind(currentContext, this);
            } catch (IllegalArgumentException ignored) {
            }
         }
      } finally {
         StrictMode.setVmPolicy(policy);
      }
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      // A dead binding is handled exactly like a disconnect.
      onServiceDisconnected(name);
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder binder) {
      synchronized(this.owner.lock) {
         this.owner.handler.removeMessages(1, this.key);
         this.binder = binder;
         this.componentName = componentName;
         Iterator iterator = this.connections.values().iterator();

         while(iterator.hasNext()) {
            ServiceConnection connection = (ServiceConnection)iterator.next();
            connection.onServiceConnected(componentName, binder);
         }

         // State 1 is set only after every client callback has run, all while holding the owner's
         // lock.
         this.state = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized(this.owner.lock) {
         this.owner.handler.removeMessages(1, this.key);
         this.binder = null;
         this.componentName = name;
         Iterator<ServiceConnection> iterator = this.connections.values().iterator();

         while(iterator.hasNext()) {
            ServiceConnection conn = iterator.next();
            conn.onServiceDisconnected(name);
         }

         this.state = 2;
      }
   }

}
