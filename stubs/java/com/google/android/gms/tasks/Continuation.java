// Stand-in for Google Play services' tasks Continuation: only what the app's code names.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
