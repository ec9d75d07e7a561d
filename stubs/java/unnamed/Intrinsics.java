// Stand-in for the Kotlin runtime null checks: only the members the app's kind-switch classes call.
package unnamed;

public class Intrinsics {

    /** Throws NullPointerException when the value is null. */
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws NullPointerException naming the value when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
