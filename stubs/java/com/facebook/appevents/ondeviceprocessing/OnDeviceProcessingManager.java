// Stand-in for the Facebook SDK's OnDeviceProcessingManager: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.ondeviceprocessing;

import com.facebook.appevents.AppEvent;

public final class OnDeviceProcessingManager {

    public static void a(String applicationId, AppEvent event) {
    }
}
