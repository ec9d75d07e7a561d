/*
 * Callback contract for resume, pause and destroy lifecycle events.
 */
package unnamed;

public interface LifecycleListener {
    void onResume();

    void onPause();

    void onDestroy();
}
