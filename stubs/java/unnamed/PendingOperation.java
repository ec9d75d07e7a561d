// Stand-in for AndroidX fragment's special-effects operation: only the members the app's kind-switch classes call.
package unnamed;

public class PendingOperation {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
