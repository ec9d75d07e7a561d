// Stand-in for Google Mobile Ads' overlay callback: only the members the app's kind-switch classes call.
package unnamed;

public interface OverlayCallback {
    void onOverlayRequested();
}
