// Stand-in for the horizontal list widget's perform-click runnable: only the members the app's kind-switch classes call.
package unnamed;

public class ClickRunnable implements Runnable {
    @Override
    public void run() {
    }
}
