// Stand-in for a library view that delays its pressed state: only the members the app's code names.
package unnamed;

import android.content.Context;
import android.view.View;

public class PressFeedbackView extends View {
    /** The pending drawable state, or null. */
    public Object pendingState;

    public PressFeedbackView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
