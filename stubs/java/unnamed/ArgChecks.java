// Stand-in for Guava's CollectPreconditions: only the members the app's kind-switch classes call.
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
