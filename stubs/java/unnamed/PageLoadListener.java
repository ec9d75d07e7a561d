// Stand-in for the ads SDK's web view page load listener: only the members the app's kind-switch classes call.
package unnamed;

public interface PageLoadListener {
    void onLoadFinished(int errorCode, String description, boolean success, String failingUrl);
}
