// Stand-in for the media player library's listener set: only the members the app's kind-switch classes call.
// No listener is registered, so a posted event reaches no one.
package unnamed;

public class Dispatcher {
    public void post(int eventFlag, Action action) {
    }

    public void flush() {
    }
}
