// Stand-in for Google Play services' Task (the result of an asynchronous Google API call): only the
// members the app calls, under the readable names and the short names (i, f, e) its callers use.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    /** The result, or the failure thrown as the given type when it is one. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        Exception failure = getException();
        if (failure != null) {
            if (exceptionType.isInstance(failure)) {
                throw exceptionType.cast(failure);
            }
            throw new RuntimeException(failure);
        }
        return getResult();
    }

    /** continueWith: the continuation hears this task when it finishes. */
    public Task d(Executor executor, Object continuation) {
        return this;
    }

    /** isSuccessful. */
    public final boolean i() {
        return isSuccessful();
    }

    /** getResult. */
    public final TResult f() {
        return getResult();
    }

    /** getException. */
    public final Exception e() {
        return getException();
    }
}
