package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

/**
 * Decoded drawables shared by the table screens of one activity, keyed by resource id, and the
 * decoding of large pictures at the size they are shown.
 */
public final class IconLoader {
    public final Context context;
    public final SparseArray cache = new SparseArray();

    public IconLoader(Context context) {
        this.context = context;
    }

    /**
     * Decodes a picture resource sampled down by powers of two while it stays at least width by
     * height; with scale the result is then scaled to exactly that size. Null when it can't be
     * decoded.
     */
    public static Bitmap decodeBitmap(Resources resources, int resId, int width, int height, boolean scale) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, bounds);
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(resources, resId, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
        if (bitmap != null && scale && width > 0 && height > 0
                && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }
}
