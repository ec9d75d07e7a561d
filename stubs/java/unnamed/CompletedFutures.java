// Stand-in for Guava's immediate futures: only the members the app's kind-switch classes call.
package unnamed;

public final class CompletedFutures {
    /** A future already completed with null. */
    public static final ConversionResult NULL_FUTURE;

    static {
        EmptyModel done = new EmptyModel();
        done.setResult(null);
        NULL_FUTURE = done;
    }

    private CompletedFutures() {
    }
}
