// Stand-in for the analytics SDK's link to its service: only the members the app's kind-switch
// classes call.
package unnamed;

public class RemoteServiceBridge {
    public void checkWorkerThread() {
    }

    public void checkReady() {
    }

    public void enqueue(Runnable task) {
    }
}
