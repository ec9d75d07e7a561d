// Stand-in for Google Play services' OnCompleteListener (hears a Task finish).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
