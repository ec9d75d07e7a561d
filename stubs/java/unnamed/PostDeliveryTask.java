// Stand-in for the ads SDK's post-delivery runnable: only the members the app's kind-switch classes call.
package unnamed;

public class PostDeliveryTask implements Runnable {
    @Override
    public void run() {
    }
}
