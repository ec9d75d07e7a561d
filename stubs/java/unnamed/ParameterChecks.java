// Stand-in for the Kotlin runtime's parameter null checks (Intrinsics): only the member the app's code names.
package unnamed;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
