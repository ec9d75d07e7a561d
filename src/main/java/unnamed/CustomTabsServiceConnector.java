/*
 * A Custom Tabs service connection with two modes chosen by the constructor. Mode 0 holds a
 * Context: on connect it only warms up the browser service and unbinds itself. Mode 1 holds a weak
 * reference to a ConnectionHolder and stores the binder there, then warms up. If the holder has a
 * tracker, it makes sure a session exists, builds a VIEW intent carrying the session, launches the
 * tracker's URI from the tracker's context and unbinds. On disconnect, mode 1 clears the holder's
 * binder and session.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class CustomTabsServiceConnector extends ServiceConnectionBase {
    /**
     * Set to 0 by the Context constructor and to 1 by the ConnectionHolder constructor; it decides
     * how target is cast.
     */
    public final int kind;
    public final Object target;

    public CustomTabsServiceConnector(ConnectionHolder target) {
        super();
        this.kind = 1;
        // A weak reference, so this connection does not keep the holder reachable; the holder may
        // be gone by the time the service connects.
        this.target = new WeakReference<>(target);
    }

    public CustomTabsServiceConnector(Context context) {
        super();
        this.kind = 0;
        this.target = context;
    }

    private final void handleComponentName(ComponentName componentName) {
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName,
            CustomTabsServiceBinder customTabsServiceBinder) {
        int i = this.kind;
        if (i != 0) {
            ConnectionHolder connectionHolder = (ConnectionHolder) ((WeakReference) this.target).get();
            if (connectionHolder != null) {
                connectionHolder.binder = (BoundServiceBinder) customTabsServiceBinder;
                try {
                    // Warmup failures are ignored, and the rest of the flow runs anyway.
                    customTabsServiceBinder.service.warmup();
                } catch (RemoteException e) {
                }
                AdRequestTracker adRequestTracker = connectionHolder.tracker;
                if (adRequestTracker != null) {
                    ConnectionHolder connectionHolder2 = (ConnectionHolder) adRequestTracker.holder;
                    CustomTabsServiceBinder boundServiceBinder = connectionHolder2.binder;
                    // Without a binder any old session is dropped. With one, a session is created
                    // only if none exists yet, so repeated connects reuse it.
                    if (boundServiceBinder == null) {
                        connectionHolder2.session = null;
                    } else if (connectionHolder2.session == null) {
                        CallbackBinder callbackBinder = new CallbackBinder();
                        callbackBinder.attachInterface(callbackBinder, "android.support.customtabs.ICustomTabsCallback");
                        new Handler(Looper.getMainLooper());
                        CustomTabsSessionImpl customTabsSessionImpl = null;
                        CustomTabsServiceInterface customTabsServiceInterface = boundServiceBinder.service;
                        try {
                            // If newSession returns false or throws, the session stays null and
                            // the intent gets no session package or binder.
                            if (customTabsServiceInterface.newSession(callbackBinder)) {
                                customTabsSessionImpl = new CustomTabsSessionImpl(customTabsServiceInterface, callbackBinder, boundServiceBinder.name);
                            }
                        } catch (RemoteException e2) {
                        }
                        connectionHolder2.session = customTabsSessionImpl;
                    }
                    CustomTabsSessionImpl session = connectionHolder2.session;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (session != null) {
                        intent.setPackage(session.context.getPackageName());
                        CallbackBinder callbackBinder2 = session.callback;
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", callbackBinder2);
                        intent.putExtras(bundle);
                    }
                    // The intent carries the session extra in every case, with a null binder when
                    // there is no session; the extra is what marks a VIEW intent as a Custom Tabs
                    // request.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle2);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(intent, 14);
                    Context context = (Context) adRequestTracker.context;
                    // This package replaces the one set from the session at 174, so the launched
                    // activity's package comes from CommonChecks.
                    String packageName = CommonChecks.getPackageName(context);
                    Intent intent2 = (Intent) multiTypeHolder2.target;
                    intent2.setPackage(packageName);
                    intent2.setData((Uri) adRequestTracker.uri);
                    context.startActivity(intent2, null);
                    // The tracker's context must be an Activity, or this cast throws after the tab
                    // has already been started.
                    Context activity = (Activity) context;
                    CustomTabsServiceConnector connection = connectionHolder2.connection;
                    // After launching, the holder releases this connection and forgets the binder
                    // and session, so it no longer refers to this service.
                    if (connection != null) {
                        activity.unbindService(connection);
                        connectionHolder2.binder = null;
                        connectionHolder2.session = null;
                        connectionHolder2.connection = null;
                    }
                }
            }
            return;
        }
        try {
            customTabsServiceBinder.service.warmup();
        } catch (RemoteException e3) {
        }
        ((Context) this.target).unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.kind;
        if (i != 0) {
            ConnectionHolder connectionHolder = (ConnectionHolder) ((WeakReference) this.target).get();
            if (connectionHolder != null) {
                // Only mode 1 has state to clear; mode 0 ignores disconnects.
                connectionHolder.binder = null;
                connectionHolder.session = null;
                return;
            }
            return;
        }
    }
}
