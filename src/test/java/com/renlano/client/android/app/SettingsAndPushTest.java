/*
 * Tests the settings screens and the ways into the app from outside the lobby: privacy levels
 * loaded from the server and saved back to it, the language and mailing options, deleting an
 * account, push notifications, a new push token, deep links and the home-screen shortcut. Most
 * tests log straight into the lobby through lobbyAs() and open settings from there. The link and
 * push tests hand the app an intent through the host and check which activity comes to the front.
 * Results are checked on both sides: in the server's account record and in the app's screens or
 * stored preferences.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlano.client.android.app.activities.AccountInactiveActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.GameAdsActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.ShortCutActivity;
import com.renlano.client.android.app.activities.TPSettingsActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.UserPrivacyPropertiesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrivacyLevel;

/** Privacy, delete account, push, push token, deep links and the shortcut, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndPushTest extends Host.Session {
    /**
     * Launches with the given login and returns the lobby once it is in front.
     */
    private TPShellActivity lobbyAs(String email, String password) {
        host = Host.launch().logIn(email, password);
        return host.waitForFront(TPShellActivity.class, 20000);
    }

    /**
     * Opens settings from the lobby, so the lobby must be in front.
     */
    private TPSettingsActivity settings() {
        host.click("settings");
        return host.waitForFront(TPSettingsActivity.class, 5000);
    }

    @Test
    public void privacyLevelsLoadFromTheServerAndAChangeIsStoredThere() {
        lobbyAs("alice@example.com", "alice-pass");
        // Set on the server before the tab opens, so the loaded snapshot must show it; slot 2 is
        // read back below as the add-to-friends level.
        host.server.findAccount("alice@example.com").privacy[2] = PrivacyLevel.ACCEPT_FRIEND;
        host.click(settings().getString(R.string.settings_tab_privacy_settings));
        UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment privacy = (UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment)
                host.front.getFragmentManager().findFragmentByTag("tab_privacy_settings");
        assertTrue(host.waitFor(() -> privacy.serverProperties != null, 10000));
        assertEquals(PrivacyLevel.ACCEPT_FRIEND,
                privacy.serverProperties.getPropertyValue(unnamed.PrivacyPropertyType.ADD_TO_FRIENDS));
        // the user takes text messages from friends only, in the row's level selector
        android.widget.ListView list = privacy.getListView();
        android.widget.Spinner levels = null;
        // Scans the rows on screen for the one whose selector is tagged with the text-messages
        // property, and stops at the first match.
        for (int i = 0; i < list.getChildCount() && levels == null; i++) {
            android.view.View row = list.getChildAt(i);
            com.renlano.client.android.services.userprofile.IUserPrivacyProperty property =
                    (com.renlano.client.android.services.userprofile.IUserPrivacyProperty) row.findViewById(R.id.parameter).getTag();
            if (property.key == unnamed.PrivacyPropertyType.TEXT_MESSAGES) {
                levels = (android.widget.Spinner) row.findViewById(R.id.parameter);
            }
        }
        // Relies on the scan above having found that row; picks the friends-only item in its
        // selector.
        for (int i = 0; i < levels.getCount(); i++) {
            if (((com.renlano.client.android.app.activities.PrivacyValueItem) levels.getItemAtPosition(i)).value == PrivacyLevel.ACCEPT_FRIEND) {
                // the spinner picks the item and tells its listener, as its drop-down does
                levels.setSelection(i);
                levels.getOnItemSelectedListener().onItemSelected(levels, levels.getSelectedView(), i, i);
            }
        }
        host.settle();
        // Slot 0 of the server's array holds the text-messages level, the one just changed.
        assertTrue(host.waitFor(() -> host.server.findAccount("alice@example.com").privacy[0] == PrivacyLevel.ACCEPT_FRIEND, 10000));
        // the app took the server's yes: the change is its new snapshot
        assertTrue(host.waitFor(() -> privacy.serverProperties.getPropertyValue(unnamed.PrivacyPropertyType.TEXT_MESSAGES)
                == PrivacyLevel.ACCEPT_FRIEND, 10000));
    }

    @Test
    public void privacyTabShowsItsLevelsEachTimeItOpens() {
        lobbyAs("alice@example.com", "alice-pass");
        // Three rounds of opening the tab from the lobby and going back; each round must load the
        // levels and show the list again.
        for (int i = 0; i < 3; i++) {
            host.click(settings().getString(R.string.settings_tab_privacy_settings));
            UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment privacy = (UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment)
                    host.front.getFragmentManager().findFragmentByTag("tab_privacy_settings");
            assertTrue(host.waitFor(() -> privacy.serverProperties != null, 10000));
            // One second for the list to become visible once the levels have arrived.
            host.passTime(1000);
            assertEquals(android.view.View.VISIBLE, privacy.getListView().getVisibility());
            host.back();
            host.waitForFront(TPShellActivity.class, 5000);
        }
    }

    @Test
    public void settingsShowTheAppsLanguageAndTheVkGroupChecksAnswer() {
        // Logs in with the VK button instead of e-mail; its welcome dialog is confirmed before the
        // lobby appears.
        host = Host.launch().acceptTerms();
        host.click("button_auth_with_vk");
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        host.click(host.front.getString(R.string.btn_ok));
        host.waitForFront(TPShellActivity.class, 20000);
        TPSettingsActivity settings = settings();
        // the language selector shows the app's language
        assertEquals("en", ((com.renlano.client.android.app.activities.LanguageItem) ((android.widget.Spinner) host.find("language_selector")).getSelectedItem()).code);
        host.click("button_send_mailing_request");
        // The mailing request must end in the success toast, while the VK group request below must
        // end in the save error toast.
        assertTrue(host.waitFor(() -> settings.getString(R.string.tp_settings_save_success).equals(ShadowToast.getTextOfLatestToast()), 10000));
        host.click("button_send_vkgroup_request");
        assertTrue(host.waitFor(() -> settings.getString(R.string.tp_settings_challenge_save_error).equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void deletedAccountLogsOutAndTheNextLoginOffersTheRestore() {
        lobbyAs("bob@example.com", "bob-pass");
        settings();
        // button1 is the confirmation dialog's positive button.
        host.click("btnDeleteAccount").click("button1");
        host.waitForFront(BaseLoginActivity.class, 10000);
        // The server sets the deletion for a future time, so the account still exists and its next
        // login is offered the restore.
        assertTrue(host.server.findAccount("bob@example.com").deleteDate > System.currentTimeMillis());
        host.click("btn_other_login_types");
        host.click(host.front.getString(R.string.other_login_types_dialog_login_using_email));
        host.type("emailEditor", "bob@example.com").type("passwordEditor", "bob-pass").click("btn_login");
        host.waitForFront(AccountInactiveActivity.class, 10000);
    }

    @Test
    public void tappedPushOpensTheAppAndItsLinkAfterTheLobby() {
        lobbyAs("alice@example.com", "alice-pass");
        host.push("New games for you", "game://moregames");
        assertEquals("New games for you",
                host.notifications().get(0).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        host.tapNotification();
        // The result of this wait is not asserted; if the link never opened, the class check below
        // fails and names the screen actually in front.
        host.waitFor(() -> host.front instanceof GameAdsActivity, 20000);
        assertEquals(GameAdsActivity.class, host.front.getClass());
    }

    @Test
    public void newPushTokenGoesToTheServer() {
        lobbyAs("alice@example.com", "alice-pass");
        // Creates the messaging service directly and hands it a new token, as the platform would.
        Robolectric.setupService(FcmService.class).onNewToken("token-1");
        assertTrue(host.waitFor(() -> "token-1".equals(host.server.findAccount("alice@example.com").pushToken), 10000));
        // the server took it: the app keeps the token it sent
        android.content.SharedPreferences sent = RuntimeEnvironment.getApplication()
                .getSharedPreferences("gcm_shared_prefs", android.content.Context.MODE_PRIVATE);
        // The token saved on the device is awaited on its own because it comes after the server's
        // answer.
        assertTrue(host.waitFor(() -> "token-1".equals(sent.getString("registration_id", null)), 5000));
    }

    @Test
    public void eachDeepLinkOpensItsScreen() {
        lobbyAs("alice@example.com", "alice-pass");
        // Each pair is a link and the action name, as IntentFactory builds actions from it, that
        // the opened activity's intent must carry.
        String[][] links = {
                {"game://cashier", "ACTION_SHOW_CASHIER"},
                {"game://cashier/buyjm", "ACTION_SHOW_CASHIER_JM"},
                {"game://cashier/buychips", "ACTION_SHOW_CASHIER_CHIPS"},
                {"game://vip", "ACTION_SHOW_VIP_CLUB"},
                {"game://vip/about", "ACTION_SHOW_SETTINGS"},
                {"game://tournaments/sng", "ACTION_TOURNAMENTS_LIST"},
                {"game://tournaments/showinfo?id=501", "ACTION_TOURNAMENT_INFO"},
                {"game://friendship", "ACTION_SHOW_INFOCENTER"},
                {"game://moregames", "ACTION_SHOW_GAME_ADS"},
        };
        for (String[] link : links) {
            Activity opened = started(link[0]);
            assertEquals(link[0], unnamed.IntentFactory.buildAction(link[1]), opened.getIntent().getAction());
        }
        // The VIP about link opens settings on the VIP tab, named by the tabTag extra.
        assertEquals("tab_about_vip", started("game://vip/about").getIntent().getStringExtra("tabTag"));
        host.link("game://share");
        // The share link leaves the app through a chooser intent, the last one recorded.
        assertEquals(Intent.ACTION_CHOOSER, host.outside.get(host.outside.size() - 1).getAction());
        host.link("game://tables/open?id=101"); // the table joins as from the list
        host.waitForFront(com.renlano.client.android.app.activities.TPActiveTablesActivity.class, 10000);
    }

    /** The screen that the link opens; the user goes back to the lobby afterwards. */
    private Activity started(String url) {
        host.link(url);
        Activity opened = host.front;
        // Keeps pressing back until the lobby returns, so each link starts from the same screen.
        while (!(host.front instanceof TPShellActivity)) {
            host.back();
        }
        return opened;
    }

    @Test
    public void shortcutStartsTheApp() {
        // Resolving the shortcut request must land on ShortCutActivity.
        Intent request = new Intent(Intent.ACTION_CREATE_SHORTCUT).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ShortCutActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(request, 0).activityInfo.name);
        // Creates the shortcut activity; its result must carry the intent the shortcut launches,
        // and that intent must start LaunchActivity.
        ShortCutActivity shortcut = Robolectric.buildActivity(ShortCutActivity.class, request).setup().get();
        Intent result = shadowOf(shortcut).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(shortcut).getResultCode());
        assertEquals(LaunchActivity.class.getName(),
                ((Intent) result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
    }
}
