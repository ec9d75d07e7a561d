// Stand-in for the ads SDK's JS engine release callback: only the members the app's kind-switch classes call.
package unnamed;

public interface ReleaseCallback {
}
