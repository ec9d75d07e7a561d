// Stand-in for the mobile-ads SDK's sized pool named BitmapPool: only the members the app's
// kind-switch classes call.
package unnamed;

public class BitmapPool {


    public BitmapPool(int capacity) {
    }
}
