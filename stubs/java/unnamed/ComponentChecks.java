// Stand-in for Google Analytics for Firebase's component checks: only the members the app's kind-switch classes call.
package unnamed;

public final class ComponentChecks {
    private ComponentChecks() {
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
