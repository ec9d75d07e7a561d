// Stand-in for a library-internal class of AndroidX fragment whose code is not in the build: only the
// member the app's code names.
package androidx.fragment.app;

public abstract class f {
    /** Pending effects, removed when they finish. */
    public final java.util.List b = new java.util.ArrayList();
    /** Running effects, removed when they finish. */
    public final java.util.List c = new java.util.ArrayList();

    public abstract void d();
}
