// Stand-in for a library's failure callback (future callbacks): only the member the app's code names.
package unnamed;

public interface FailureCallback {
    void onFailure(Throwable error);
}
