package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CareerTopActivity;
import com.renlano.client.android.app.activities.RakeRaceActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPUserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14 (career top, a player's profile from it, rake race) and J15 (location, users nearby), from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class CareerTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    private TPShellActivity lobby() {
        host = Host.launch().logIn("bob@example.com", "bob-pass");
        return host.waitForFront(TPShellActivity.class, 20000);
    }

    @Test
    public void careerTopRanksThePlayersByChipsAndATapOpensTheProfile() {
        TPShellActivity lobby = lobby();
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
        TPShellActivity lobby = lobby();
        lobby.startActivity(new Intent(lobby, RakeRaceActivity.class));
        host.settle();
        host.waitForFront(RakeRaceActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("1. Alice") != null, 10000));
        assertTrue(host.find("2. Bob") != null);
    }
}
