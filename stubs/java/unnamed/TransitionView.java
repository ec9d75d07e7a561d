// Stand-in for the transition library's ghost view: only the members the app's code names.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface TransitionView {
    void setVisibility(int visibility);

    void onViewRemoved(ViewGroup parent, View view);
}
