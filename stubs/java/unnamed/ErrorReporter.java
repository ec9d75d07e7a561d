// Stand-in for Google Mobile Ads' error reporter: only the members the app's kind-switch classes call.
package unnamed;

public class ErrorReporter {
    public void report(String where, Throwable error) {
        android.util.Log.w("Ads", where, error);
    }
}
