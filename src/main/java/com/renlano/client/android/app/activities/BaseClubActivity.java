package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

import unnamed.AppService2;
import unnamed.ClubService;
import unnamed.ClubServiceCallback;

/**
 * Activity for one club, whose id comes from the "clubId" intent extra and is 0 when absent. On
 * each binding it takes the club service and, when the id is non-zero and no callback is set,
 * creates a ClubServiceCallback and registers it as a club info listener. On unbinding it removes
 * that listener and clears the club service and club info. RemoteExceptions from these calls are
 * ignored, and onClubReady is an empty hook for subclasses.
 */
public class BaseClubActivity extends BaseAppServiceActivity {

    public ClubService clubService;
    public ClubServiceCallback clubServiceCallback;
    public long clubId;
    public IClubInfo clubInfo;

    @Override public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            clubService = service.getClubService();
            if (clubServiceCallback == null && clubId != 0)
                clubServiceCallback = new ClubServiceCallback(this);
            if (clubServiceCallback != null)
                clubService.addClubInfoListener(clubServiceCallback);
        } catch (RemoteException e) {
        }
    }

    @Override public void onServiceUnbound() {
        super.onServiceUnbound();
        if (clubService != null) {
            try {
                if (clubServiceCallback != null)
                    clubService.removeClubInfoListener(clubServiceCallback);
            } catch (RemoteException e) { }
        }
        clubService = null;
        clubInfo = null;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clubId = getIntent().getLongExtra("clubId", 0);
    }

    public void onClubReady() {

    }

}
