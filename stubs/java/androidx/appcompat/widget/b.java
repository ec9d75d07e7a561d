// Stand-in for AppCompat's action menu presenter (an internal class) whose code is not in the build: only the
// members the app's kind-switch classes call.
package androidx.appcompat.widget;

import unnamed.Request;

public class b {
    /** The menu shown. */
    public Request c;
    /** The menu view. */
    public Object h;
    /** The overflow popup shown. */
    public Object s;
    /** The pending open-overflow task. */
    public Object u;
}
