// Stand-in for AppCompat's menu builder callback: only the members the app's kind-switch classes call.
package unnamed;

public interface ModeChangeCallback {
    void onModeChange(Request menu);
}
