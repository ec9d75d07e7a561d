// Stand-in for Google Mobile Ads' overlay launch callback: only the members the app's kind-switch classes call.
package unnamed;

public interface LaunchCallback {
}
