// Stand-in for the Firebase default clock: only the members the app's kind-switch classes call.
package unnamed;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }
}
