package com.renlano.client.android.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.AppService2;
import unnamed.PrivacyService;
import unnamed.RunnableDispatcher;

/**
 * Firebase messaging's callbacks: a push becomes GcmIntentService's work (its data keys are the
 * extras that service reads: message, pushName, deepLinkingUrl); a new push token goes to the
 * server through the user profile service (RunnableDispatcher kind 5), which keeps it once sent.
 */
public class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intent work = new Intent();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            work.putExtra(entry.getKey(), entry.getValue());
        }
        GcmIntentService.enqueue(this, work);
    }

    @Override
    public void onNewToken(final String token) {
        bindService(AppService.createIntent(this), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
                try {
                    if (local instanceof AppService2) {
                        PrivacyService profileService = ((AppService2) local).getUserProfileService();
                        ((BaseApplication) getApplication()).executor.execute(
                                new RunnableDispatcher(profileService, token, getApplicationContext(), 5));
                    }
                } catch (RemoteException e) {
                    // the token is sent with the next one
                } finally {
                    unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }
}
