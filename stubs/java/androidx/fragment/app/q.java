// Stand-in for a library-internal class of AndroidX fragment (the fragment manager's pending-actions
// runner) whose code is not in the build: only the member the app's code names.
package androidx.fragment.app;

public abstract class q {
    /** Runs the pending actions. */
    public abstract boolean x(boolean allowStateLoss);
}
