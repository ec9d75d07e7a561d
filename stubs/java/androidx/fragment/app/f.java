// Stand-in for a library-internal class of AndroidX fragment whose code is not in the build: only the
// member the app's code names.
package androidx.fragment.app;

public abstract class f {
    public abstract void d();
}
