// Stand-in for the Facebook SDK's ToolTipPopup: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.login.widget;

public final class ToolTipPopup {

    public static void b(ToolTipPopup popup) {
    }
}
