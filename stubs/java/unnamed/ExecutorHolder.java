// Stand-in for the ads SDK's shared executors: only the members the app's kind-switch classes call.
package unnamed;

public final class ExecutorHolder {
    public static final DirectExecutor direct = DirectExecutor.INSTANCE;

    private ExecutorHolder() {
    }
}
