// Stand-in for the Facebook SDK's MetadataViewObserver: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.aam;

import android.view.View;

public final class MetadataViewObserver {

    public static void a(View view, MetadataViewObserver observer) {
    }
}
