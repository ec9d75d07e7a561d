// Stand-in for the Facebook SDK's bolts Task: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.bolts;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

public final class Task {

    public static final Companion Companion = new Companion();

    public static Object e(Task task) {
        return null;
    }

    public static final class Companion {

        public void d(CancellationToken token, TaskCompletionSource source, Callable callable) {
        }

        public void f(ScheduledFuture future, TaskCompletionSource source) {
        }

        public void g(TaskCompletionSource source) {
        }
    }
}
