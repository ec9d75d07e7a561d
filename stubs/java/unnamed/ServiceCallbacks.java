// Stand-in for AndroidX media's browser service callbacks: only the members the app's kind-switch
// classes call.
package unnamed;

public class ServiceCallbacks {
    /** The browser's Messenger. */
    public Object messenger;
}
