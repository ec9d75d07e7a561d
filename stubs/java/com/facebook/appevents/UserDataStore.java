// Stand-in for the Facebook SDK's UserDataStore: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents;

import android.os.Bundle;

public final class UserDataStore {

    public static void b(Bundle userData) {
    }
}
