package unnamed;

import android.view.ScaleGestureDetector;

import com.renlano.client.android.app.views.TouchImageView;

/**
 * Pinch zoom of a TouchImageView (kind 1): scales the image about the fingers' focus, kept between
 * the view's minScale and maxScale, then puts it back in bounds.
 */
public final class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final TouchImageView view;

    public ImageScaleListener(int kind, TouchImageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = Math.max(view.minScale, Math.min(view.maxScale, view.currentScale * detector.getScaleFactor()));
        float factor = scale / view.currentScale;
        view.currentScale = scale;
        view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.matrix.mapRect(view.displayRect, view.originalRect);
        view.fixTranslation();
        view.setImageMatrix(view.matrix);
        view.invalidate();
        return true;
    }
}
