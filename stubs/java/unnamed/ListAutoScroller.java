// Stand-in for AndroidX's ListViewAutoScrollHelper internals (AutoScrollHelper): only the members the
// app's code names; this build never makes one.
package unnamed;

import android.view.View;
import android.widget.ListView;

public abstract class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public AutoScrollState scrollState;
    public View targetView;
    public ListView targetList;

    public abstract boolean shouldAnimate();
}
