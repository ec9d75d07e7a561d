// Stand-in for the VK SDK's VKCaptchaActivity: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

public class VKCaptchaActivity extends Activity {

    public static void a(VKCaptchaActivity activity, DialogInterface dialog, int which) {
    }

    public static void b(VKCaptchaActivity activity, DialogInterface dialog, int which) {
    }

    public static void c(String url, VKCaptchaActivity activity) {
    }

    public static void e(VKCaptchaActivity activity, Bitmap bitmap) {
    }

    public static final class Companion {
        public void a(Context context, String url) {
        }
    }
}
