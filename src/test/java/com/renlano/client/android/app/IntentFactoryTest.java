package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.IntentFactory;

/** J01: the start's screens open each other by action, resolved through the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntentFactoryTest {

    @Test
    public void startActionsResolveToTheirScreens() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String screens = "com.renlano.client.android.app.activities.";
        assertEquals(screens + "BaseLoginActivity",
                pm.resolveActivity(IntentFactory.createIntent("ACTION_LOGIN"), 0).activityInfo.name);
        assertEquals(screens + "TPLoginProgressActivity",
                pm.resolveActivity(IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS"), 0).activityInfo.name);
        assertEquals(screens + "TPShellActivity",
                pm.resolveActivity(IntentFactory.createIntent("ACTION_SHOW_SHELL"), 0).activityInfo.name);
    }
}
