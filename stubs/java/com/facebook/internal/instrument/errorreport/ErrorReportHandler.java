// Stand-in for the Facebook SDK's ErrorReportHandler: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.internal.instrument.errorreport;

import java.io.File;

public final class ErrorReportHandler {

    public static boolean b(File dir, String name) {
        return false;
    }
}
