package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

/**
 * Draws the bitmap fading in over the previous drawable for 200 ms after construction.
 */
public final class CrossFadeDrawable extends BitmapDrawable {
    public static final int DEFAULT_MODE = 0;

    static {
        new Paint();
    }

    /**
     * Maximum alpha value in the full final transition state
     */
    public int           alpha    = 255;
    public boolean       animating;
    public Drawable      placeholder;
    public long          startTime;

    /**
     * @param previous the old drawable
     * @param now the new bitmap
     */
    public CrossFadeDrawable(Context c, Bitmap now, Drawable previous, int mode) {
        super(c.getResources(), now);

        float density = c.getResources().getDisplayMetrics().density;
        // every mode except 1 fades in over the previous drawable
        if (mode != 1) {
            this.placeholder = previous;
            animating = true; // start the animation immediately
            startTime = SystemClock.uptimeMillis();
        }
    }

    public static void restartAnimatable(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        imageView.setImageDrawable(null);
        imageView.setImageDrawable(drawable);
        if (imageView.getDrawable() instanceof Animatable) {
            Animatable animatableDrawable = (Animatable) imageView.getDrawable();
            animatableDrawable.start();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (animating) { // temporally animate between two drawables
            // Progress is elapsed milliseconds over 200. For example, 100 ms gives 0.5, so an
            // alpha of 255 draws at 127.
            float progress = (SystemClock.uptimeMillis() - startTime) / 200.0f;
            if (progress >= 1.0f) { // if the transition is completed, we don't want to keep invalidating
                animating = false;
                placeholder = null; // allow placeholder Drawable to be recycled (no more old bitmap shown from now)
                super.draw(canvas);
            } else {
                if (placeholder != null) { // draw the first Drawable in the background for the alpha
                    placeholder.draw(canvas);
                }
                super.setAlpha((int) (alpha * progress)); // animate the second Drawable for the alpha
                super.draw(canvas);
                // The full alpha is restored so that the partial value applies only to this frame.
                super.setAlpha(alpha);
                // the next frame of the fade
                invalidateSelf();
            }
        } else { // draw the second Drawable
            super.draw(canvas);
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            // The placeholder is kept at the same bounds so both layers cover the same rectangle
            // during the fade.
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        if (placeholder != null) {
            placeholder.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }
}
