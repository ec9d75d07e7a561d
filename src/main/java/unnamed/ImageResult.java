/*
 * Result of an image load holding exactly one of a bitmap, a URI or an exception, plus a sample
 * size. Each constructor sets the other two fields to null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageResult {
    public final int sampleSize;
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception exception;

    public ImageResult(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        uri = null;
        exception = null;
        this.sampleSize = sampleSize;
    }

    public ImageResult(Uri uri, int sampleSize) {
        bitmap = null;
        this.uri = uri;
        exception = null;
        this.sampleSize = sampleSize;
    }

    public ImageResult(Exception exception) {
        bitmap = null;
        uri = null;
        this.exception = exception;
        // Error results always report a sample size of 1.
        sampleSize = 1;
    }
}
