// Stand-in for the ads SDK's ping sending task (the tree's PingTask is the app's connection ping):
// only the members the app's kind-switch classes call.
package unnamed;

public class PingTask2 implements Runnable {
    public PingTask2(PingEvent ping, int kind) {
    }

    @Override
    public void run() {
    }
}
