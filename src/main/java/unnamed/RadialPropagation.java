/*
 * Computes a transition's per-view start delay from the view's distance to the epicenter, scaled
 * against the scene root's diagonal and a third of the transition duration.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class RadialPropagation extends EventLoggerFactory {
    @Override // unnamed.EventLoggerFactory
    public final long getStartDelay(ViewGroup sceneRoot, Transition transition, ViewValues startValues, ViewValues endValues) {
        int direction;
        // With no values on either side there is no view to place, so there is no delay.
        if (startValues == null && endValues == null) {
            return 0L;
        }
        if (endValues != null) {
            // Visibility defaults to 8 (View.GONE) when unknown; a view not visible at the start
            // is measured at its end position with a positive delay, otherwise at its start
            // position with a negative one.
            int visibility = 8;
            if (startValues != null) {
                Integer num = (Integer) startValues.values.get("android:visibilityPropagation:visibility");
                if (num != null) {
                    visibility = num;
                }
            }
            if (visibility != 0) {
                startValues = endValues;
                direction = 1;
            } else {
                direction = -1;
            }
        } else {
            direction = -1;
        }
        int viewX = EventLoggerFactory.getEpicenterCoordinate(startValues, 0);
        int viewY = EventLoggerFactory.getEpicenterCoordinate(startValues, 1);
        ClipProvider epicenterCallback = transition.w;
        Rect epicenter = epicenterCallback == null ? null : epicenterCallback.getEpicenter();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            int[] iArr = new int[2];
            sceneRoot.getLocationOnScreen(iArr);
            epicenterX = Math.round((iArr[0] + (sceneRoot.getWidth() / 2)) + sceneRoot.getTranslationX());
            epicenterY = Math.round((iArr[1] + (sceneRoot.getHeight() / 2)) + sceneRoot.getTranslationY());
        }
        // delay grows with the view's distance from the epicenter, relative to the scene diagonal
        float f = (float) epicenterX - viewX;
        float f2 = (float) epicenterY - viewY;
        float distance = (float) Math.sqrt((f2 * f2) + (f * f));
        float width = sceneRoot.getWidth();
        float height = sceneRoot.getHeight();
        float spanX = width - 0.0f;
        float spanY = height - 0.0f;
        float fraction = distance / (float) Math.sqrt((spanY * spanY) + (spanX * spanX));
        long duration = transition.c;
        // A negative duration falls back to 300. Example: duration 300, direction 1 and a view
        // half the diagonal away give 300 × 1 / 3 × 0.5 = 50.
        return Math.round((duration < 0L ? 300L : duration) * direction / 3.0f * fraction);
    }
}
