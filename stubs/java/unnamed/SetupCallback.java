// Stand-in for a library's setup callback: only the members the app's kind-switch classes call.
package unnamed;

public interface SetupCallback {
    void onSetup(Object target, SetupOptions options);
}
