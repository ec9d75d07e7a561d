// Stand-in for the Facebook SDK's InstrumentUtility: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.internal.instrument;

import java.io.File;

public final class InstrumentUtility {

    public static boolean a(File dir, String name) {
        return false;
    }

    public static boolean b(File dir, String name) {
        return false;
    }

    public static boolean c(File dir, String name) {
        return false;
    }
}
