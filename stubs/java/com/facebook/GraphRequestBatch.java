// Stand-in for the Facebook SDK's GraphRequestBatch: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook;

import java.util.ArrayList;

public final class GraphRequestBatch extends ArrayList<GraphRequest> {

    public interface OnProgressCallback {
        void onBatchProgress(GraphRequestBatch batch, long current, long max);
    }
}
