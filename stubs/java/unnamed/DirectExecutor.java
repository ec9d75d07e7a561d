// Stand-in for the ads SDK's direct executor: only the members the app's kind-switch classes call.
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    /** Runs the command on the calling thread. */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
