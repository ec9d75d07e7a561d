// Stand-in for the mobile-ads SDK's sized cache named KeyData: only the members the app's
// kind-switch classes call.
package unnamed;

public class KeyData {


    public KeyData(int capacity) {
    }
}
