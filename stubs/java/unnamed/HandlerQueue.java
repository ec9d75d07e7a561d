// Stand-in for the media router's queued dispatcher: only the members the app's code names.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public class HandlerQueue {
    public final Handler handler = new Handler();
    public final ArrayList entries = new ArrayList();
}
