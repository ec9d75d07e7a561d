/*
 * Binds to the app service through the application context and turns the returned binder into an
 * AppService2: the local object when it lives in this process, else a proxy around the binder.
 * Binding and unbinding are passed on to registered listeners and then to the application's
 * serviceListener. Each listener sits in a BindingHolder whose isBound flag keeps it from being
 * told twice. Tasks given to runWhenReady before the connection run right after listeners hear of
 * it. On disconnection the activity unbinds, and it finishes unless keepOpen is set.
 */
package com.renlano.client.android.app.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

import unnamed.ActivityUtils;
import unnamed.AppService2;
import unnamed.AppServiceProxy;
import unnamed.BindingHolder;
import unnamed.ChatNotificationListener;

/**
 * This class implements default behavior of all classes, that should have
 * functioning into {@link AppService} context
 * @see AppService2
 */
public class BaseAppServiceActivity extends BaseActivity
    implements ServiceConnection, ChatNotificationListener {

    /**
     * Set in onServiceConnected and cleared on unbinding or disconnection; runWhenReady and
     * addListener treat null as not yet bound.
     */
    public AppService2 service;

    /**
     * Shared probe for lookups in listeners, filled only for the length of a synchronized call and
     * cleared after so it keeps no reference to the listener.
     */
    public final BindingHolder tempListener = new BindingHolder();
    public final ArrayList<BindingHolder> listeners = new ArrayList<BindingHolder>();

    /**
     * Read only in onCreate, so a subclass must set it before calling super.onCreate; without
     * BIND_AUTO_CREATE the bind connects only once the service is running.
     */
    public boolean bindAutoCreate = false;
    public Handler handler;
    /**
     * Cleared before unbinding, so onDestroy skips unbindService once onServiceDisconnected has
     * already released the connection.
     */
    private boolean bound;

    @Override public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        newConfig.toString();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        if (service == null) {
            // Start and bind AppService2
            getApplicationContext().bindService(AppService.createIntent(getApplicationContext()),
                this, bindAutoCreate ? BIND_AUTO_CREATE : 0);
            bound = true;
        }
        ActivityUtils.getInstance(app);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override public final void onRestart() {
        super.onRestart();
    }

    @Override public void onResume() {
        super.onResume();
        ActivityUtils.getInstance(app);
    }

    @Override public void onPause() {
        super.onPause();
        ActivityUtils.getInstance(app);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance(app);

        // Listeners are told of the unbinding before the field is cleared, and unbindService is
        // called whenever the binding made in onCreate is still held.
        if (service != null) {
            if (service != null) {
                onServiceUnbound();
                service = null;
            }
            if (!keepOpen)
                finish();
        }
        if (bound) {
            bound = false;
            // Unbind from AppService2
            getApplicationContext().unbindService(this);
        }
    }

    /**
     * If the service is already bound, the new listener is told at once and marked bound, so the
     * onServiceBound loop never calls it twice; a listener already in the list is ignored.
     */
    public final synchronized void addListener(ChatNotificationListener listener) {
        tempListener.listener = listener;
        if (!listeners.contains(tempListener)) {
            BindingHolder holder = new BindingHolder();
            holder.listener = listener;
            listeners.add(holder);
            if (service != null) {
                listener.onServiceBound(service);
                holder.isBound = true;
            }
        }
        tempListener.listener = null;
    }


    /** Tasks waiting for the service to be bound; run in order on the first binding. */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();

    /**
     * Runs the task on the UI thread once the app service is bound: at once when it already is,
     * else right after the binding.
     */
    public final void runWhenReady(Runnable task) {
        // Queued tasks are drained in onServiceConnected after service is set, so a task queued
        // here before that drain is still run.
        synchronized (this) {
            if (service == null) {
                pendingTasks.add(task);
                return;
            }
        }
        runOnUiThread(task);
    }

    /**
     * Runs a task that calls the app service off the UI thread (remote calls may block).
     */
    public final void executeOnAppService(Runnable task) {
        app.execute(task);
    }

    /**
     * Removes a listener added with addListener; it gets no more bound or unbound calls.
     */
    public final synchronized void removeListener(ChatNotificationListener listener) {
        tempListener.listener = listener;
        listeners.remove(tempListener);
        tempListener.listener = null;
    }

    /**
     * A holder is marked bound only after its callback returns; one that throws is logged, stays
     * unbound and is retried on the next binding.
     */
    @Override
    public synchronized void onServiceBound(AppService2 service) {
        for (BindingHolder holder: listeners) {
            if (!holder.isBound) {
                try {
                    holder.listener.onServiceBound(service);
                    holder.isBound = true;
                } catch (Exception e) {
                    Log.e(this.getClass().getSimpleName(),
                        "Error upon handling onServiceBound() in listener: " + holder, e);
                }
            }
        }
        ActivityUtils.getInstance(app);
        ChatNotificationListener serviceListener = app.serviceListener;
        if (serviceListener != null) {
            serviceListener.onServiceBound(service);
        }
    }

    @Override
    public synchronized void onServiceUnbound() {
        for (BindingHolder holder: listeners) {
            if (holder.isBound) {
                try {
                    holder.listener.onServiceUnbound();
                } catch (Exception e) {
                    Log.e(this.getClass().getSimpleName(),
                        "Error upon handling onServiceUnbound() in listener: " + holder, e);
                } finally {
                    // Reset even when the callback throws, so the listener is told again on the
                    // next binding.
                    holder.isBound = false;
                }
            }
        }
        ChatNotificationListener serviceListener = app.serviceListener;
        if (serviceListener != null) {
            serviceListener.onServiceUnbound();
        }
    }

    @Override public final void onServiceConnected(ComponentName className, IBinder serviceBinder) {
        AppService2 service = null;
        // queryLocalInterface returns the service object itself only when it runs in this process;
        // any other binder is wrapped in an AppServiceProxy that holds it.
        if (serviceBinder != null) {
            IInterface anInterface = serviceBinder.queryLocalInterface(
                "com.renlano.client.android.services.aidl.IAppService");
            if (anInterface != null && anInterface instanceof AppService2)
                service = (AppService2) anInterface;
            else {
                AppServiceProxy proxy = new AppServiceProxy();
                service = proxy;
                proxy.remote = serviceBinder;
            }
        }
        this.service = service;
        onServiceBound(service);
        ArrayList<Runnable> ready;
        // Copied and cleared under the lock, then run outside it, so each task runs once, in queue
        // order, without holding the monitor.
        synchronized (this) {
            ready = new ArrayList<Runnable>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : ready) {
            task.run();
        }
    }

    @Override public final void onServiceDisconnected(ComponentName className) {
        if (service != null) {
            onServiceUnbound();
            service = null;
        }
        if (!keepOpen)
            finish();
        // Unbind from AppService2
        bound = false;
        getApplicationContext().unbindService(this);
    }

}
