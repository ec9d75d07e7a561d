package com.renlano.client.android.app.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renlano.client.android.app.R;

import unnamed.DashUpdateListener;

/**
 * This widget has an extremely simple job: display a simple animation on a
 * path. It just updates the animation and that's it.
 */
public class PathProgressView extends View
{

    /**
     * Used when no colors array is given: the animation goes from green through yellow to red.
     */
    public static final int[] defaultColors = {
            Color.GREEN, Color.YELLOW, Color.RED};

    public final Path displayPath;
    public Path sourcePath;
    public final ValueAnimator animator;
    public final PathMeasure pathMeasure;
    public final Paint paint;

    /**
     * The current progress, updated by the animator only.
     */
    public float progress;

    /**
     * The current color, updated by the animator only.
     */
    public int currentColor;

    /**
     * To optimize the bounds reconstruction, the scale matrix will be reused.
     * It is cleared and updated with new information when needed.
     */
    public final Matrix scaleMatrix = new Matrix();

    /**
     * Reusable rectangle for the path bounds computations
     */
    public final RectF bounds = new RectF();

    /**
     * Creates the object
     *
     * @param context The context
     */
    public PathProgressView(Context context)
    {
        this(context, null, 0);
    }

    /**
     * Creates the object
     *
     * @param context The context
     * @param attrs   The attributes you specified in the xml file
     */
    public PathProgressView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Creates the object
     *
     * @param context  The context
     * @param attrs    The attributes you specified in the xml file
     * @param defStyle The default style attribute
     */
    public PathProgressView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // Sets up the attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PathProgressView, 0, 0);
        int[] colors = defaultColors;
        int thickness;
        // Attribute index 1 is the thickness (default 4 px) and index 0 is the colors array.
        try
        {
            // Retrieves the thickness of the transparent/filled areas
            thickness = a.getDimensionPixelSize(1, 4);

            // Gets a resource selector for the colors to display
            int colorsResId = a.getResourceId(0, -1);

            // Keeps the default colors unless an array is specified
            if (colorsResId != -1)
            {
                try
                {
                    colors = getResources().getIntArray(colorsResId);
                }
                catch (Resources.NotFoundException e)
                {
                    // On a bad id the default colors stay in place and construction continues.
                    Log.e("PathProgressView", "The colors array is not found, check the resource id you specified in the xml file");
                }
            }
        }
        finally
        {
            a.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);

        animator = new ValueAnimator();
        animator.addUpdateListener(new DashUpdateListener(this, 3));
        // A linear interpolator makes the animated fraction, and so the drawn length, change
        // evenly with time.
        animator.setInterpolator(new LinearInterpolator());

        // This must follow the animator's creation, because setColors writes into the animator.
        setColors(colors);

        sourcePath = new Path();
        // Default 10x10 rounded square, so measuring and scaling have non-zero bounds before
        // setPath is called.
        sourcePath.addRoundRect(new RectF(0, 0, 10, 10), 0.5f, 0.5f, Path.Direction.CW);

        // Path that will be referenced by the PathMeasure
        displayPath = new Path(sourcePath);
        // pathMeasure reads displayPath. After displayPath is rebuilt, setPath must be called on
        // it again, as onLayout does.
        pathMeasure = new PathMeasure(displayPath, false);
    }

    /**
     * Sets the path to the object
     *
     * @param path path to display
     */
    public void setPath(Path path)
    {
        this.sourcePath = path;
        // displayPath takes the unscaled path; it is rescaled only on the next onLayout whose size
        // differs.
        this.displayPath.set(path);
        pathMeasure.setPath(displayPath, false);
        updateDashEffect(animator);
        invalidate();
    }

    /**
     * Updates the thickness of the path
     *
     * @param thickness The new thickness of the path
     */
    public void setStrokeWidth(float thickness)
    {
        paint.setStrokeWidth(thickness);
        invalidate();
    }

    /**
     * Depending on the context, one may change the color in the widget
     *
     * @param colors The new array of colors to set to this widget
     */
    public void setColors(int[] colors)
    {
        animator.setIntValues(colors);
        animator.setEvaluator(new ArgbEvaluator());
        invalidate();
    }

    public final void updateDashEffect(ValueAnimator animation)
    {
        // The animated value is an Integer color because setColors feeds int values through
        // ArgbEvaluator.
        currentColor = (Integer) animation.getAnimatedValue();

        progress = animation.getAnimatedFraction();
        float boundsWeight = progress;
        float boundsLength = pathMeasure.getLength();
        float extendedPartLength = boundsLength * boundsWeight;
        // Intervals are on 0, off progress*length, on practically unbounded, off 0. The path is
        // hidden up to the progress point and drawn after it. Length 400 at progress 0.25 hides
        // the first 100 and draws the last 300.
        DashPathEffect dashEffect = new DashPathEffect(new float[]{0.0f, extendedPartLength, Float.MAX_VALUE, 0.0f}, 0f);
        paint.setPathEffect(dashEffect);
        paint.setColor(currentColor);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        int saveCount = canvas.save();
        try
        {
            // The stroke is centered on the path, so shifting by half its width keeps the top and
            // left halves visible. onLayout shrinks the path by the full width to keep the right
            // and bottom inside too.
            canvas.translate(paint.getStrokeWidth() / 2, paint.getStrokeWidth() / 2);
            canvas.drawPath(displayPath, paint);
        }
        finally
        {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {

        super.onLayout(changed, left, top, right, bottom);

        // displayPath is updated rectangle-wise
        if (changed)
        {
            displayPath.computeBounds(bounds, false);
            // A 110 px wide view with a 10 px stroke scales the path to 100 px wide.
            int newWidth = right - left - (int) paint.getStrokeWidth();
            int newHeight = bottom - top - (int) paint.getStrokeWidth();

            // Checks whether the new sizes match the establish bound dimensions
            if ((int) bounds.width() != newWidth || (int) bounds.height() != newHeight)
            {

                // Unfortunately, it is needed here to get back to the source
                // size
                sourcePath.computeBounds(bounds, false);

                // Instead of displayPath.transform(displayPath), the transform
                // will integrate all the transformations that will occur on the
                // path.
                float sx = newWidth / bounds.width();
                float sy = newHeight / bounds.height();

                // Affects the scale matrix without allocating a new one
                scaleMatrix.reset();
                scaleMatrix.preScale(sx, sy);
                displayPath.reset();

                sourcePath.transform(scaleMatrix, displayPath);
                pathMeasure.setPath(displayPath, false);

                // The dash lengths depend on the path length, which has just changed.
                updateDashEffect(animator);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Sets up the widget sizes from the source path bounds
        sourcePath.computeBounds(bounds, false);
        int pathWidth = (int) bounds.width();
        int pathHeight = (int) bounds.height();

        int width = Math.max(pathWidth, getSuggestedMinimumWidth());
        int height = Math.max(pathHeight, getSuggestedMinimumHeight());

        // resolveSize keeps the path size within the parent's limits, or takes the exact size the
        // parent demands.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
