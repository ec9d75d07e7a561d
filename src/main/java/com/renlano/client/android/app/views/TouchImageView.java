/*
 * ImageView for pinch zoom and panning, driven by one Matrix applied in MATRIX scale mode. init
 * wires a ScaleGestureDetector, a FlingScroller and a touch listener to the view. onMeasure fits
 * the drawable centered in the view while the scale is 1, and fixTranslation keeps the image edges
 * within bounds. setImageMatrix recomputes displayRect, which is originalRect mapped through the
 * matrix field, whenever the applied matrix changes. resetZoom returns the scale to 1, clears
 * lastHeight and requests layout so that the next measure fits the image again.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.FlingScroller;
import unnamed.FriendsFeedSubscribeAction;
import unnamed.ImageScaleListener;
import unnamed.ImageTouchListener;

public class TouchImageView extends ImageView {

    public static final int DEFAULT_VALUE = 0;

    public int touchMode = 0;

    public final PointF lastPoint = new PointF();
    public final PointF startPoint = new PointF();

    public float minScale = 1f;
    public float maxScale = 5f;
    public float currentScale = 1f;
    public float originScale = 1f;
    public boolean scaleToView = true;

    public boolean overDragMode = false;

    // Matrix applied to image. MSCALE_X and MSCALE_Y should always be equal.
    public Matrix matrix;

    public int viewWidth;
    public int viewHeight;
    /**
     * Records the height of the last fitted measure. resetZoom sets it to 0 so the next measure
     * fits again.
     */
    public int lastHeight;
    public RectF originalRect;
    public RectF displayRect;

    public ScaleGestureDetector scaleDetector;
    public FlingScroller scroller;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(final Context context) {
        originalRect = new RectF();
        displayRect = new RectF();
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ImageScaleListener(1, this));
        FriendsFeedSubscribeAction flingListener = new FriendsFeedSubscribeAction(this, 2);
        FlingScroller flingScroller = new FlingScroller();
        flingScroller.listener = flingListener;
        flingScroller.activePointerId = -1;
        flingScroller.secondaryPointerId = -1;
        scroller = flingScroller;
        matrix = new Matrix();
        // The override turns an identity matrix into null, so this changes the view only if its
        // current image matrix is not already identity.
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ImageTouchListener(this, 2));
    }

    public final void resetZoom() {
        currentScale = 1f;
        lastHeight = 0;
        // Together with currentScale = 1 and lastHeight = 0, this makes the next onMeasure run the
        // fit branch.
        matrix.reset();
        forceLayout();
        requestLayout();
    }

    @Override
    public final void setImageMatrix(Matrix matrix) {
        // Normalizing identity to null lets the comparison below treat "no matrix" and identity
        // the same. displayRect is then mapped through the matrix field, not the argument, so it
        // tracks the view only when callers pass this.matrix.
        if (matrix != null && matrix.isIdentity()) {
            matrix = null;
        }
        boolean changed = false;
        Matrix m = getImageMatrix();
        if (matrix == null && !m.isIdentity() || matrix != null && !m.equals(matrix)) {
            changed = true;
        }
        if (changed) {
            super.setImageMatrix(matrix);
            this.matrix.mapRect(displayRect, originalRect);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Fitting is skipped when lastHeight equals both measured sizes, or when either size is 0.
        if (lastHeight != viewWidth || lastHeight != viewHeight) {
            if (viewWidth != 0 && viewHeight != 0) {
                lastHeight = viewHeight;
            } else {
                return;
            }
        } else {
            return;
        }

        // Refits only while unzoomed. A zoomed image keeps its matrix and only has its translation
        // clamped.
        if (currentScale == 1f) {
            Drawable drawable = getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                return;
            }

            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            // For example, a 400x200 drawable in an 800x600 view gives ratios 2 and 3. The min, 2,
            // scales it to 800x400, and centering translates by x 0 and y 100.
            float widthRatio = viewWidth / (float) width;
            float heightRatio = viewHeight / (float) height;

            if (!scaleToView) {
                // With scaleToView off, the image uses originScale directly. Setting currentScale
                // to that value stops later measures from fitting again unless it equals 1.
                widthRatio = heightRatio = originScale;
                currentScale = originScale;
            }

            float delta = Math.min(widthRatio, heightRatio);

            matrix.setScale(delta, delta);

            float matrixHeight = viewHeight - delta * height;
            float matrixWidth = viewWidth - delta * width;

            float finalTranslateY = matrixHeight / 2;
            float finalTranslateX = matrixWidth / 2;

            matrix.postTranslate(finalTranslateX, finalTranslateY);

            // At this point fixTranslation sees the unscaled drawable bounds. setImageMatrix then
            // maps displayRect through the new matrix.
            originalRect.set(0, 0, width, height);
            displayRect.set(0, 0, width, height);

            fixTranslation();

            setImageMatrix(matrix);

        } else {

            fixTranslation();
        }
    }

    public final void fixTranslation() {
        float x = displayRect.left;
        float y = displayRect.top;

        float xOffset = getFixDelta(x, viewWidth, displayRect.width(), getPaddingLeft());
        float yOffset = getFixDelta(y, viewHeight, displayRect.height(), getPaddingTop());

        if (xOffset != 0 || yOffset != 0) {
            matrix.postTranslate(xOffset, yOffset);
        }
    }

    /**
     * Returns the shift needed to bring an edge into the allowed range, or 0 if it is already
     * inside. Over-drag lets the image go fully off either side. An image smaller than the view
     * stays inside it, and a larger one must cover it. For example, with view 800, drawable 1200
     * and padding 0, the range is -400 to 0: an edge at -500 returns 100 and an edge at 50 returns
     * -50.
     */
    public final float getFixDelta(float displayRectEdge, float viewSize, float drawableSize, int padding) {
        float minOffset;
        float maxOffset;

        if (overDragMode) {
            minOffset = -drawableSize - padding;
            maxOffset = viewSize - padding;

        } else if (drawableSize <= viewSize) {
            minOffset = -padding;
            maxOffset = viewSize - drawableSize - padding;

        } else {
            minOffset = viewSize - drawableSize - padding;
            maxOffset = -padding;
        }

        if (displayRectEdge < minOffset) {
            return -displayRectEdge + minOffset;

        } else if (displayRectEdge > maxOffset) {
            return -displayRectEdge + maxOffset;
        }

        return 0;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setOverDragModeEnabled(boolean overDragMode) {
        this.overDragMode = overDragMode;
    }

    public void setScaleToView(boolean scaleToView) {
        this.scaleToView = scaleToView;
    }

    public void setOriginScale(float originScale) {
        this.originScale = originScale;
    }

}
