// Stand-in for the Facebook SDK's FacebookSdk: remembers the application context and the app id.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    /** Binds the SDK to the app; a new process of the app reads its token anew. */
    public static synchronized void sdkInitialize(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            app = app != null ? app : context;
            if (app != applicationContext) {
                applicationContext = app;
                AccessToken.forget();
            }
        }
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /** Initializes the SDK for the app id. */
    public static void i(Context context, String applicationId) {
        sdkInitialize(context);
    }

    /** The app's Facebook app id: a fixed local one, as no Facebook app is registered. */
    public static String getApplicationId() {
        return "000000000000000";
    }
}
