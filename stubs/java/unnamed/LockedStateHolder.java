// Stand-in for a Play services internal that runs work under a lock: only the members the app's code names.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class LockedStateHolder {
    public final ReentrantLock lock = new ReentrantLock();
    public BitmapWorkerTask task = new BitmapWorkerTask();
}
