// Stand-in for WorkManager's ConstraintProxyUpdateReceiver: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxyUpdateReceiver {

    public static int a;
}
