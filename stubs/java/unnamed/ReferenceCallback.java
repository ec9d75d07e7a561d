// Stand-in for the ads SDK's JS engine reference callback: only the members the app's kind-switch classes call.
package unnamed;

public interface ReferenceCallback {
    void rejectReference();
}
