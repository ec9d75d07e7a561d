// Stand-in for the Facebook SDK's ProgressOutputStream: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook;

public final class ProgressOutputStream {

    public static void a(GraphRequestBatch.OnProgressCallback callback, ProgressOutputStream stream) {
    }
}
