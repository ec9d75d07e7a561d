// Stand-in for Play services' image manager task with its result handler: only the member the app's code names.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class BitmapWorkerTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
