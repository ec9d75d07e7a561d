// Stand-in for a library-internal class of AndroidX fragment (a cancellation signal's listener) whose
// code is not in the build: only the member the app's code names.
package androidx.fragment.app;

public abstract class w {
    public abstract void a();
}
