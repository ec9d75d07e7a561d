// Stand-in for a library's worker thread: only the members the app's kind-switch classes call.
package unnamed;

public class WorkerThread extends Thread {
    public WorkerThread(String name) {
        super(name);
    }
}
