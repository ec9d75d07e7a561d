// Stand-in for the coroutines library's EmptyCoroutineContext: only the member the app's code names.
package unnamed;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
