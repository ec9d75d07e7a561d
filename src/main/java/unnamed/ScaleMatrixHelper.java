/*
 * Builds a Matrix that places content of contentWidth by contentHeight inside bounds. Each axis
 * can be scaled to fill the bounds, one axis can be locked to the other's scale, and the result is
 * translated to the bounds origin plus offsets. applyMatrix recomputes only while dirty is set,
 * and bounds must be set before that.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ScaleMatrixHelper {
    public final Matrix matrix = new Matrix();
    public float offsetY;
    public final float postScaleY = 1.0f;
    public final float postScaleX = 1.0f;
    public float offsetX;
    public final boolean keepAspect;
    public boolean dirty;
    public final int contentWidth;

    public final boolean fitWidth;
    public final boolean fitHeight;
    public final int contentHeight;
    public Rect bounds;

    public ScaleMatrixHelper(int contentWidth, int contentHeight, boolean fitWidth, boolean fitHeight, boolean keepAspect) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.fitWidth = fitWidth;
        this.fitHeight = fitHeight;
        this.keepAspect = keepAspect;
    }

    public final void applyMatrix() {
        if (this.dirty) {
            matrix.reset();

            float scaleX = 1.0f;
            float scaleY = 1.0f;

            if (fitWidth) {
                // For example, a bounds width of 200 with a contentWidth of 100 gives scaleX 2.0.
                scaleX = (float) bounds.width() / contentWidth;
            }
            if (fitHeight) {
                scaleY = (float) bounds.height() / contentHeight;
            }

            // The aspect lock copies a scale only when exactly one axis fits; with both axes
            // fitting, each keeps its own scale.
            if (keepAspect) {
                if (fitWidth && !fitHeight) {
                    scaleY = scaleX;
                } else if (!fitWidth && fitHeight) {
                    scaleX = scaleY;
                }
            }

            if (scaleX != 1.0f || scaleY != 1.0f) {
                matrix.postScale(scaleX, scaleY);
            }

            // The translation comes after the scale, so the offsets and the bounds origin are in
            // bounds pixels and are not scaled.
            float tx = offsetX + bounds.left;
            float ty = offsetY + bounds.top;
            matrix.postTranslate(tx, ty);

            float px = postScaleX;
            float py = postScaleY;

            // Both post-scale factors are final at 1.0, so this step is always skipped.
            if (px != 1.0f || py != 1.0f) {
                matrix.postScale(px, py);
            }

            this.dirty = false;
        }
    }
}
