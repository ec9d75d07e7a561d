// Stand-in for the Kotlin "not initialized yet" marker of lazy values: only the members the app's
// kind-switch classes call.
package unnamed;

public final class LazyState {
    public static final LazyState UNINITIALIZED = new LazyState();

    private LazyState() {
    }
}
