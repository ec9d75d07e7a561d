// Stand-in for the OK sign-in SDK's authorization listener: only the members the app's kind-switch classes call.
package unnamed;

public class OkAuthListener {
    /** The sign-in screen the listener reports to. */
    public Object activity;
}
