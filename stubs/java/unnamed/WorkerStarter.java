// Stand-in for a library's worker starter: only the members the app's kind-switch classes call.
package unnamed;

public interface WorkerStarter {
    boolean startWorker(String name);
}
