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
import com.renlano.client.android.app.fragments.CityFragment;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.GameServer;
import unnamed.IntentFactory;
import unnamed.RosterContactItem;

/** The career top, a player's profile from it, the rake race, location and users nearby, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CareerTest extends Host.Session {
    @Test
    public void careerTopRanksThePlayersByChipsAndATapOpensTheProfile() {
        TPShellActivity lobby = lobby("bob@example.com", "bob-pass");
        host.click(lobby.getString(R.string.label_players_tops));
        CareerTopActivity tops = host.waitForFront(CareerTopActivity.class, 5000);
        // the top of his city opens first: the server knows no city of his
        assertTrue(host.waitFor(() -> host.find(tops.getString(R.string.career_top_no_city)) != null, 10000));
        // all players: Alice (25,000) above Bob (3,000), Carol's account is going
        host.click(tops.getString(R.string.label_career_top_all));
        assertTrue(host.waitFor(() -> host.find("2. Bob") != null, 10000));
        assertTrue(host.find("25,000 points") != null);
        host.click("1. Alice");
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 5000);
        assertEquals(1001L, profile.getIntent().getLongExtra("userId", 0));
    }

    @Test
    public void theDevicesLocationGoesToTheServerWhenItKnowsNoneAndTheCityTopHoldsHim() {
        TPShellActivity lobby = lobby("bob@example.com", "bob-pass");
        // the server has no place of his: the career asks the device, whose providers then report one
        host.locate(55.75, 37.62);
        GameServer.Account bob = host.server.findAccount("bob@example.com");
        assertTrue(host.waitFor(() -> "Moscow".equals(bob.city), 10000));
        assertEquals("Moscow, Russia", bob.locality);
        host.click(lobby.getString(R.string.label_players_tops));
        host.waitForFront(CareerTopActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("1. Bob") != null, 10000));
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

    @Test
    public void usersNearbyShowOnTheCityMapAndInTheList() {
        // Alice stands in Moscow, Bob some 9 km away: each is the other's only user nearby
        host = Host.launch();
        stand("alice@example.com", 55.75, 37.61);
        stand("bob@example.com", 55.70, 37.50);
        TPShellActivity lobby = host.logIn("bob@example.com", "bob-pass").waitForFront(TPShellActivity.class, 20000);
        // at login the location panel had his career information, with where the server has him
        assertTrue(host.waitFor(() -> shadowOf(lobby.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> IntentFactory.buildAction("ACTION_CAREER_INFO_RECEIVED").equals(i.getAction())), 10000));
        // nothing in the program hosts the two screen parts: the test places them on the lobby
        CityFragment city = new CityFragment();
        NearbyPlayersListFragment list = new NearbyPlayersListFragment();
        lobby.getFragmentManager().beginTransaction().add(android.R.id.content, city).add(android.R.id.content, list).commit();
        host.settle();
        assertTrue(host.waitFor(() -> city.markersByUser.containsKey(1001L) && list.adapter.getCount() == 1, 10000));
        assertEquals(1, city.markersByUser.size());
        assertTrue(host.find("Alice") != null);
        // her distance from him, measured from where the server has him
        assertTrue(host.waitFor(() -> ((RosterContactItem) list.adapter.getItem(0)).distanceMeters != null, 5000));
        assertEquals(8900, ((RosterContactItem) list.adapter.getItem(0)).distanceMeters, 200);
        // the marker's info window opens Alice's profile
        city.map.infoWindowClickListener.onInfoWindowClick(city.markersByUser.get(1001L).marker);
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 5000);
        assertEquals(1001L, profile.getIntent().getLongExtra("userId", 0));
    }

    private void stand(String email, double latitude, double longitude) {
        GameServer.Account account = host.server.findAccount(email);
        account.latitude = latitude;
        account.longitude = longitude;
        account.city = "Moscow";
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
