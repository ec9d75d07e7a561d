/*
 * Runs the game ads flow around the app service connection. When the service binds, it gets the
 * game ads service, registers adsCallback on it and asks for ads only if adsInfo is not set yet.
 * When the service unbinds, it unregisters the callback and drops the reference. On destroy it
 * releases the bound service, and it finishes as soon as a dialog it listens to is dismissed.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IGameAdsInfo;

import unnamed.AppService2;
import unnamed.GameAdsCallback;
import unnamed.GameAdsService;

public class GameAdsActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public GameAdsService gameAdsService;
    public IGameAdsInfo adsInfo;
    public final GameAdsCallback adsCallback = new GameAdsCallback(this);

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            gameAdsService = service.getGameAdsService();
            gameAdsService.registerCallback(adsCallback);
            // Skipping the request when adsInfo is already set keeps a rebind from asking for ads
            // a second time.
            if (adsInfo == null)
                gameAdsService.requestAds();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        if (gameAdsService != null) {
            try {
                gameAdsService.unregisterCallback(adsCallback);
            } catch (RemoteException e) {
            }
            // Clearing the field makes a second unbind without a new bind skip the unregister
            // call.
            gameAdsService = null;
        }
        super.onServiceUnbound();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release is attempted only while a service reference is held.
        if (service != null) {
            try {
                service.release();
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * The game ads dialog was closed: the screen has nothing else to show.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
