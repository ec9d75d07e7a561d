// Stand-in for the VK SDK's VKConfirmationActivity: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.content.Context;

public class VKConfirmationActivity extends Activity {

    public static final class Companion {
        public void a(Context context, String message) {
        }
    }
}
