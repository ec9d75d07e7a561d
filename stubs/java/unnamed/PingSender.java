// Stand-in for the ads SDK's ping sender: only the members the app's kind-switch classes call.
package unnamed;

import java.util.concurrent.Executor;

public class PingSender {
    /** Runs nothing: no ping leaves this build. */
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable task) {
        }
    };
}
