package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline icon for texts: the drawable of a resource (or a given drawable) drawn in the line
 * with the given vertical alignment (DynamicDrawableSpan.ALIGN_*). {@link #copy()} makes another
 * span of the same icon, since one span object marks one place of a text.
 */
public final class ImageClickListener extends ImageSpan {

    public final Context context;
    public final int resourceId;
    public final Drawable source;
    public final int alignment;
    /**
     * When set (not 0), the span keeps the marked text, drawn in this colour, and stretches the
     * drawable over it (a strike line over an old price); otherwise the drawable replaces the text.
     */
    public int color;

    public ImageClickListener(Context context, int resourceId, int alignment) {
        super(context, resourceId, alignment);
        this.context = context;
        this.resourceId = resourceId;
        this.source = null;
        this.alignment = alignment;
    }

    /**
     * An icon of a ready drawable; with {@code intrinsicBounds} its bounds are set to its own
     * size first, otherwise the bounds it already has are kept.
     */
    public ImageClickListener(Drawable drawable, int alignment, boolean intrinsicBounds) {
        super(bounded(drawable, intrinsicBounds), alignment);
        this.context = null;
        this.resourceId = 0;
        this.source = drawable;
        this.alignment = alignment;
    }

    private static Drawable bounded(Drawable drawable, boolean intrinsicBounds) {
        if (intrinsicBounds || drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (color == 0) {
            return super.getSize(paint, text, start, end, fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        if (color == 0) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        int oldColor = paint.getColor();
        paint.setColor(color);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(oldColor);
        Drawable line = getDrawable();
        int width = Math.round(paint.measureText(text, start, end));
        int height = line.getIntrinsicHeight() > 0 ? line.getIntrinsicHeight() : 2;
        int middle = (top + bottom) / 2;
        line.setBounds(Math.round(x), middle - height / 2, Math.round(x) + width, middle - height / 2 + height);
        line.draw(canvas);
    }

    public ImageClickListener copy() {
        ImageClickListener copy = context != null ? new ImageClickListener(context, resourceId, alignment)
                : new ImageClickListener(source, alignment, false);
        copy.color = color;
        return copy;
    }
}
