package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.renlano.client.android.app.activities.CareerTopActivity;
import com.renlano.client.android.app.activities.PickLocationActivity;
import com.renlano.client.android.app.activities.RakeRaceActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPUserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.GameServer;
import unnamed.IntentFactory;

/** J14 (career top, a player's profile from it, rake race) and J15 (location, users nearby), from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CareerTest extends Host.Session {
    @Test
    public void careerTopRanksThePlayersByChipsAndATapOpensTheProfile() {
        TPShellActivity lobby = lobby("bob@example.com", "bob-pass");
        host.click(lobby.getString(R.string.label_players_tops));
        CareerTopActivity tops = host.waitForFront(CareerTopActivity.class, 5000);
        // the page around the user opens first: Alice (25,000) above Bob (3,000), Carol's account is going
        assertTrue(host.waitFor(() -> host.find("2. Bob") != null, 10000));
        assertTrue(host.find("1. Alice") != null);
        host.click("1. Alice");
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 5000);
        assertEquals(1001L, profile.getIntent().getLongExtra("userId", 0));
    }

    @Test
    public void rakeRaceListsThePlayersOfTheRunningRaceByRake() {
        TPShellActivity lobby = lobby("bob@example.com", "bob-pass");
        lobby.startActivity(new Intent(lobby, RakeRaceActivity.class));
        host.settle();
        host.waitForFront(RakeRaceActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("1. Alice") != null, 10000));
        assertTrue(host.find("2. Bob") != null);
    }

    @Test
    public void pickedPlaceGoesToTheServerAndItsLocalityComesBack() {
        TPShellActivity lobby = lobby("bob@example.com", "bob-pass");
        lobby.startActivityForResult(IntentFactory.createIntent("ACTION_PICK_USER_LOCATION").putExtra("isPickLocation", true), 1);
        host.settle();
        // the user long-presses a place near Moscow and confirms it
        PickLocationActivity pick = pickOnMap(host, new LatLng(55.70, 37.50));
        assertTrue(host.waitFor(() -> host.front == lobby, 10000));
        GameServer.Account bob = host.server.findAccount("bob@example.com");
        assertEquals("Moscow", bob.city);
        assertEquals(55.70, bob.latitude, 1e-9);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("Moscow, Russia", shadowOf(pick).getResultIntent().getStringExtra("locality"));
    }

    /** On the pick location screen: a long press on the place, then OK. */
    static PickLocationActivity pickOnMap(Host host, LatLng place) {
        PickLocationActivity pick = host.waitForFront(PickLocationActivity.class, 5000);
        PickLocationActivity.PickLocationGoogleFragment map = (PickLocationActivity.PickLocationGoogleFragment)
                pick.getFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof PickLocationActivity.PickLocationGoogleFragment).findFirst().get();
        assertTrue(host.waitFor(() -> map.googleMap != null && pick.locationService != null, 5000));
        map.googleMap.mapLongClickListener.onMapLongClick(place);
        host.settle().click(pick.getString(android.R.string.ok));
        return pick;
    }
}
