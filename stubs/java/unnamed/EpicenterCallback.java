// Stand-in for AndroidX Fragment's transition epicenter callback: only the members the app's kind-switch classes call.
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect rect;

    public EpicenterCallback(int kind, Rect rect) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // Kind 1 (setEpicenter): no epicenter while the rect is still empty.
        if (kind == 1 && (rect == null || rect.isEmpty())) {
            return null;
        }
        return rect;
    }
}
