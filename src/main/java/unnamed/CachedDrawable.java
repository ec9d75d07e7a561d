package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * A scaled drawable shared by the image views that show the same resource at the same size, with
 * the number of views using it.
 */
public final class CachedDrawable {
    public BitmapDrawable drawable;
    public int refCount;
}
