package com.renlano.client.android.app;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own TabHost and TabSpec run under Robolectric (named in robolectric.properties):
 * Robolectric's shadows of them put each tab's indicator into the TabHost itself, beside its
 * TabWidget, and keep a click on a tab from switching it.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }
}
