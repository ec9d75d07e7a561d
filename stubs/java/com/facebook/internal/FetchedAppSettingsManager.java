// Stand-in for the Facebook SDK's FetchedAppSettingsManager: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.internal;

public final class FetchedAppSettingsManager {

    public interface FetchedAppSettingsCallback {
        void onSuccess(FetchedAppSettings settings);

        void onError();
    }

    public static void a(FetchedAppSettingsCallback callback, FetchedAppSettings settings) {
    }
}
