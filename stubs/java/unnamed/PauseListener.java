// Stand-in for the ads SDK's pause listener: only the members the app's kind-switch classes call.
package unnamed;

public interface PauseListener {
    void pauseTimer();
}
